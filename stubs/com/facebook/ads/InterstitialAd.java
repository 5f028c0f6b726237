// Stand-in for the ad service's SDK (not its code): loading succeeds at once, with no network and
// no ad content; showing writes one log line that names the placement.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports onAdLoaded synchronously, whereas the SDK loads over the network and reports later.
     */
    public void loadAd() {
        if (listener != null) listener.onAdLoaded(this);
    }

    public void show() {
        Log.i("InterstitialAd", "show " + placementId);
    }
}
