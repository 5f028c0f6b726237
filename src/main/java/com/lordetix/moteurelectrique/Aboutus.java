package com.lordetix.moteurelectrique;

import android.os.Bundle;

import c.b.k.h;

/**
 * Aboutus Activity
 */
public final class Aboutus extends h {
    @Override
    public void onCreate(final Bundle b) {
        super.onCreate(b);

        // Only shows the layout; this screen sets up no listeners or ads.
        setContentView(R.layout.activity_aboutus);
    }
}
