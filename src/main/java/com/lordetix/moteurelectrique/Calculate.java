/*
 * Hub screen that shows a banner and an interstitial ad, wires six image buttons to
 * ButtonClickListener instances told apart by an index from 0 to 5, and offers an options menu
 * leading to the about screen or the app's store page. Every view lookup in onCreate goes through
 * findCachedView, which memoizes findViewById results in a map created on first use.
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

/**
 * Calculate Activity
 */
public final class Calculate extends AppCompatActivity {

    /**
     * Created lazily by findCachedView; keys are boxed view ids and values are the views found for
     * them.
     */
    public HashMap cachedViews;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(final Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.activity_calculate);

        /*  Facebook Ads - Start */
        AudienceNetworkAds.initialize(this);

        // A new banner is built on each creation and attached to the banner container before
        // loadAd is called.
        final AdView adView = new AdView(this, getString(R.string.FacebookBanner), AdSize.BANNER_HEIGHT_50);
        final LinearLayout ll = (LinearLayout) findCachedView(R.id.banner_container);
        ll.removeView(adView);
        ll.addView(adView);
        adView.loadAd();

        // The interstitial is only loaded here; InterstitialListener shows it once it has loaded.
        interstitialAd = new InterstitialAd(this, getString(R.string.FacebookInter));
        interstitialAd.setAdListener(new InterstitialListener());
        interstitialAd.loadAd();
        /*  Facebook Ads - End */

        ((ImageButton) findCachedView(R.id.btnKwHp)).setOnClickListener(new ButtonClickListener(0, this));

        ((ImageButton) findCachedView(R.id.btnWvAo)).setOnClickListener(new ButtonClickListener(1, this));

        ((ImageButton) findCachedView(R.id.btnHPkw)).setOnClickListener(new ButtonClickListener(2, this));

        ((ImageButton) findCachedView(R.id.btnwattsJoulles)).setOnClickListener(new ButtonClickListener(3, this));

        ((ImageButton) findCachedView(R.id.btnWattKwh)).setOnClickListener(new ButtonClickListener(4, this));

        ((ImageButton) findCachedView(R.id.btnKwKj)).setOnClickListener(new ButtonClickListener(5, this));
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Intent it;

        // A null item skips the switch; both handled items also fall through to the superclass
        // call rather than returning true themselves.
        if (item != null)
            switch (item.getItemId()) {
                case R.id.aboutus:
                    it = new Intent(this, Aboutus.class);
                    startActivity(it);
                    break;
                case R.id.moreApps:
                    // Builds the store details address with this app's package name as the id
                    // value and hands it to whatever app handles ACTION_VIEW for that URI.
                    it = new Intent(Intent.ACTION_VIEW);
                    final StringBuilder sb = new StringBuilder();
                    sb.append("https://play.google.com/store/apps/details?id=");
                    sb.append(getPackageName());
                    it.setData(Uri.parse(sb.toString()));
                    startActivity(it);
                    break;
                default:
                    break;
            }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Calls findViewById only on the first request for an id and reuses the stored view
     * afterwards. A null lookup is stored but reads back as null, so that id is searched again on
     * the next call.
     */
    public View findCachedView(final int id) {
        if (cachedViews == null) cachedViews = new HashMap();

        Object v;
        if ((v = cachedViews.get(id)) == null) {
            v = findViewById(id);
            cachedViews.put(id, v);
        }

        return (View) v;
    }
}
