/*
 * Robolectric tests of SelectActivity's start screen: the ads it adds, the gallery button guarded
 * by the storage permission, the rate and close buttons, and checkOnlineState(). Each test builds
 * a fresh activity through start(). The permission tests call onRequestPermissionsResult directly
 * with a chosen answer, so no system dialog is involved. Started intents are read with
 * getNextStartedActivity, which consumes them one at a time in order.
 */
package com.calrotro.sketch.sketch.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;

import com.calrotro.sketch.photo.R;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectActivityTest {

    /**
     * The permission the gallery button needs; the same array is passed back as the answered
     * permissions.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private SelectActivity start() {
        SelectActivity activity = Robolectric.buildActivity(SelectActivity.class).setup().get();
        // The ad stubs answer loadAd by posting to the main looper, so idling it runs those
        // answers before the test inspects the views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int children(ViewGroup layout, int id) {
        return ((ViewGroup) layout.findViewById(id)).getChildCount();
    }

    /**
     * Consumes the next started intent and returns its target class name; if nothing was started,
     * getComponent() is reached on null and the test fails with an exception.
     */
    private static String nextStarted(SelectActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startShowsNativeAdAndBanner() {
        SelectActivity activity = start();
        // The bare layout gives baseline child counts, so the assertions expect exactly one added
        // view per container rather than fixed totals.
        ViewGroup plain = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.activity_select, null);
        ViewGroup banner = activity.findViewById(R.id.adViewContainer);
        assertEquals(children(plain, R.id.MainContainer) + 1, ((ViewGroup) activity.findViewById(R.id.MainContainer)).getChildCount());
        assertEquals(children(plain, R.id.adViewContainer) + 1, banner.getChildCount());
        // The banner is expected as the container's last child, after the children from the
        // layout.
        assertTrue(banner.getChildAt(banner.getChildCount() - 1) instanceof AdView);
    }

    @Test
    public void galleryWithPermissionOpensPicker() {
        SelectActivity activity = start();
        // Permission is granted before the click, so the click should go straight to the picker
        // with no request.
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        activity.findViewById(R.id.PickFromGallery).performClick();
        assertEquals(PickerImageActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void galleryWithoutPermissionAsksAndFollowsTheAnswer() {
        SelectActivity activity = start();
        activity.findViewById(R.id.PickFromGallery).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Request code 0 is the code the later onRequestPermissionsResult calls use.
        assertEquals(0, request.requestCode);
        assertEquals(STORAGE[0], request.requestedPermissions[0]);
        // Robolectric records the permission request as a started intent; consuming it here keeps
        // nextStarted() from reading it as the picker below.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());

        activity.onRequestPermissionsResult(0, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(PickerImageActivity.class.getName(), nextStarted(activity));

        // Both a denial and an empty result array, which Android uses when a request is
        // interrupted, must give this toast.
        String text = "Sheet is useless without access to external storage :/";
        activity.onRequestPermissionsResult(0, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        // Resetting means the next assertion can only pass on a toast from the empty-array answer,
        // not on the one just shown.
        ShadowToast.reset();
        activity.onRequestPermissionsResult(0, STORAGE, new int[0]);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        // Neither refusal may start anything.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rateOpensMarketAndCloseFinishes() {
        SelectActivity activity = start();
        activity.findViewById(R.id.RateApp).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.calrotro.sketch.photo", rate.getDataString());
        // Rating leaves the activity running; only the close button finishes it.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.CloseApp).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlineStateFollowsTheActiveNetwork() {
        SelectActivity activity = start();
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo.DetailedState[] states = {NetworkInfo.DetailedState.CONNECTED,
                NetworkInfo.DetailedState.CONNECTING, NetworkInfo.DetailedState.DISCONNECTED};
        NetworkInfo.State[] simple = {NetworkInfo.State.CONNECTED, NetworkInfo.State.CONNECTING,
                NetworkInfo.State.DISCONNECTED};
        // The loop expects true for CONNECTED and CONNECTING (i = 0, 1) and false for DISCONNECTED
        // (i = 2).
        for (int i = 0; i < 3; i++) {
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(states[i],
                    ConnectivityManager.TYPE_WIFI, 0, true, simple[i]));
            assertEquals(i < 2, activity.checkOnlineState());
        }
        // With no active network at all, the check must give false.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(activity.checkOnlineState());
    }
}
