/*
 * Screen that reads two numbers and shows 120 times the first divided by the second, with a button
 * that clears the inputs and the result. onCreate binds the views to fields and attaches
 * CalculateListener and ClearListener. It then initializes the ads library, puts a banner into the
 * banner container through findCachedViewById, and starts loading an interstitial. The listeners
 * are inner classes that read and write the activity's fields, so onCreate must finish binding
 * before any click is handled.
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

public final class SpeedCalc extends AppCompatActivity {
    /**
     * Created on first use by findCachedViewById; maps a boxed view id to the view found for it.
     */
    public HashMap viewCache;
    public EditText eta;
    public EditText etb;
    public Context context;
    public InterstitialAd interstitialAd;
    public Button btncalculate;
    public Button btnclear;
    public TextView tvresult;
    /**
     * Raw field text from the last calculate click, overwritten on every click.
     */
    public String sa;
    public String sb;
    /**
     * Parsed inputs and the result of the last successful calculation; they keep their old values
     * when a click fails validation.
     */
    public double a;
    public double b;
    public double c;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_speed_calc);
        // Kept so the inner listeners can pass a Context to Toast.makeText.
        this.context = this;
        View findViewById = findViewById(R.id.eta);
        this.eta = (EditText) findViewById;
        View findViewById2 = findViewById(R.id.etb);
        this.etb = (EditText) findViewById2;
        View findViewById3 = findViewById(R.id.btncalculate);
        this.btncalculate = (Button) findViewById3;
        View findViewById4 = findViewById(R.id.btnclear);
        this.btnclear = (Button) findViewById4;
        View findViewById5 = findViewById(R.id.tvresult);
        this.tvresult = (TextView) findViewById5;
        Button button = this.btncalculate;
        button.setOnClickListener(new CalculateListener());
        Button button2 = this.btnclear;
        button2.setOnClickListener(new ClearListener());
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
        @SuppressLint({"SetTextI18n"})
        public void onClick(View view) {
            sa = eta.getText().toString();
            sb = etb.getText().toString();
            // Blank checks come before parsing, so empty or whitespace-only input gets the toast
            // without reaching parseDouble; all three failure paths show the same message.
            if (!this.isBlank(sa)) {
                if (!this.isBlank(sb)) {
                    try {
                        a = Double.parseDouble(sa);
                        b = Double.parseDouble(sb);
                        // Example: a = 50 and b = 4 give 120 * 50 / 4 = 1500.0. Double division
                        // does not throw, so b = 0 yields Infinity, or NaN when a is also 0, and
                        // that text is displayed.
                        c = (120 * a) / b;
                        // Concatenating with "" uses Double.toString, so a whole result still
                        // shows ".0" and very large or small values use E notation.
                        tvresult.setText(c + "");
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
            // start advances until it reaches a non-blank char. After that, end moves left. The
            // loop ends when the two cross or the right end also reaches a non-blank char.
            while (start <= end) {
                // Any char with code at most 32 counts as blank, so tabs, newlines and other
                // control chars are skipped like spaces.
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
            // For an empty string end is -1, so the loop never runs and subSequence(0, 0) is
            // empty, giving true. For "  7 " start stops at 2 and end at 2, leaving "7", giving
            // false.
            return str.subSequence(start, end + 1).toString().length() == 0;
        }
    }

    public final class ClearListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            eta.setText("");
            etb.setText("");
            tvresult.setText("");
        }
    }

    /**
     * Returns the cached view after the first lookup of an id. A null result is stored but reads
     * back as a miss, so an id absent from the layout is searched again on every call.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
