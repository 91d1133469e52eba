// Stand-in for the ad service's AdSettings: test devices mean nothing here.
package com.facebook.ads;

public class AdSettings {

    public static void addTestDevice(String deviceId) {
    }
}
