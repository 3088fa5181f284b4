// Stand-in for the ad service's Ad (the ad SDK is not rebuilt here).
package com.facebook.ads;

public interface Ad {
}
