/*
 * Shows the privacy policy screen and makes three of its text views tappable. Each view passes
 * this activity and its own index, 0, 1 or 2, to LinkClickListener, which opens the matching web
 * page.
 */
package com.lordetix.moteurelectrique;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public final class PolicyPrivacy extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_privacy);

        TextView admob_links = (TextView) findViewById(R.id.admob_links);
        TextView firebase_link = (TextView) findViewById(R.id.firebase_link);
        TextView play_services_link = (TextView) findViewById(R.id.play_services_link);

        admob_links.setOnClickListener(new LinkClickListener(0, this));
        
        firebase_link.setOnClickListener(new LinkClickListener(1, this));

        play_services_link.setOnClickListener(new LinkClickListener(2, this));
    }
}
