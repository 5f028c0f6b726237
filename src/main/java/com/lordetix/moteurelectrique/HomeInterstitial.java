/*
 * A single public static slot for an InterstitialAd, null until something assigns it.
 */
package com.lordetix.moteurelectrique;

import com.facebook.ads.InterstitialAd;

/**
 * Holds the home screen's interstitial.
 */
public final class HomeInterstitial {
    public static InterstitialAd ad;
}
