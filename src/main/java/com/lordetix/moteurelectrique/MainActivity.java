/*
 * Hosts the home screen. It loads a banner ad and an interstitial ad, wires five image buttons to
 * MainScreenClickListener with indexes 0 to 4, and serves the options menu. The interstitial is
 * kept in the static field HomeInterstitial.ad rather than on this activity. Every view here is
 * found through findCachedView, which memoizes lookups by id. Menu choices exit the process, open
 * PolicyPrivacy or Aboutus, open the store, or pass a store link to a share chooser.
 */
package com.lordetix.moteurelectrique;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

import java.util.HashMap;

public final class MainActivity extends AppCompatActivity {
    /**
     * Created lazily by findCachedView, and maps view ids to views already looked up.
     */
    public HashMap cachedViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Instantiate an AdView view

        AudienceNetworkAds.initialize(this);

        AdView adView = new AdView(this, getString(R.string.FacebookBanner), AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findCachedView(R.id.banner_container);

// Add the ad view to your activity layout
        adContainer.removeView(adView);
        adContainer.addView(adView);
        adView.loadAd();

        // Each onCreate replaces the shared static ad with a new one bound to this activity
        // instance.
        HomeInterstitial.ad = new InterstitialAd(this, getString(R.string.FacebookInter));
        HomeInterstitial.ad.setAdListener(new InterstitialListener());

        HomeInterstitial.ad.loadAd();

        ((ImageButton) findCachedView(R.id.btnChev)).setOnClickListener(new MainScreenClickListener(0, this));

        ((ImageButton) findCachedView(R.id.btnSpeed)).setOnClickListener(new MainScreenClickListener(1, this));

        ((ImageButton) findCachedView(R.id.btnFreq)).setOnClickListener(new MainScreenClickListener(2, this));

        ((ImageButton) findCachedView(R.id.btnPoll)).setOnClickListener(new MainScreenClickListener(3, this));

        ((ImageButton) findCachedView(R.id.btnConversion)).setOnClickListener(new MainScreenClickListener(4, this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // A null item skips the switch and goes straight to the superclass call.
        if (item != null) {
            switch (item.getItemId()) {
                case R.id.Close:
                    System.exit(-1);
                    break;
                case R.id.Policy:
                    Intent j = new Intent(MainActivity.this, PolicyPrivacy.class);
                    startActivity(j);
                    break;
                case R.id.aboutus:
                    Intent a = new Intent(MainActivity.this, Aboutus.class);
                    startActivity(a);
                    break;
                case R.id.moreApps:
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                    startActivity(i);
                    break;
                case R.id.rate:
                    try {
                        // The market scheme is tried first. If no app can handle it, the exception
                        // is caught and the same package is opened as a web store page instead.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                        startActivity(intent);
                    } catch (Exception ignore) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())
                        );
                        startActivity(intent);
                    }
                    break;
                case R.id.share:
                    // The shared text is the store page built from this app's own package name, so
                    // it follows whatever package the build uses.
                    String storeLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
                    Intent sIntent = new Intent(Intent.ACTION_SEND);
                    sIntent.setType("text/plain");
                    sIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                    sIntent.putExtra(Intent.EXTRA_TEXT, storeLink);
                    startActivity(Intent.createChooser(sIntent, "Share"));
                    break;
            }
        }
        // Every branch, handled ones included, ends here and returns the superclass result instead
        // of true.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Works like the lazy per-id cache on the calculator screens: the first lookup calls
     * findViewById and stores the view, and later lookups reuse it.
     */
    public View findCachedView(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(i);
        if (view == null) {
            view = findViewById(i);
            this.cachedViews.put(i, view);
        }
        return view;
    }
}
