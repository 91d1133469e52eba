// Stand-in for the GL filter library's PipelineRenderer: runs the filter graph once per frame of a GLSurfaceView.
package project.android.imageprocessing;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class PipelineRenderer implements GLSurfaceView.Renderer {
    private GLTextureOutputRenderer input;
    private int width;
    private int height;

    public void setInput(GLTextureOutputRenderer input) {
        this.input = input;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        input.onDrawFrame();
    }
}
