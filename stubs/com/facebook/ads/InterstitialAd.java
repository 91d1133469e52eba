// Stand-in for the ad service's InterstitialAd: a full-screen ad that shows nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends Ad {

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void show() {
        ((InterstitialAdListener) listener).onInterstitialDisplayed(this);
    }
}
