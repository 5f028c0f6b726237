/*
 * Runs a calculator screen that multiplies two typed numbers and shows the product, with a banner
 * ad and an interstitial ad. onCreate binds the inputs, buttons and result view and attaches the
 * calculate and clear listeners. It then starts the ad SDK and loads both ads. The inner listeners
 * read and write the activity's public fields directly, so the raw text, parsed values and last
 * result stay on the activity between clicks.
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

public final class KwKj extends AppCompatActivity {
    public TextView resultView;
    /**
     * Created lazily by findCachedView, and maps a view id to the View found for it.
     */
    public HashMap viewCache;
    public InterstitialAd interstitialAd;
    public Button calculateButton;
    public Button clearButton;
    public Context context;
    public double firstValue;
    public double secondValue;
    public double result;
    public EditText firstInput;
    public EditText secondInput;

    public String firstText;
    public String secondText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kw_kj);
        // The listeners use this as the Context for their toasts.
        context = this;

        View viewById = findViewById(R.id.eta);
        firstInput = (EditText) viewById;
        View viewById2 = findViewById(R.id.etb);
        secondInput = (EditText) viewById2;
        View viewById3 = findViewById(R.id.btncalculate);
        calculateButton = (Button) viewById3;
        View viewById4 = findViewById(R.id.btnclear);
        clearButton = (Button) viewById4;
        View viewById5 = findViewById(R.id.tvresult);
        resultView = (TextView) viewById5;
        calculateButton.setOnClickListener(new KwKj.CalculateListener());
        clearButton.setOnClickListener(new KwKj.ClearListener());

        AudienceNetworkAds.initialize(this);

        AdView adView = new AdView(this, getString(R.string.FacebookBanner), AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findCachedView(R.id.banner_container);

// Add the ad view to your activity layout
        adContainer.removeView(adView);
        adContainer.addView(adView);
        adView.loadAd();

        interstitialAd = new InterstitialAd(this, getString(R.string.FacebookInter));
        // The listener shows the interstitial once it has loaded.
        interstitialAd.setAdListener(new InterstitialListener());

        interstitialAd.loadAd();
    }

    /**
     * Looks a view up once and then reuses it. The map is created on the first call, and a miss
     * calls findViewById and stores the answer. A null answer is stored too, but get still returns
     * null for it, so it is looked up again on every call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public final class CalculateListener implements View.OnClickListener {
        @SuppressLint("SetTextI18n")
        @Override
        public void onClick(View view) {
            KwKj.this.firstText = firstInput.getText().toString();
            KwKj.this.secondText = secondInput.getText().toString();
            // If either field is empty or only whitespace, parsing is skipped and the code falls
            // through to the toast at the end, so blank text never reaches parseDouble.
            if (firstText.trim().length() != 0) {
                if (secondText.trim().length() != 0) {
                    try {
                        KwKj.this.firstValue = Double.parseDouble(firstText);
                        KwKj.this.secondValue = Double.parseDouble(secondText);
                        // Result is the product of both inputs
                        KwKj.this.result = firstValue * secondValue;
                        // String.valueOf on a double always keeps a decimal part, so inputs 2.5
                        // and 4 show 10.0. A product beyond double range shows Infinity.
                        KwKj.this.resultView.setText("" + String.valueOf(result));
                    } catch (Exception e) {
                        Toast.makeText(context, "Invalid input..!", Toast.LENGTH_SHORT).show();
                    }
                    // Returning here keeps a parse failure from showing a second toast.
                    return;
                }
            }
            Toast.makeText(context, "Invalid input..!", Toast.LENGTH_SHORT).show();
        }
    }

    public final class ClearListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Only the views are cleared; firstValue, secondValue and result keep the last
            // calculation.
            firstInput.setText("");
            secondInput.setText("");
            resultView.setText("");
        }
    }
}
