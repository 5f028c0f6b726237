/*
 * Converts a number typed into one field by one of three multiplying factors chosen with a
 * spinner, and shows the product in a single text view. onCreate binds the views, attaches a
 * calculate listener and a ClearListener to the two buttons, then places a banner ad in the banner
 * container and starts loading an interstitial ad. Both listeners read the views bound in
 * onCreate, so binding has to finish before either button can act.
 */
package com.lordetix.moteurelectrique

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd

import java.util.HashMap

class HpKw : AppCompatActivity() {


    /**
     * Holds the last product written to firstResult; it is replaced on each successful calculation
     * and ClearListener does not reset it.
     */
    var convertedValue: Double = 0.0
    /**
     * These lateinit views are assigned in onCreate, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inputField: EditText
    lateinit var calculateButton: Button
    lateinit var clearButton: Button
    lateinit var firstResult: TextView
    lateinit var unitSpinner: Spinner
    /**
     * Stays null until the end of onCreate, where it is created and loaded.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * Map from view id to looked-up view, built on first use and used only by findCachedView.
     */
    private var viewCache: HashMap<Int, View?>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hp_kw)
        calculateButton = findViewById(R.id.btnCalculate)
        clearButton = findViewById(R.id.btnclear)
        unitSpinner = findViewById(R.id.spinput)
        inputField = findViewById(R.id.input)
        firstResult = findViewById(R.id.first)
        // The input text and spinner position are read at click time, so changing either has no
        // effect until the button is pressed again.
        calculateButton.setOnClickListener(object : View.OnClickListener {
            @SuppressLint("SetTextI18n")
            override fun onClick(v: View) {
                // Asks the window to keep the soft keyboard hidden before a result or toast
                // appears.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                val text = inputField.text.toString()
                // Input made only of spaces or control characters counts as empty here and gets
                // the missing-field toast, not the invalid-input one.
                if (text.trim { it <= ' ' }.isEmpty()) {
                    Toast.makeText(applicationContext, "Required field missing..!", Toast.LENGTH_SHORT).show()
                }
                else if (unitSpinner.selectedItemPosition == 0) {
                    try {
                        convertedValue = inputField.text.toString().toDouble() * 0.745699872
                        // Appending an empty string only turns the Double into text in Kotlin's
                        // default Double format.
                        firstResult.text = convertedValue.toString() + ""
                    }
                    catch (e: Exception) {
                        Toast.makeText(applicationContext, "Please enter a valid input..!", Toast.LENGTH_SHORT).show()
                    }
                }
                else if (unitSpinner.selectedItemPosition == 1) {
                    try {
                        // Position 1 multiplies by 0.746, so 10 gives 7.46.
                        convertedValue = inputField.text.toString().toDouble() * 0.746
                        firstResult.text = convertedValue.toString() + ""
                    }
                    catch (e: Exception) {
                        Toast.makeText(
                            applicationContext,
                            "Please enter a valid input..!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                else if (unitSpinner.selectedItemPosition == 2) {
                    try {
                        // Position 2 multiplies by 0.73549875, so 10 gives 7.3549875; any other
                        // position matches no branch and leaves the result unchanged.
                        convertedValue = inputField.text.toString().toDouble() * 0.73549875
                        firstResult.text = convertedValue.toString() + ""
                    }
                    catch (e: Exception) {
                        Toast.makeText(applicationContext, "Please enter a valid input..!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
        // Clearing empties the input and result views but leaves convertedValue as it was.
        clearButton.setOnClickListener(
            ClearListener()
        );


        // The ad SDK is initialised before any ad object below is built.
        AudienceNetworkAds.initialize(this)
        // activity_hp_kw must contain banner_container as a LinearLayout; otherwise the cast on
        // the lookup below throws and onCreate fails.
        val adView = AdView(this, getString(R.string.FacebookBanner), AdSize.BANNER_HEIGHT_50)
        // Find the Ad Container
        val adContainer = findCachedView(R.id.banner_container) as LinearLayout

        // Add the ad view to your activity layout
        adContainer.removeView(adView);
        adContainer.addView(adView)

        // Request an ad
        adView.loadAd()


        // The interstitial is only requested here; nothing in this class shows it.
        interstitialAd = InterstitialAd(this, getString(R.string.FacebookInter))
        interstitialAd!!.setAdListener(InterstitialListener())
        interstitialAd!!.loadAd()


    }

    // Looks up a view by id, caching the result
    fun findCachedView(id: Int): View? {
        if (this.viewCache == null) {
            this.viewCache = HashMap()
        }
        // A missing entry and a stored null look alike, so an id that findViewById cannot resolve
        // is looked up again on every call.
        var view = viewCache?.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }





    /**
     * Returns the screen to its empty state using the views bound in onCreate.
     */
    internal inner class ClearListener : View.OnClickListener {
        override fun onClick(v: View) {
            inputField.setText("")
            firstResult.text = ""
        }
    }
}
