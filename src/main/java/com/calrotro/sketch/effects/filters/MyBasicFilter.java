/*
 * Applies saturation, brightness and contrast, in that order, in a single fragment-shader pass.
 * initShaderHandles looks up the three uniform locations once the program exists, and
 * passShaderValues uploads the current field values on every draw, so setter changes show on the
 * next frame. setParameter and getParameter convert between slider values and shader values using
 * linear maps that undo each other.
 */
package com.calrotro.sketch.effects.filters;

import android.opengl.GLES20;

import project.android.imageprocessing.filter.BasicFilter;

public class MyBasicFilter extends BasicFilter {
    private static final String UNIFORM_BRIGHTNESS = "u_Brightness";
    private static final String UNIFORM_CONTRAST = "u_Contrast";
    private static final String UNIFORM_SATURATION = "u_Saturation";

    private int saturationHandle;
    private int contrastHandle;
    private int brightnessHandle;

    /**
     * Neutral defaults: brightness 0 adds nothing, and contrast 1.0 with saturation 1.0 leaves
     * colours unchanged.
     */
    private float brightness = 0;
    private float contrast = 1.0f;
    private float saturation = 1.0f;

    @Override
    public void destroy() {
        super.destroy();

    }

    protected void initShaderHandles() {
        super.initShaderHandles();

        // The handles can only be looked up after super.initShaderHandles(), because programHandle
        // must already be set. A name the shader lacks yields -1.
        this.saturationHandle = GLES20.glGetUniformLocation(this.programHandle, UNIFORM_SATURATION);
        this.contrastHandle = GLES20.glGetUniformLocation(this.programHandle, UNIFORM_CONTRAST);
        this.brightnessHandle = GLES20.glGetUniformLocation(this.programHandle, UNIFORM_BRIGHTNESS);
    }

    protected void passShaderValues() {
        super.passShaderValues();

        // The fields are read at draw time, so the setters need no GL context and can be called
        // from any point before the next render.
        GLES20.glUniform1f(this.saturationHandle, saturation);
        GLES20.glUniform1f(this.contrastHandle, contrast);
        GLES20.glUniform1f(this.brightnessHandle, brightness);
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    public void setParameter(String param, float value) {
        // The checks are separate ifs, so an unknown name changes nothing. Brightness maps 0..10
        // to -0.3..0.3, so 5 gives 0. Saturation is value/10, so 10 gives 1.0. Contrast maps 0..10
        // to 0.5..2.0, so 10 gives 2.0.
        if(param.equals(MyMainEffect.BRIGHTNESS))
        brightness = 0.06f*value-0.3f;
        if(param.equals(MyMainEffect.SATURATION))
            saturation=0.1f * value;
        if(param.equals(MyMainEffect.CONTRAST))
            contrast=value*0.15f+0.5f;
    }

    @Override
    public float getParameter(String param) {
        // These are the inverses of the setParameter maps, so brightness -0.3 gives 0. An unknown
        // name gives 0.
        if(param.equals(MyMainEffect.BRIGHTNESS))
        return (brightness+0.3f)/0.06f;
        if(param.equals(MyMainEffect.SATURATION))
            return saturation / 0.1f;
        if(param.equals(MyMainEffect.CONTRAST))
            return (contrast-0.5f) / 0.15f;
        return 0;
    }

    @Override
    protected String getFragmentShader() {
        // Saturation mixes toward the weighted luminance and is skipped when it is exactly 1.0.
        // Brightness is added to RGB only, since br's alpha is 0. Contrast then scales around 0.5,
        // so 0.5 grey never moves.
        return "precision mediump float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "uniform float u_Saturation;\n"
                + "uniform float u_Contrast;\n"
                + "uniform float u_Brightness;\n"

                + "const vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\n"
                + "varying vec2 v_TexCoord;\n"

                + "void main(){\n"
                + "  vec4 lutColor = texture2D(u_Texture0,v_TexCoord);\n"
                + "  if (u_Saturation != 1.0)\n"
                + "  {\n"
                + "   float luminance = dot(lutColor.rgb, luminanceWeighting);\n"
                + "   vec3 greyScaleColor = vec3(luminance);\n"
                + "   lutColor = vec4(mix(greyScaleColor, lutColor.rgb, u_Saturation), lutColor.a);\n"
                + "  }\n"
                + "  vec4 br = vec4(u_Brightness, u_Brightness, u_Brightness, 0);\n"
                + "  lutColor = lutColor + br;\n"
                + "  gl_FragColor = vec4(((lutColor.rgb - vec3(0.5)) * u_Contrast + vec3(0.5)), lutColor.a);\n"

                + "}\n";
    }
}
