/*
 * Shows a chosen picture through one of 22 effects. onCreate decodes the picture and builds a
 * pipeline of bitmap input, one filter and screen output on a GLSurfaceView that draws only when
 * asked. It also adds one button per effect. Each button calls filterChanged, which swaps that
 * effect's filter into the pipeline, rebuilds the settings bars and requests a render. The
 * effects' setting views are given this activity as their FilterChangedInterface.
 */
package com.calrotro.sketch.photo.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.calrotro.sketch.effects.filters.*;
import com.calrotro.sketch.photo.R;
import com.calrotro.sketch.sketch.photo.SelectActivity;

import project.android.imageprocessing.PipelineRenderer;
import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.input.BitmapInput;
import project.android.imageprocessing.output.ScreenOutput;

/**
 * Shows the picture at SelectActivity.selectedImagePath through the chosen effect's filter: bitmap
 * input, filter, screen. One button per effect chooses it; the settings area holds its bars.
 */
public class ImageActivity extends AppCompatActivity implements FilterChangedInterface {

    /**
     * These are button labels by index, in the same order and count as effects. The button at i is
     * labelled NAMES[i] and selects effects[i], so a shorter array would throw in the button loop.
     */
    private static final String[] NAMES = {"Beauty", "Colour pencil", "Sketch", "Chalk", "Dark",
            "Dollar", "Edges", "Shader", "Mark", "Michael", "Movie poster", "Cross", "Hollywood",
            "Paint me", "Prisma strokes", "Prisma drawing", "Prisma edge", "Prisma", "Prisma noise",
            "Sketch colour", "Sub pencil", "Temperature"};

    MyMainEffect[] effects;
    GLSurfaceView glView;
    LinearLayout settingsLayout;
    PipelineRenderer renderer;
    BitmapInput input;
    ScreenOutput output;
    /**
     * This is the filter currently between input and output. It is null until the first
     * filterChanged, which uses it to unhook the previous filter.
     */
    BasicFilter filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // decodeFile returns null for a missing or undecodable file. The early return comes before
        // setContentView, so glView and the pipeline fields stay null.
        Bitmap bitmap = BitmapFactory.decodeFile(SelectActivity.selectedImagePath);
        if (bitmap == null) {
            Toast.makeText(this, "This picture can't be read", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        setContentView(R.layout.activity_image);
        effects = new MyMainEffect[]{new BeautyEffect(this), new C1PencilEffect(this),
                new C2SketchEffect(this), new ChawlkEffect(this), new DarkEffect(this),
                new DollerEffect(this), new EdgeStyleEffect(), new EffectCom(this), new MarkEffect(this),
                new MichealEffect(), new MoviePosterEffect(this), new MyCrossEffect(this),
                new PTEffect(this), new PaintMeEffect(this), new Prisma4Effect(this),
                new Prisma4Effect2(this), new PrismaEdgeEffect(this), new PrismaEffect(),
                new PrismaNoiseEffect(this), new SketchColorEffect(this), new SubPencilEffect(this),
                new TempratureEffect(this)};

        // The renderer gets its input before the view takes the renderer. With
        // RENDERMODE_WHEN_DIRTY a frame is drawn only on requestRender, which is why every filter
        // change and setting change must call it.
        renderer = new PipelineRenderer();
        input = new BitmapInput(bitmap);
        output = new ScreenOutput(renderer);
        renderer.setInput(input);
        glView = findViewById(R.id.glView);
        glView.setEGLContextClientVersion(2);
        glView.setPreserveEGLContextOnPause(true);
        glView.setRenderer(renderer);
        glView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        settingsLayout = findViewById(R.id.settingsLayout);
        LinearLayout buttons = findViewById(R.id.effectsLayout);
        // A new listener is made for each button, and it keeps its own index.
        for (int i = 0; i < effects.length; i++) {
            Button button = new Button(this);
            button.setText(NAMES[i]);
            button.setOnClickListener(new EffectClickListener(i));
            buttons.addView(button);
        }
        // The first effect is shown at start, so filter is never null once onCreate has finished.
        filterChanged(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // GLSurfaceView needs the activity's resume and pause forwarded to start and stop its
        // render thread.
        glView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        glView.onPause();
    }

    /**
     * Puts the effect's filter between input and screen in place of the previous one.
     */
    @Override
    public void filterChanged(int current) {
        // On the first call there is nothing to unhook. Otherwise the old filter is detached on
        // both sides, so the input never feeds two filters and the old filter no longer writes to
        // the screen.
        if (filter != null) {
            input.removeTarget(filter);
            filter.removeTarget(output);
        }
        filter = effects[current].getFilter();
        input.addTarget(filter);
        filter.addTarget(output);
        // The old effect's bars are cleared before the new effect adds its own, so the settings
        // area only ever holds one effect's controls.
        settingsLayout.removeAllViews();
        effects[current].addSettingViews(this, settingsLayout);
        requestRender();
    }

    @Override
    public void requestRender() {
        glView.requestRender();
    }

    /**
     * This is an inner, non-static class so that onClick can reach the activity's filterChanged.
     * Each instance is bound to one effect index.
     */
    class EffectClickListener implements View.OnClickListener {

        private final int index;

        EffectClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            filterChanged(index);
        }
    }
}
