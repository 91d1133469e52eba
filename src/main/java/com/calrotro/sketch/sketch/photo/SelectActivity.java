/*
 * Opening screen that shows ads and sends the user to the image picker. onCreate sets a
 * full-screen layout, loads a native ad into MainContainer and a banner into adViewContainer, and
 * wires three buttons. The pick button checks the storage write permission. If it is missing, the
 * system dialog is shown and onRequestPermissionsResult opens PickerImageActivity on a grant. If
 * it is already granted, an interstitial starts loading and the picker opens at once. The other
 * two buttons open the store listing for this package or finish the activity.
 */
package com.calrotro.sketch.sketch.photo;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.calrotro.sketch.photo.R;

public class SelectActivity extends AppCompatActivity {

    public static final int MEDIA_TYPE_IMAGE = 1;

    /**
     * Request code matched in onRequestPermissionsResult; any other code is passed to the
     * superclass.
     */
    private final static int REQUEST_STORAGE = 0;
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    protected static Uri outputFileUri;
    ImageView btnstart;
    public static String selectedImagePath;
    public static int imageFrom;
    int imageheight, imagwidth;

    ImageButton moreapps;


    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);

    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }


    private LinearLayout nativeAdContainer;
    private NativeAd nativeAd;

    /**
     * Loads a native ad for the fb_nativ unit. Its view is built only in onAdLoaded, so a failed
     * load adds nothing to the layout and the error is just logged.
     */
    private void showNativeAd() {

        nativeAd = new NativeAd(this, getString(R.string.fb_nativ));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.i("error", "msg-->" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // HEIGHT_400 picks the rendered template's height. addView appends, so the ad goes
                // after the children MainContainer already holds.
                View adView = NativeAdView.render(SelectActivity.this, nativeAd, NativeAdView.Type.HEIGHT_400);
                LinearLayout nativeAdContainer = findViewById(R.id.MainContainer);
                nativeAdContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });
        nativeAd.loadAd();


    }

    private InterstitialAd interstitialAd;

    /**
     * Creates a new interstitial on the application context for each call and shows it from
     * onAdLoaded. Loading is asynchronous, so the ad appears whenever the load finishes, which may
     * be after the picker started by PickImageClickListener is already in front.
     */
    private void showFullAd() {

        interstitialAd = new InterstitialAd(getApplicationContext(), getString(R.string.fb_full));


        interstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.i("error", "msg-->" + adError.getErrorMessage());

            }

            @Override
            public void onAdLoaded(Ad ad) {

                interstitialAd.show();

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });


        // The ad is shown as soon as it has loaded
        interstitialAd.loadAd();

    }

    /**
     * The 320x50 banner for the fb_banner unit is added to adViewContainer before loading, so the
     * container holds the view even if the load fails.
     */
    private void showbanner() {

        // Instantiate an AdView view
        RelativeLayout adContainer = findViewById(R.id.adViewContainer);
        AdView adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_320_50);
        adContainer.addView(adView);
        AdSettings.addTestDevice("HASHED ID");
        adView.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the platform throws. The
        // fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_select);

        // Both ad calls need the layout set above. showbanner looks its container up right away,
        // and the native ad callback does so later.
        showNativeAd();
        showbanner();
        btnstart = findViewById(R.id.PickFromGallery);
        btnstart.setOnClickListener(new PickImageClickListener());
        findViewById(R.id.RateApp).setOnClickListener(new RateClickListener());
        findViewById(R.id.CloseApp).setOnClickListener(new CloseClickListener());

    }


    /**
     * Returns true when WRITE_EXTERNAL_STORAGE is not granted. Activity.checkSelfPermission exists
     * only from API 23, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean checkNeedsPermission() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Asks for the single storage permission under REQUEST_STORAGE; the answer arrives in
     * onRequestPermissionsResult.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestStoragePermission() {
        if (shouldShowRequestPermissionRationale(Manifest.permission
                .WRITE_EXTERNAL_STORAGE)) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_STORAGE);
        } else {

            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_STORAGE);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {

            case REQUEST_STORAGE:
                // One result is expected, since one permission was requested. An empty array,
                // which the platform delivers when the request is cancelled, falls through to the
                // toast. Unlike the already-granted path, no interstitial is loaded here.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(SelectActivity.this, PickerImageActivity.class));
                } else {
                    Toast.makeText(this, "Sheet is useless without access to external storage :/", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returns false when there is no active network (null info), or when that network is neither
     * connected nor connecting.
     */
    public boolean checkOnlineState() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null || !ni.isConnectedOrConnecting()) {
            return false;
        } else {
            return true;
        }
    }


    class CloseClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            SelectActivity.this.finish();
        }
    }


    class PickImageClickListener implements View.OnClickListener {
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onClick(View v) {
            // When the permission is missing, the picker opens only from
            // onRequestPermissionsResult after the user grants it.
            if (checkNeedsPermission()) {
                requestStoragePermission();
            } else {
                showFullAd();
                startActivity(new Intent(SelectActivity.this, PickerImageActivity.class));
            }


        }
    }


    class RateClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + getPackageName()));
            startActivity(intent);
        }
    }

    public void onAdClosed() {

    }

}
