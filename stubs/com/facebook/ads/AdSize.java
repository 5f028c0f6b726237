// Stand-in for the ad service's SDK (not its code): only what the app calls. No network.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50(50);

    /** Height of the banner in dp. */
    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
