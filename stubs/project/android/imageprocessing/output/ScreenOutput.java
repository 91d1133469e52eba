// Stand-in for the GL filter library's ScreenOutput: draws each texture it is handed onto the screen.
package project.android.imageprocessing.output;

import project.android.imageprocessing.PipelineRenderer;
import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class ScreenOutput implements GLTextureInputRenderer {
    private final BasicFilter drawer;
    private int texture;

    public ScreenOutput(final PipelineRenderer renderer) {
        // Draws to framebuffer 0 at the view's size, flipped: bitmap row 0 is at t=0, the screen's bottom.
        drawer = new BasicFilter() {
            @Override
            protected String getFragmentShader() {
                return HEADER + "void main() {\n"
                        + "  gl_FragColor = texture2D(u_Texture0, vec2(v_TexCoord.x, 1.0 - v_TexCoord.y));\n"
                        + "}\n";
            }

            @Override
            protected void drawFrame() {
                width = renderer.getWidth();
                height = renderer.getHeight();
                draw(0);
            }
        };
    }

    public int getTexture() {
        return texture;
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        this.texture = texture;
        drawer.newTextureReady(texture, source, newData);
    }
}
