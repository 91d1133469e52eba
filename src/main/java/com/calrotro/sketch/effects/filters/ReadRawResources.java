/*
 * Reads a raw resource into one string and ends each line with '\n', whatever line ending the file
 * used, so the last line gains a newline even if the file had none.
 */
package com.calrotro.sketch.effects.filters;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads a raw resource as text, one line per line.
 */
public class ReadRawResources {

    public static String readTextFileFromRawResource(Context context, int resId) throws IOException {
        StringBuilder text = new StringBuilder();
        // try-with-resources closes the reader and its resource stream even when reading throws,
        // and the IOException still reaches the caller.
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getResources().openRawResource(resId)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append('\n');
            }
        }
        return text.toString();
    }
}
