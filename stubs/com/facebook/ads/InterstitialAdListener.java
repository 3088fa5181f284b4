// Stand-in for the ad service's InterstitialAdListener (the ad SDK is not rebuilt here): the
// callbacks the app implements. The stand-in InterstitialAd never calls them.
package com.facebook.ads;

public interface InterstitialAdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
