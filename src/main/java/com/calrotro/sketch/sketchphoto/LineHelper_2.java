/*
 * Maps only the keys 1 through 5 to second-style line texture file names; any other key gets null.
 */
package com.calrotro.sketch.sketchphoto;

import java.util.HashMap;

final class LineHelper_2 extends HashMap<Integer, String> {
    LineHelper_2() {
        put(1, "line2_1.png");
        put(2, "line2.png");
        put(3, "line2_3.png");
        put(4, "line2_4.png");
        put(5, "line2_5.png");
    }
}
