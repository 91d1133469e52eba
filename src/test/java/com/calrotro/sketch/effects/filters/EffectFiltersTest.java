/*
 * Robolectric tests of the effect filters. One frame in must give exactly one frame out, and each
 * setting must read back with the mapping its filter applies. Reflection on BasicFilter's uniforms
 * map checks that settings reach the inner stages that draw them. Two further cases check that one
 * filter accepts frames from a second source and that a blend filter waits for both of its inputs.
 */
package com.calrotro.sketch.effects.filters;

import static com.calrotro.sketch.effects.filters.MyMainEffect.BRIGHTNESS;
import static com.calrotro.sketch.effects.filters.MyMainEffect.CONTRAST;
import static com.calrotro.sketch.effects.filters.MyMainEffect.GAMMA;
import static com.calrotro.sketch.effects.filters.MyMainEffect.LEVELS;
import static com.calrotro.sketch.effects.filters.MyMainEffect.SATURATION;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.PointF;

import com.calrotro.sketch.photo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.filter.colour.BrightnessFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;
import project.android.imageprocessing.output.GLTextureInputRenderer;

@RunWith(RobolectricTestRunner.class)
public class EffectFiltersTest {

    /** Counts the frames a filter hands on. */
    static class Frames implements GLTextureInputRenderer {
        /**
         * This is the number of newTextureReady calls received since the object was made.
         */
        int count;

        public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
            count++;
        }
    }

    /**
     * t is the single drawable used as the texture for every textured filter. picture is only the
     * source argument of the frames sent.
     */
    private final Context c = RuntimeEnvironment.getApplication();
    private final int t = R.drawable.drawingtool1;
    private final GLTextureOutputRenderer picture = new MyBasicFilter();

    private static Frames watch(BasicFilter filter) {
        Frames out = new Frames();
        filter.addTarget(out);
        return out;
    }

    /**
     * A new Frames is attached on each call, so the count starts at 0. One frame with texture id 7
     * is sent from picture.
     */
    private int frames(BasicFilter filter) {
        Frames out = watch(filter);
        filter.newTextureReady(7, picture, true);
        return out.count;
    }

    /**
     * The expected read-back can differ from the value set: 0 where a filter ignores the
     * parameter, or a truncated level.
     */
    private static void holds(BasicFilter f, String name, float value, float read) {
        f.setParameter(name, value);
        assertEquals(f.getClass().getSimpleName() + " " + name, read, f.getParameter(name), 1e-4);
    }

    @Test
    public void unwrappedFiltersCarryAFrameAndMapTheirParameters() {
        MySketchFilter sketch = new MySketchFilter();
        sketch.setTint(255, 128, 0);
        FaceFeatureMarks mark = new FaceFeatureMarks(new PointF(0.5f, 0.4f), 0.3f, 0.2f);
        // The checks below reach filters by index: 0 is C3Filter, 2 is MyLineFilter, 4 is
        // OldStyleFilter, 5 is PaintFilter and 7 is ShatchColor2Filter. Reordering the array
        // breaks them.
        BasicFilter[] filters = {new C3Filter(c, t, 2), new LStregthFilter(), new MyLineFilter(c, t),
                sketch, new OldStyleFilter(c, t, 2), new PaintFilter(c, t, 2), new PenSketchFilter(),
                new ShatchColor2Filter(c, t, 2), new StoneMaskFilter(new FaceFeatureMarks[]{mark, mark}),
                new NoDarkEff(c, t, 4), new PTexture4Filter(c, t, 2), new Texture4CoolFilter(c, t, 2),
                new Texture4FilterNM(c, t, 2), new TextureMixFilter(c, t, 2), new Texture4BasicFilter(c, t)};
        for (BasicFilter f : filters) {
            assertEquals(f.getClass().getSimpleName(), 1, frames(f));
        }
        // C3Filter starts at saturation 12 and ignores LEVELS, which reads back as 0.
        assertEquals(12, filters[0].getParameter(SATURATION), 1e-4);
        holds(filters[0], SATURATION, 7, 7);
        holds(filters[0], BRIGHTNESS, 9, 9);
        holds(filters[0], LEVELS, 4, 0);
        // MyLineFilter and OldStyleFilter keep contrast but read saturation back as 0.
        for (int i : new int[]{2, 4}) {
            holds(filters[i], CONTRAST, 9, 9);
            holds(filters[i], SATURATION, 3, 0);
        }
        holds(sketch, SATURATION, 3, 3);
        holds(filters[5], SATURATION, 3, 3);
        // ShatchColor2Filter's default saturation is 9.
        assertEquals(9, filters[7].getParameter(SATURATION), 1e-4);
        holds(filters[7], SATURATION, 5, 5);
        holds(filters[7], CONTRAST, 2, 2);
        holds(filters[7], LEVELS, 2, 0);
    }

    @Test
    public void slidersMapAsTheCommentsSay() {
        MyBasicFilter basic = new MyBasicFilter();
        // MyBasicFilter's defaults are brightness 5, saturation 10 and contrast 10/3 ≈ 3.333.
        // GAMMA set to 4 reads back as 0.
        assertEquals(5, basic.getParameter(BRIGHTNESS), 1e-4);
        assertEquals(10, basic.getParameter(SATURATION), 1e-4);
        assertEquals(10 / 3f, basic.getParameter(CONTRAST), 1e-4);
        holds(basic, BRIGHTNESS, 0, 0);
        holds(basic, CONTRAST, 10, 10);
        holds(basic, GAMMA, 4, 0);

        HollywoodPrismaFilter prisma = new HollywoodPrismaFilter();
        assertEquals(3, prisma.getParameter(LEVELS), 0);
        // A levels value of 2.7 reads back as 2, so the level count is truncated rather than
        // rounded. The same holds for MyCartoonFilter.
        holds(prisma, LEVELS, 2.7f, 2);
        holds(new MyCartoonFilter(null, false), LEVELS, 2.7f, 2);

        MoviePosterFilter poster = new MoviePosterFilter(c);
        holds(poster, CONTRAST, 7, 7);
        // Saturation keeps its default of 8 after contrast is set, and contrast keeps 7 after
        // saturation is set, so the two values are stored separately.
        assertEquals(8, poster.getParameter(SATURATION), 1e-4);
        holds(poster, SATURATION, 6, 6);
        assertEquals(7, poster.getParameter(CONTRAST), 1e-4);
        holds(poster, LEVELS, 3, 3);

        MarkFilter mark = new MarkFilter(c);
        // MarkFilter's default contrast is exactly 8. Brightness set to 5 reads back as 0.
        assertEquals(8, mark.getParameter(CONTRAST), 0);
        holds(mark, CONTRAST, 5, 5);
        holds(mark, BRIGHTNESS, 5, 0);

        SimpleCartoonFilter cartoon = new SimpleCartoonFilter(c);
        holds(cartoon, SATURATION, 5, 5);
        assertEquals(1, frames(cartoon));
    }

    /** The value a filter of the GL library gives its shader's uniform of that name. */
    @SuppressWarnings("unchecked")
    private static float uniform(BasicFilter f, String name) throws Exception {
        // BasicFilter's private uniforms field maps each uniform name to a float array, and the
        // helper returns the first element. A name that was never set gives null, so indexing it
        // throws NullPointerException.
        Field uniforms = BasicFilter.class.getDeclaredField("uniforms");
        uniforms.setAccessible(true);
        return ((Map<String, float[]>) uniforms.get(f)).get(name)[0];
    }

    @Test
    public void settingsReachTheStagesThatDrawThem() throws Exception {
        // The constructors already fill these uniforms: MarkFilter's sharp stage has intensity 8
        // and MoviePosterFilter's blur stage has 0.003.
        assertEquals(8, uniform(new MarkFilter(c).sharp, "u_Intensity"), 0);
        assertEquals(0.003f, uniform(new MoviePosterFilter(c).blur, "u_Blur"), 1e-6);

        C3Filter c3 = new C3Filter(c, t, 2);
        c3.setParameter(SATURATION, 7);
        // A saturation setting of 7 reaches the colour stage as 0.7, a tenth of the setting; 5
        // gives 0.5 below.
        assertEquals(0.7f, uniform(c3.color, "u_Saturation"), 1e-6);
        ShatchColor2Filter hatch = new ShatchColor2Filter(c, t, 2);
        hatch.setParameter(SATURATION, 5);
        assertEquals(0.5f, uniform(hatch.color, "u_Saturation"), 1e-6);

        ColorPencilBlendFilter pencil = new ColorPencilBlendFilter();
        // The stage is fetched before the setting changes, so the check shows that setParameter
        // updates this same object.
        BrightnessFilter joined = pencil.lighter;
        pencil.setParameter(BRIGHTNESS, 5);
        assertEquals(0.5f, uniform(joined, "u_Brightness"), 1e-6);

        Prisma4Filter prisma = new Prisma4Filter(c, t, 4);
        assertEquals(2, uniform(prisma.sharp, "u_Intensity"), 0);
        prisma.setParameter(SATURATION, 5);
        prisma.setParameter(LEVELS, 4);
        prisma.setParameter(BRIGHTNESS, 10);
        prisma.setParameter(CONTRAST, 4);
        // Expected stage values: saturation 5 gives 0.5, levels 4 gives toon levels 7, brightness
        // 10 gives mono colour 0.45, and contrast 4 raises the sharp intensity from its default of
        // 2 to 4.
        assertEquals(0.5f, uniform(prisma.color, "u_Saturation"), 1e-6);
        assertEquals(7, uniform(prisma.toon, "u_Levels"), 0);
        assertEquals(0.45f, uniform(prisma.mono, "u_Color"), 1e-6);
        assertEquals(4, uniform(prisma.sharp, "u_Intensity"), 0);

        OptimistPencilFilter mono = new OptimistPencilFilter(c, t, 1, MyMainEffect.NORMAL, true);
        holds(mono, SATURATION, 5, 5);
    }

    @Test
    public void noDarkEffFollowsANewSource() {
        NoDarkEff texture = new NoDarkEff(c, t, 4);
        Frames out = watch(texture);
        // The second frame comes from a different source object, and both frames must pass
        // through.
        texture.newTextureReady(7, picture, true);
        texture.newTextureReady(8, new MyBasicFilter(), true);
        assertEquals(2, out.count);
    }

    @Test
    public void blendWaitsForEverySlot() {
        ColorPencilBlendFilter pencil = new ColorPencilBlendFilter();
        Frames out = watch(pencil);
        // A frame on the lighter stage alone gives no output. Output appears once the blend itself
        // also gets a frame.
        pencil.lighter.newTextureReady(7, picture, true);
        assertEquals(0, out.count);
        pencil.newTextureReady(7, picture, true);
        assertEquals(1, out.count);
    }
}
