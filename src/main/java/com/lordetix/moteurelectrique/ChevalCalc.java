/*
 * Calculator screen that multiplies two typed numbers and divides the product by 5250, showing the
 * quotient or an "Invalid input..!" toast when a field is blank or unparsable. onCreate binds both
 * inputs, the result view and the two buttons into fields, attaches CalculateListener and
 * ClearListener, then loads a banner and an interstitial ad. The inner listeners read and write
 * the activity's own fields, so the raw texts, parsed values and last result live on the activity
 * and are replaced on every calculate click.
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

/**
 * ChevalCalc Activity
 */
public final class ChevalCalc extends AppCompatActivity {
    
    public Button calculateButton;
    public Button clearButton;
    public EditText etaInput;
    public EditText etbInput;
    public TextView resultView;
    /**
     * Set to the activity in onCreate and used as the toast context inside CalculateListener.
     */
    public Context context;
    public double etaValue;
    public double etbValue;
    public String etaText;
    public String etbText;
    public double result;
    public InterstitialAd interstitialAd;
    public HashMap cachedViews;

    @Override
    public void onCreate(final Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.activity_cheval_calc);

        context = this;

        // These views come from plain findViewById and are never entered in cachedViews; only the
        // banner container goes through findCachedView.
        View v = findViewById(R.id.eta);
        etaInput = (EditText) v;

        v = findViewById(R.id.etb);
        etbInput = (EditText) v;

        v = findViewById(R.id.btncalculate);
        calculateButton = (Button) v;

        v = findViewById(R.id.btnclear);
        clearButton = (Button) v;

        v = findViewById(R.id.tvresult);
        resultView = (TextView) v;

        calculateButton.setOnClickListener(new CalculateListener());

        clearButton.setOnClickListener(new ClearListener());

        /*  Facebook Ads - Start */
        AudienceNetworkAds.initialize(this);

        final AdView adView = new AdView(this, getString(R.string.FacebookBanner), AdSize.BANNER_HEIGHT_50);
        final LinearLayout ll = (LinearLayout) findCachedView(R.id.banner_container);
        ll.removeView(adView);
        ll.addView(adView);
        adView.loadAd();

        interstitialAd = new InterstitialAd(this, getString(R.string.FacebookInter));
        interstitialAd.setAdListener(new InterstitialListener());
        interstitialAd.loadAd();
        /*  Facebook Ads - End */
    }
    
    /**
     * Looks each id up once and keeps the view in cachedViews; a null result reads back as
     * missing, so it is searched for again next time.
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
    
    /**
     * Empties both inputs and the result text; etaValue, etbValue and result keep their last
     * values.
     */
    public final class ClearListener implements View.OnClickListener {
        
        @Override
        public void onClick(final View view) {
            etaInput.setText("");

            etbInput.setText("");

            resultView.setText("");
        }
    }
    
    public final class CalculateListener implements View.OnClickListener {
        
        @Override @SuppressLint("SetTextI18n")
        public void onClick(View v) {
            etaText = etaInput.getText().toString();

            etbText = etbInput.getText().toString();

            boolean etbBlank = false;
            boolean etaBlank = false;

            // if etaText input is empty do...
            String str = etaText;
            // Trim characters <= ' ' from both ends
            int start = 0;
            // Two-phase trim: while atEnd is false, start skips leading chars with code <= 32; at
            // the first other char the scan flips to the end and len backs over trailing ones
            // until a kept char stops it. For "  7 " both end at 2, leaving "7"; for empty or
            // all-blank text start passes len and the slice is empty.
            int len = str.length() - 1;
            boolean atEnd = false;
            while (start <= len) {
                boolean isSpace = str.charAt(!atEnd ? start : len) <= 32;
                if (!atEnd)
                    if (!isSpace) atEnd = true;
                    else ++start;
                else if (!isSpace) break;
                else --len;
            }

            // The trimmed slice only decides blankness; the untrimmed etaText is what gets parsed.
            if (str.subSequence(start, len + 1).toString().length() == 0) etaBlank = true;

            // etbText is scanned only when etaText is non-blank, so a blank first field goes
            // straight to the toast.
            if (!etaBlank) {
                str = etbText;
                int bEnd = str.length() - 1;
                int bStart = 0;
                boolean bAtEnd = false;

                while (bStart <= bEnd) {
                    boolean bIsSpace = str.charAt(!bAtEnd ? bStart : bEnd) <= 32;
                    if (!bAtEnd)
                        if (!bIsSpace) {
                            bAtEnd = true;
                        } else ++bStart;
                    else if (!bIsSpace) break;
                    else --bEnd;
                }

                if (str.subSequence(bStart, bEnd + 1).toString().length() == 0) etbBlank = true;

                if (!etbBlank) {
                    try {
                        // Double.parseDouble ignores leading and trailing whitespace, so padded
                        // input parses; text such as "12a" throws NumberFormatException, which the
                        // catch turns into the toast.
                        etaValue = Double.parseDouble(etaText);
                        etbValue = Double.parseDouble(etbText);

                        // Calculation
                        result = etaValue * etbValue / 5250D;

                        // Setting the text resultView
                        StringBuilder sb1 = new StringBuilder();
                        // Appending the double uses Double.toString: inputs 5250 and 2 give "2.0",
                        // while a product of 5.25E10 gives "1.0E7".
                        sb1.append("");
                        sb1.append(result);
                        resultView.setText(sb1.toString());
                    } catch (Exception e) {
                        // On a parse failure the result view keeps whatever it showed before.
                        Toast.makeText(context, "Invalid input..!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Invalid input..!", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "Invalid input..!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
