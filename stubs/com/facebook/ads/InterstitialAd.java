// Stand-in for the ad service's InterstitialAd (the ad SDK is not rebuilt here): loadAd never
// fills, so no onAdLoaded comes; show() and destroy() do nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
    }

    public void loadAd() {
        // No ad server: nothing is loaded.
    }

    public void show() {
    }

    public void destroy() {
    }
}
