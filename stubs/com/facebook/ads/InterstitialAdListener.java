// Stand-in for the ad service's SDK (not its code): only what the app calls.
package com.facebook.ads;

/**
 * Declares only onAdLoaded; the SDK's listener also has onError and display callbacks.
 */
public interface InterstitialAdListener {
    void onAdLoaded(InterstitialAd ad);
}
