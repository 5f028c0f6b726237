/*
 * Screen that multiplies two entered numbers and shows the product divided by 1000, with a button
 * that clears the inputs and the result. onCreate binds the views to fields and attaches the inner
 * CalculateListener and ClearListener. It then initializes the ads library, puts a banner in the
 * banner container via findCachedViewById, and starts an interstitial load. Because the listeners
 * are inner classes, they read the bound views and write the parsed values and the result straight
 * into the activity's fields.
 */
package com.lordetix.moteurelectrique;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

import java.util.HashMap;

public final class WattKw extends AppCompatActivity {
    /**
     * Built on the first findCachedViewById call; it holds id-to-view entries.
     */
    public HashMap viewCache;
    public double a;
    public double b;
    public Button btncalculate;
    public Button btnclear;
    public Context context;
    public EditText eta;
    public EditText etb;
    public InterstitialAd interstitialAd;
    /**
     * Result of the last successful calculation; unchanged when a click fails.
     */
    public double k;
    public String sa;
    public String sb;
    public TextView tvresult;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_watt_kw);
        // Held so the inner listeners have a Context for their Toast messages.
        this.context = this;
        View view = findViewById(R.id.eta);
        this.eta = (EditText) view;
        View view2 = findViewById(R.id.etb);
        this.etb = (EditText) view2;
        View view3 = findViewById(R.id.btncalculate);
        this.btncalculate = (Button) view3;
        View view4 = findViewById(R.id.btnclear);
        this.btnclear = (Button) view4;
        View view5 = findViewById(R.id.tvresult);
        this.tvresult = (TextView) view5;
        Button button = this.btncalculate;
        button.setOnClickListener(new WattKw.CalculateListener());
        Button button2 = this.btnclear;
        button2.setOnClickListener(new WattKw.ClearListener());
        AudienceNetworkAds.initialize(this);
        AdView adView = new AdView(this, getString(R.string.FacebookBanner), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findCachedViewById(R.id.banner_container)).removeView(adView);
        ((LinearLayout) findCachedViewById(R.id.banner_container)).addView(adView);
        adView.loadAd();
        this.interstitialAd = new InterstitialAd(this, getString(R.string.FacebookInter));
        this.interstitialAd.setAdListener(new InterstitialListener());
        InterstitialAd interstitialAd3 = this.interstitialAd;
        interstitialAd3.loadAd();
    }

    public final class CalculateListener implements View.OnClickListener {
        @Override
        @SuppressLint("SetTextI18n")
        public void onClick(View view) {
            sa = eta.getText().toString();
            sb = etb.getText().toString();
            // Both fields are checked for blankness before any parsing. Each failing case shows
            // the same toast and leaves the shown result untouched.
            if (!this.isBlank(sa)) {
                if (!this.isBlank(sb)) {
                    try {
                        a = Double.parseDouble(sa);
                        b = Double.parseDouble(sb);
                        // Example: a = 2000 and b = 3 give a product of 6000.0, and k = 6000.0 /
                        // 1000 = 6.0.
                        double product = a * b;
                        k = product / 1000;
                        // The result is rendered with Double.toString, so it shows values like
                        // "6.0" or "1.0E-4" rather than a fixed number of decimals.
                        tvresult.setText(k + "");
                        return;
                    } catch (Exception unused) {
                        Toast.makeText(context, "Invalid input..!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Toast.makeText(context, "Invalid input..!", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                Toast.makeText(context, "Invalid input..!", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // True when nothing is left after stripping leading and trailing characters up to ' '.
        private final boolean isBlank(String str) {
            int end = str.length() - 1;
            int start = 0;
            boolean atEnd = false;
            // start scans blank chars from the left first, then end scans from the right. Scanning
            // ends when they cross or both ends sit on non-blank chars.
            while (start <= end) {
                // The test treats every char up to and including ' ' as blank, so tab, newline and
                // other control chars are skipped too.
                boolean isSpace = str.charAt(!atEnd ? start : end) <= ' ';
                if (!atEnd) {
                    if (!isSpace) {
                        atEnd = true;
                    } else {
                        start++;
                    }
                } else if (!isSpace) {
                    break;
                } else {
                    end--;
                }
            }
            // The empty string yields end = -1, skips the loop and returns true. For "\t9\t" start
            // and end both settle on 1, leaving "9", so it returns false.
            return str.subSequence(start, end + 1).toString().length() == 0;
        }
    }

    public final class ClearListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Resets the inputs and the result display only; the a, b and k fields are not reset.
            eta.setText("");
            etb.setText("");
            tvresult.setText("");
        }
    }

    /**
     * After the first lookup the cached view is returned. A missing id stores null, which reads
     * back as a miss, so that id is looked up again on every call.
     */
    public View findCachedViewById(int v) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(v));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(v);
        this.viewCache.put(Integer.valueOf(v), findViewById);
        return findViewById;
    }
}
