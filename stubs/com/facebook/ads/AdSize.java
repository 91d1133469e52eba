// Stand-in for the ad service's AdSize: the one banner size used, 320x50 dp.
package com.facebook.ads;

public enum AdSize {
    BANNER_320_50
}
