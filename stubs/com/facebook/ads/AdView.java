// Stand-in for the ad service's SDK (not its code): a blank banner view of the requested height.
// No network and no ad content.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    /**
     * Ignores placementId, unlike the SDK's AdView.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setMinimumHeight(Math.round(size.height * context.getResources().getDisplayMetrics().density));
    }

    /** This stand-in has no ad to fetch; the banner stays blank. */
    public void loadAd() {
    }
}
