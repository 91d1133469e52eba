// Stand-in for the GL filter library's GLTextureOutputRenderer: hands its output texture to its targets.
package project.android.imageprocessing.input;

import android.opengl.GLES20;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import project.android.imageprocessing.output.GLTextureInputRenderer;

public abstract class GLTextureOutputRenderer {
    // Safe to change from the UI thread while a frame runs on the GL thread.
    protected final List<GLTextureInputRenderer> targets = new CopyOnWriteArrayList<>();
    protected int outputTexture;
    protected int width;
    protected int height;

    public void addTarget(GLTextureInputRenderer target) {
        targets.add(target);
    }

    public void removeTarget(GLTextureInputRenderer target) {
        targets.remove(target);
    }

    // Draws this node, then hands its output texture to every target.
    public void onDrawFrame() {
        drawFrame();
        for (GLTextureInputRenderer target : targets) {
            target.newTextureReady(outputTexture, this, true);
        }
    }

    // Makes outputTexture hold this node's picture.
    protected abstract void drawFrame();

    // Takes over the picture size of the node that feeds this one.
    protected void takeSize(GLTextureOutputRenderer source) {
        width = source.width;
        height = source.height;
    }

    public void destroy() {
        GLES20.glDeleteTextures(1, new int[]{outputTexture}, 0);
        outputTexture = 0;
    }
}
