// Stand-in for the ad service's AdError (the ad SDK is not rebuilt here).
package com.facebook.ads;

public class AdError {
}
