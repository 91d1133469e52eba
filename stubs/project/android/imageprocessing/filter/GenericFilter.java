// Stand-in for the GL filter library's GenericFilter: a pass whose fragment shader is given as text.
package project.android.imageprocessing.filter;

public class GenericFilter extends BasicFilter {
    private String fragmentShader;

    public void setFragmentShader(String fragmentShader) {
        this.fragmentShader = fragmentShader;
    }

    @Override
    protected String getFragmentShader() {
        return fragmentShader != null ? fragmentShader : super.getFragmentShader();
    }
}
