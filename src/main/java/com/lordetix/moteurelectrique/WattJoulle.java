/*
 * Screen that multiplies two entered numbers and shows the product, with a button that clears the
 * inputs and the result. onCreate binds the views and attaches both click handlers as anonymous
 * classes; the calculate handler carries its own isBlank check. After that it initializes the ads
 * library, adds a banner to the banner container through findCachedViewById, and starts loading an
 * interstitial. Both handlers share the activity's fields, so the last inputs and product stay on
 * the activity between clicks.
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

public final class WattJoulle extends AppCompatActivity {
    /**
     * Created on first use by findCachedViewById; it maps a view id, boxed as Integer, to its
     * view.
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
     * Product from the last successful click; a failed click leaves it and a, b unchanged.
     */
    public double j;
    public String fsa;
    public String fsb;
    public TextView tvresult;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_watts_joulles);
        // Stored for the Toast calls made inside the anonymous handlers.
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
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onClick(View view) {
                fsa = eta.getText().toString();
                fsb = etb.getText().toString();
                // Validation order is: first field not blank, second field not blank, then both
                // parse. Any failure shows the same toast and leaves the result text as it was.
                if (!isBlank(fsa)) {
                    if (!isBlank(fsb)) {
                        try {
                            a = Double.parseDouble(fsa);
                            b = Double.parseDouble(fsb);
                            // Example: a = 100 and b = 60 give 6000.0. Multiplying two finite
                            // doubles cannot throw, but it can overflow to Infinity, which is then
                            // displayed.
                            j = a * b;
                            // Double.toString formatting: whole numbers keep ".0" and extreme
                            // magnitudes switch to E notation.
                            tvresult.setText(j + "");
                        } catch (Exception unused) {
                            Toast.makeText(context, "Invalid input..!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "Invalid input..!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Invalid input..!", Toast.LENGTH_SHORT).show();
                }
            }

            // True when nothing is left after stripping leading and trailing characters up to ' '.
            private boolean isBlank(String str) {
                int end = str.length() - 1;
                int start = 0;
                boolean atEnd = false;
                // start first skips blank chars from the left. Once a non-blank is found, end steps
                // back over blank chars from the right. The loop stops when they cross or the
                // right side hits a non-blank.
                while (start <= end) {
                    // Chars with code 32 or below count as blank, including tabs, line breaks and
                    // other control characters.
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
                // On "" end starts at -1, the loop is skipped and the empty slice gives true. On "
                // 5" start stops at 1 and end stays at 1, so the slice is "5" and the result is
                // false.
                return str.subSequence(start, end + 1).toString().length() == 0;
            }
        });
        Button button2 = this.btnclear;
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Only the views are cleared; the a, b and j fields keep their last values.
                eta.setText("");
                etb.setText("");
                tvresult.setText("");
            }
        });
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

    /**
     * Caches each looked-up view by id. Because a stored null is indistinguishable from a miss, an
     * id that is not in the layout triggers findViewById on every call.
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
