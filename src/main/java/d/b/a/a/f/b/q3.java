package d.b.a.a.f.b;

import com.facebook.ads.InterstitialAd;

/**
 * Holds the home screen's interstitial.
 */
public final class q3 {
    public static InterstitialAd b_3;
}
