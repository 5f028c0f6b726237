/*
 * Opens one of three fixed web pages with a view intent when a view is tapped, and the page is
 * chosen by the index given at construction. The activity object must be a PolicyPrivacy, because
 * every case casts it before starting the intent.
 */
package com.lordetix.moteurelectrique;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class LinkClickListener implements View.OnClickListener {
    public final int index;
    public final Object activity;

    public LinkClickListener(int index, Object activity) {
        this.index = index;
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        Intent viewIntent;
        switch (index) {
            case 0:
                viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://support.google.com/admob/answer/6128543?hl=en/"));
                ((PolicyPrivacy)activity).startActivity(viewIntent);
                return;
            case 1:
                viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://firebase.google.com/policies/analytics/"));
                ((PolicyPrivacy)activity).startActivity(viewIntent);
                return;
            case 2:
                viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://policies.google.com/privacy?hl=en/"));
                ((PolicyPrivacy)activity).startActivity(viewIntent);
                return;
            default:
                // Any index other than 0, 1 or 2 throws a NullPointerException when the view is
                // clicked.
                throw null;
        }
    }
}
