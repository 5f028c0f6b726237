/*
 * Runs a calculator screen that multiplies the first number by 120, divides by the second and
 * shows the quotient, with banner and interstitial ads loaded the same way as in KwKj. onCreate
 * binds the views, attaches the calculate and clear listeners, then starts the ad SDK and loads
 * both ads. The inner listeners share state through the activity's public fields, which hold the
 * raw text, the parsed values and the last result.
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

public final class PollCalc extends AppCompatActivity {
    public TextView resultView;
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
        setContentView(R.layout.activity_poll_calc);
        // The listeners use this as the Context for their toasts.
        context=this;

        View viewById = findViewById(R.id.eta);
        firstInput = (EditText) viewById;
        View viewById2 = findViewById(R.id.etb);
        secondInput = (EditText) viewById2;
        View viewById3 = findViewById(R.id.btncalculate);
        calculateButton= (Button) viewById3;
        View viewById4 = findViewById(R.id.btnclear);
        clearButton= (Button) viewById4;
        View viewById5 = findViewById(R.id.tvresult);
        resultView = (TextView) viewById5;
        calculateButton.setOnClickListener(new PollCalc.CalculateListener());
        clearButton.setOnClickListener(new PollCalc.ClearListener());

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
     * Memoizes findViewById per id in a map created on the first call. A null lookup is stored but
     * still retried, since get returns null for it.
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

    public final class ClearListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Resets only the views; firstValue, secondValue and result keep the last calculation.
            firstInput.setText("");
            secondInput.setText("");
            resultView.setText("");
        }
    }

    public final class CalculateListener implements View.OnClickListener {
        @SuppressLint("SetTextI18n")
        @Override
        public void onClick(View view) {
            PollCalc.this.firstText = firstInput.getText().toString();
            PollCalc.this.secondText = secondInput.getText().toString();
            // Blank or whitespace-only text in either field skips parsing and jumps to the toast
            // at the end.
            if (firstText.trim().length() != 0) {
                if (secondText.trim().length() != 0) {
                    try {
                        PollCalc.this.firstValue= Double.parseDouble(firstText);
                        PollCalc.this.secondValue=Double.parseDouble(secondText);
                        // For example, inputs 50 and 2 give 50 * 120 / 2 = 3000.0. Double division
                        // never throws, so a second input of 0 shows Infinity, or NaN when the
                        // first input is also 0.
                        PollCalc.this.result= (firstValue * 120) / secondValue;
                        PollCalc.this.resultView.setText(""+String.valueOf(result));
                    } catch (Exception e) {
                        Toast.makeText(context, "Invalid input..!", Toast.LENGTH_SHORT).show();
                    }
                    // Returning after the try means a parse error shows only one toast.
                    return;
                }
            }
            Toast.makeText(context, "Invalid input..!", Toast.LENGTH_SHORT).show();

        }
    }
}
