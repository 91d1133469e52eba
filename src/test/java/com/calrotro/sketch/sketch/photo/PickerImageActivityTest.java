/*
 * Robolectric tests of PickerImageActivity, which asks the system to pick an image, stores the
 * chosen file's path in the static SelectActivity.selectedImagePath and starts ImageActivity. The
 * helper pick() launches a picker, checks its request, answers it with a result code and a uri,
 * and checks that the picker is finishing. The tests then read the static field and the picker's
 * next started intent. The field keeps its value between picks and between tests, so each
 * assertion depends on what ran just before it.
 */
package com.calrotro.sketch.sketch.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.calrotro.sketch.photo.activity.ImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PickerImageActivityTest {

    /** Opens a picker, checks what it asked the system for and answers with the given result. */
    private PickerImageActivity pick(int result, Uri uri) {
        // setup() takes the activity through create, start and resume, so the pick request must
        // already be on the started-intent queue here.
        PickerImageActivity picker = Robolectric.buildActivity(PickerImageActivity.class).setup().get();
        // getNextStartedActivity removes the intent it returns from the queue, so a later call
        // sees only what the picker starts after this.
        Intent request = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, request.getAction());
        assertEquals("image/*", request.getType());
        // The request intent is passed back as the answered one; for a cancelled pick the data is
        // set to null.
        shadowOf(picker).receiveResult(request, result, new Intent().setData(uri));
        assertTrue(picker.isFinishing());
        return picker;
    }

    @Test
    public void pickedPictureGoesToImageActivity() {
        Uri content = Uri.parse("content://gallery/images/7");
        // A content uri is resolved through the content resolver, so this cursor answers the
        // query: it reports a first row and gives the same path for any column index.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(content, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public String getString(int column) {
                return "/sdcard/DCIM/seven.png";
            }

            @Override
            public void close() {
            }
        });
        ShadowActivity picker = shadowOf(pick(Activity.RESULT_OK, content));
        assertEquals("/sdcard/DCIM/seven.png", SelectActivity.selectedImagePath);
        assertEquals(ImageActivity.class.getName(), picker.getNextStartedActivity().getComponent().getClassName());

        // No cursor is set for a file uri, so the expected path is the uri's own path,
        // "/sdcard/DCIM/eight.png".
        pick(Activity.RESULT_OK, Uri.parse("file:///sdcard/DCIM/eight.png"));
        assertEquals("/sdcard/DCIM/eight.png", SelectActivity.selectedImagePath);
    }

    @Test
    public void cancelledPickJustFinishes() {
        // The field is seeded first so the test can show that a cancelled pick leaves the earlier
        // value in place.
        SelectActivity.selectedImagePath = "/earlier.png";
        ShadowActivity picker = shadowOf(pick(Activity.RESULT_CANCELED, null));
        assertNull(picker.getNextStartedActivity());
        assertEquals("/earlier.png", SelectActivity.selectedImagePath);
    }
}
