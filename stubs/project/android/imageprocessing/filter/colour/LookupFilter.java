// Stand-in for the GL filter library's LookupFilter: maps colours through a 512x512 lookup image of 8x8 tiles.
package project.android.imageprocessing.filter.colour;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class LookupFilter extends BitmapLayerFilter {

    // Tile n (row-major) holds blue n/63, red growing to the right and green downwards.
    public LookupFilter(Context context, int drawable) {
        super(unscaled(context, drawable));
    }

    private static Bitmap unscaled(Context context, int drawable) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        return BitmapFactory.decodeResource(context.getResources(), drawable, options);
    }

    @Override
    protected String getFragmentShader() {
        return colourShader("uniform sampler2D u_Texture1;\n"
                        + "vec4 tile(float n, vec2 rg) {\n"
                        + "  return texture2D(u_Texture1, (vec2(mod(n, 8.0), floor(n / 8.0)) * 64.0 + 0.5 + rg * 63.0) / 512.0);\n"
                        + "}\n",
                "mix(tile(floor(c.b * 63.0), c.rg), tile(ceil(c.b * 63.0), c.rg), fract(c.b * 63.0)).rgb");
    }
}
