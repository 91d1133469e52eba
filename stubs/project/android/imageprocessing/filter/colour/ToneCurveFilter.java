// Stand-in for the GL filter library's ToneCurveFilter: channels through point curves.
package project.android.imageprocessing.filter.colour;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;

public class ToneCurveFilter extends BitmapLayerFilter {

    /**
     * Each curve runs straight between its points (sorted by x) and is flat beyond the ends; the
     * rgb curve applies first, then the channel's own.
     */
    public ToneCurveFilter(Point[] rgb, Point[] red, Point[] green, Point[] blue) {
        super(curves(rgb, red, green, blue));
    }

    private static Bitmap curves(Point[] rgb, Point[] red, Point[] green, Point[] blue) {
        int[] all = curve(rgb);
        int[] r = curve(red);
        int[] g = curve(green);
        int[] b = curve(blue);
        int[] colors = new int[256];
        for (int i = 0; i < 256; i++) {
            colors[i] = Color.rgb(r[all[i]], g[all[i]], b[all[i]]);
        }
        return Bitmap.createBitmap(colors, 256, 1, Bitmap.Config.ARGB_8888);
    }

    /**
     * Points are joined by straight lines in this stub, whereas the library's tone curve filter
     * fits a smooth spline curve through the points.
     */
    private static int[] curve(Point[] points) {
        int[] values = new int[256];
        for (int x = 0; x < 256; x++) {
            int k = 0;
            while (k < points.length && points[k].x < x) {
                k++;
            }
            int y;
            if (k == 0 || k == points.length) {
                y = points[Math.min(k, points.length - 1)].y;
            } else {
                Point a = points[k - 1];
                Point b = points[k];
                y = a.y + (b.y - a.y) * (x - a.x) / (b.x - a.x);
            }
            values[x] = Math.max(0, Math.min(255, y));
        }
        return values;
    }

    @Override
    protected String getFragmentShader() {
        return colourShader("uniform sampler2D u_Texture1;\n"
                        + "vec4 curve(float x) {\n"
                        + "  return texture2D(u_Texture1, vec2((x * 255.0 + 0.5) / 256.0, 0.5));\n"
                        + "}\n",
                "vec3(curve(c.r).r, curve(c.g).g, curve(c.b).b)");
    }
}
