// Stand-in for the GL filter library's BasicFilter: one GL ES 2.0 pass of its input through getFragmentShader().
package project.android.imageprocessing.filter;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import project.android.imageprocessing.helper.ImageHelper;
import project.android.imageprocessing.input.GLTextureOutputRenderer;
import project.android.imageprocessing.output.GLTextureInputRenderer;

public class BasicFilter extends GLTextureOutputRenderer implements GLTextureInputRenderer {
    /**
     * Start of the shaders here: input, coordinate, the input's texel size (set every pass), luminance
     * weights W, texel(dx, dy) for the input dx, dy texels away, and sobel(), the Sobel edge magnitude.
     */
    protected static final String HEADER = "precision mediump float;\n"
            + "uniform sampler2D u_Texture0;\n"
            + "varying vec2 v_TexCoord;\n"
            + "uniform float u_TexelWidth;\n"
            + "uniform float u_TexelHeight;\n"
            + "const vec3 W = vec3(0.2125, 0.7154, 0.0721);\n"
            + "vec4 texel(float dx, float dy) {\n"
            + "  return texture2D(u_Texture0, v_TexCoord + vec2(dx * u_TexelWidth, dy * u_TexelHeight));\n"
            + "}\n"
            + "float sobel() {\n"
            + "  float gx = 0.0;\n"
            + "  float gy = 0.0;\n"
            + "  for (int i = -1; i <= 1; i++) for (int j = -1; j <= 1; j++) {\n"
            + "    float l = dot(texel(float(i), float(j)).rgb, W);\n"
            + "    gx += float(i) * (2.0 - abs(float(j))) * l;\n"
            + "    gy += float(j) * (2.0 - abs(float(i))) * l;\n"
            + "  }\n"
            + "  return length(vec2(gx, gy));\n"
            + "}\n";
    private static final String VERTEX_SHADER = "attribute vec4 a_Position;\n"
            + "attribute vec2 a_TexCoord;\n"
            + "varying vec2 v_TexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = a_Position;\n"
            + "  v_TexCoord = a_TexCoord;\n"
            + "}\n";
    private static final FloatBuffer POSITIONS = floats(-1, -1, 1, -1, -1, 1, 1, 1);
    private static final FloatBuffer TEX_COORDS = floats(0, 0, 1, 0, 0, 1, 1, 1);

    protected int programHandle;
    int inputTexture;
    private final Map<String, float[]> uniforms = new ConcurrentHashMap<>();
    private int frameBuffer;
    private int frameWidth = -1;
    private int frameHeight = -1;

    // A shader setting each pixel's rgb to the GLSL expression rgb of its colour c, alpha kept.
    protected static String colourShader(String declarations, String rgb) {
        return HEADER + declarations + "void main() {\n"
                + "  vec4 c = texture2D(u_Texture0, v_TexCoord);\n"
                + "  gl_FragColor = vec4(" + rgb + ", c.a);\n"
                + "}\n";
    }

    protected String getFragmentShader() {
        return colourShader("", "c.rgb");
    }

    protected void initShaderHandles() {
    }

    protected void passShaderValues() {
        bindTexture(0, inputTexture);
        setUniform("u_TexelWidth", 1f / width);
        setUniform("u_TexelHeight", 1f / height);
        for (Map.Entry<String, float[]> uniform : uniforms.entrySet()) {
            int location = GLES20.glGetUniformLocation(programHandle, uniform.getKey());
            float[] values = uniform.getValue();
            if (values.length == 1) {
                GLES20.glUniform1fv(location, 1, values, 0);
            } else if (values.length == 2) {
                GLES20.glUniform2fv(location, 1, values, 0);
            } else {
                GLES20.glUniform3fv(location, 1, values, 0);
            }
        }
    }

    // Binds texture to the sampler u_Texture<unit>.
    protected void bindTexture(int unit, int texture) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(programHandle, "u_Texture" + unit), unit);
    }

    // Gives the float, vec2 or vec3 uniform of that name these values in every pass from now on.
    protected void setUniform(String name, float... values) {
        uniforms.put(name, values);
    }

    public void setParameter(String name, float value) {
    }

    public float getParameter(String name) {
        return 0;
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        inputTexture = texture;
        takeSize(source);
        onDrawFrame();
    }

    @Override
    protected void drawFrame() {
        if (frameBuffer == 0) {
            int[] ids = new int[1];
            GLES20.glGenFramebuffers(1, ids, 0);
            frameBuffer = ids[0];
            outputTexture = ImageHelper.newTexture();
        }
        if (frameWidth != width || frameHeight != height) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, outputTexture);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA,
                    GLES20.GL_UNSIGNED_BYTE, null);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D, outputTexture, 0);
            frameWidth = width;
            frameHeight = height;
        }
        draw(frameBuffer);
    }

    // Draws the input through this filter's program into framebuffer, at width x height.
    protected void draw(int framebuffer) {
        if (programHandle == 0) {
            buildProgram();
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(programHandle);
        GLES20.glVertexAttribPointer(0, 2, GLES20.GL_FLOAT, false, 0, POSITIONS);
        GLES20.glEnableVertexAttribArray(0);
        GLES20.glVertexAttribPointer(1, 2, GLES20.GL_FLOAT, false, 0, TEX_COORDS);
        GLES20.glEnableVertexAttribArray(1);
        passShaderValues();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private void buildProgram() {
        programHandle = GLES20.glCreateProgram();
        for (int shader : new int[]{compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER),
                compile(GLES20.GL_FRAGMENT_SHADER, getFragmentShader())}) {
            GLES20.glAttachShader(programHandle, shader);
            GLES20.glDeleteShader(shader);
        }
        GLES20.glBindAttribLocation(programHandle, 0, "a_Position");
        GLES20.glBindAttribLocation(programHandle, 1, "a_TexCoord");
        GLES20.glLinkProgram(programHandle);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(programHandle, GLES20.GL_LINK_STATUS, linked, 0);
        if (linked[0] == 0) {
            throw new RuntimeException(GLES20.glGetProgramInfoLog(programHandle));
        }
        initShaderHandles();
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer floats(float... values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    @Override
    public void destroy() {
        super.destroy();
        GLES20.glDeleteProgram(programHandle);
        GLES20.glDeleteFramebuffers(1, new int[]{frameBuffer}, 0);
        programHandle = 0;
        frameBuffer = 0;
        frameWidth = -1;
    }
}
