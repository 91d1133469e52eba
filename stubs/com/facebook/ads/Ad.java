// Stand-in for the ad service's Ad: an ad that loads nothing and answers its listener on the main thread.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class Ad {
    private final String placementId;
    AdListener listener;

    Ad(String placementId) {
        this.placementId = placementId;
    }

    // Answers later on the main thread: loaded for a placement id, an error for an empty one.
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                listener.onError(this, new AdError("No placement id"));
            } else {
                listener.onAdLoaded(this);
            }
        });
    }
}
