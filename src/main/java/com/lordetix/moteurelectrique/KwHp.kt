/*
 * Divides a typed number by three factors at once and shows each quotient in its own text view.
 * onCreate binds the input, the buttons and three result views, attaches CalculateListener and
 * ClearListener, then places a banner ad in the banner container and starts loading an
 * interstitial ad. Both listeners read the views bound in onCreate, so binding has to finish
 * before either button can act.
 */
package com.lordetix.moteurelectrique

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd

import java.util.HashMap

class KwHp : AppCompatActivity() {

    /**
     * Map from view id to looked-up view, built on first use and used only by findCachedView.
     */
    private  var viewCache: HashMap<Int, View?>? = null
    lateinit var inputField: EditText
    lateinit var calculateButton: Button
    lateinit var clearButton: Button
    lateinit var firstResult: TextView
    lateinit var secondResult: TextView
    lateinit var thirdResult: TextView
    var interstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kw_hp)
        this.inputField = findViewById(R.id.input)
        this.calculateButton = findViewById(R.id.btnCalc)
        this.clearButton = findViewById(R.id.btnclear)
        this.firstResult = findViewById(R.id.first)
        this.secondResult = findViewById(R.id.second)
        this.thirdResult = findViewById(R.id.third)
        calculateButton.setOnClickListener(CalculateListener())
        clearButton.setOnClickListener(ClearListener());



        // activity_kw_hp must contain banner_container as a LinearLayout, or the cast below throws
        // and onCreate fails.
        AudienceNetworkAds.initialize(this)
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
        // A stored null reads the same as a missing entry, so an id that cannot be resolved is
        // looked up again each time.
        var view = viewCache?.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    internal inner class ClearListener : View.OnClickListener {

        /**
         * Clears every result view and the input; no other state survives between clicks.
         */
        override fun onClick(v: View) {
            firstResult.text = ""
            secondResult.text = ""
            thirdResult.text = ""
            inputField.setText("")
        }
    }

    internal inner class CalculateListener : View.OnClickListener {
        @SuppressLint("SetTextI18n")
        override fun onClick(v: View) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // Only a truly empty field gets this toast; a field of spaces reaches parseDouble,
            // which trims it to nothing and throws, so the invalid-input toast appears.
            if (inputField.text.toString().isEmpty()) {
                Toast.makeText(applicationContext, "Required field missing..!", Toast.LENGTH_SHORT).show()
            } else {

                try {
                    // Parsing comes before any view is written, so rejected text keeps the earlier
                    // results on screen.
                    val inputValue = java.lang.Double.parseDouble(inputField.text.toString())
                    // For input 7.46, electricHp is about 10 and metricHp about 10.14; input 0
                    // gives 0 in all three views.
                    val electricHp = inputValue / 0.746
                    val metricHp = inputValue / 0.73549875

                    // The first view shows the quotient by 0.745699872, the factor HpKw multiplies
                    // by at spinner position 0, so this undoes that conversion.
                    firstResult.text = "" + (inputValue / 0.745699872).toString()
                    secondResult.text = "" + electricHp.toString()
                    thirdResult.text = "" + metricHp.toString()

                } catch (e: Exception) {
                    Toast.makeText(applicationContext, "Please enter a vlid input..!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
