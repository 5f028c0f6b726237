/*
 * Calls show on whichever InterstitialAd reports that it has loaded, so each interstitial appears
 * as soon as its load completes.
 */
package com.lordetix.moteurelectrique;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows a screen's interstitial as soon as it has loaded.
 */
public final class InterstitialListener implements InterstitialAdListener {
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        ad.show();
    }
}
