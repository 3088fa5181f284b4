// Stand-in for the ad service's InterstitialAd (the ad SDK is not rebuilt here): loadAd never
// fills, so no onAdLoaded comes and isLoaded() stays false; show() does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
        // No ad server: nothing is loaded.
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
