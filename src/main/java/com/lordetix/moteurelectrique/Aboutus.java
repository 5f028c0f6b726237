/*
 * Shows the static about screen by inflating its layout each time the activity is created.
 */
package com.lordetix.moteurelectrique;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Aboutus Activity
 */
public final class Aboutus extends AppCompatActivity {
    @Override
    public void onCreate(final Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.activity_aboutus);
    }
}
