// Stand-in for the ad service's NativeAdView: renders a native ad as a grey box of the template's height.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {

    public enum Type {
        HEIGHT_400
    }

    public static View render(Context context, NativeAd nativeAd, Type type) {
        return new AdView(context, 400);
    }
}
