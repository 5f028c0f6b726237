/*
 * Computes the two missing quantities among current, resistance, power and voltage from any two
 * the user types in, using Ohm's law (V = I·R) and P = V·I. onCreate binds the four input fields
 * and two buttons, attaches the calculate and clear listeners, and sets up a banner and an
 * interstitial ad. On each calculate click, the listener reads all four fields into the string
 * properties and rejects input with fewer than two filled fields. It then picks one filled pair,
 * parses it to doubles, stores the results in the numeric properties and writes the two derived
 * values back into the other fields. The clear listener empties all four fields.
 */
package com.lordetix.moteurelectrique

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd

import kotlinx.android.synthetic.main.activity_watts_volts_amps_ohms.*

class WattsVoltsAmpsOhms : AppCompatActivity() {
    lateinit var etcurrent: EditText
    lateinit var etresistance: EditText
    lateinit var etpower: EditText
    lateinit var etvoltage: EditText
    lateinit var context: Context
    var interstitialAd: InterstitialAd? = null
    lateinit var btncalculate: Button
    lateinit var btnclear:Button
    // Hold the values parsed or derived by the most recent successful calculation; every branch of
    // the calculate chain overwrites all four.
    var current = 0.0
    var power = 0.0
    var resistance = 0.0
    var voltage = 0.0
    // Raw field text, captured at the start of each calculate click; being lateinit, they must not
    // be read before the first click.
    lateinit var scurrent: String
    lateinit var spower: String
    lateinit var sresistance: String
    lateinit var svoltage: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_watts_volts_amps_ohms)
        context = this
        etcurrent = findViewById(R.id.etcurrent)
        etresistance = findViewById(R.id.etresistance)
        etpower = findViewById(R.id.etpower)
        etvoltage = findViewById(R.id.etvoltage)
        btncalculate = findViewById(R.id.btnCal)
        btnclear = findViewById(R.id.btnclear)
        // The listeners are inner classes reading this activity's EditText properties, so those
        // must be bound above before any click arrives.
        btncalculate.setOnClickListener(CalculateClickListener())
        btnclear.setOnClickListener(ClearClickListener())
        // The Audience Network SDK is initialized before any ad object here is built or loaded.
        AudienceNetworkAds.initialize(this)
        val adView = AdView(
            this,
            getString(R.string.FacebookBanner),
            AdSize.BANNER_HEIGHT_50
        )
        // removeView on a view that is not yet a child does nothing, so this pair simply attaches
        // the fresh banner before it loads.
        banner_container.removeView(adView)
        banner_container.addView(adView)
        adView.loadAd()
        // The listener is set before loadAd so that load events reach it.
        interstitialAd = InterstitialAd(this, getString(R.string.FacebookInter))
        interstitialAd!!.setAdListener(InterstitialListener())
        interstitialAd!!.loadAd()


    }

    // Each click rereads all four fields, so results come from the current text, never from
    // earlier calculations.
    internal inner class CalculateClickListener : View.OnClickListener {
        @SuppressLint("SetTextI18n")
        override fun onClick(view: View) {
            scurrent = etcurrent.text.toString()
            sresistance = etresistance.text.toString()
            spower = etpower.text.toString()
            svoltage = etvoltage.text.toString()
            Log.e("Log","Scurrent: "+scurrent+" spower: "+spower)
            Log.e("Log","Sresistance: "+sresistance+" svoltage: "+svoltage)

            // Fewer than two fields filled in
            if (scurrent.trim { it <= ' ' }.isEmpty() && sresistance.trim { it <= ' ' }.isEmpty() && spower.trim { it <= ' ' }.isEmpty()){
                // Each of the four checks matches when its three named fields are blank after
                // trimming spaces and control characters. So a single filled field, or none at
                // all, is rejected, while two or more filled fields pass every check.
                Toast.makeText(
                    context,
                    "Provide at least two fields data..!",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (scurrent.trim { it <= ' ' }.isEmpty() && sresistance.trim { it <= ' ' }.isEmpty() && svoltage.trim { it <= ' ' }.isEmpty()){
                Toast.makeText(
                    context,
                    "Provide atleast two fields data..!",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (spower.trim { it <= ' ' }.isEmpty() && sresistance.trim { it <= ' ' }.isEmpty() && svoltage.trim { it <= ' ' }.isEmpty()){
                Toast.makeText(
                    context,
                    "Provide at least two fields data..!",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (scurrent.trim { it <= ' ' }.isEmpty() && spower.trim { it <= ' ' }.isEmpty() && svoltage.trim { it <= ' ' }.isEmpty()){
                Toast.makeText(
                    context,
                    "Provide at least two fields data..!",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Compute the missing values from the filled-in pairs
                try {
                    // One if/else-if chain: only the first filled pair in this order runs, so
                    // with three or four fields filled the results still agree with each other.
                    if (scurrent != ""&& sresistance != "" ) {
                        // Example: current 2 and resistance 3 give voltage 6 and power 12.
                        Log.i("Log","Inside  first if ")
                      current = scurrent.toDouble()
                         resistance = sresistance.toDouble()
                        voltage = current * resistance
                        power = current * voltage
                        etvoltage.setText("" + voltage)
                        etpower.setText("" + power)
                    } else if (scurrent != "" && spower != "") {
                        Log.i("Log","Inside if ")

                     // Example: current 2 and power 12 give voltage 6, then resistance 3.
                     current = scurrent.toDouble()
                         power = spower.toDouble()
                        // Double division does not throw, so a zero current writes Infinity or NaN
                        // into the fields instead of reaching the catch.
                        voltage = power / current
                        resistance = voltage / current
                        etvoltage.setText("" + voltage)
                        etresistance.setText("" + resistance)
                    } else if (scurrent != ""&& svoltage != "") {

                        // Example: current 2 and voltage 6 give resistance 3 and power 12.
                        current = scurrent.toDouble()
                        voltage = svoltage.toDouble()
                        resistance = voltage / current
                        power = current * voltage
                        etresistance.setText("" + resistance)
                        etpower.setText("" + power)
                    } else if (sresistance != ""&& spower != "") {

                        resistance = sresistance.toDouble()
                        power = spower.toDouble()
                        // Example: resistance 3 and power 12 give current sqrt(4) = 2 and voltage
                        // 6; a negative ratio yields NaN.
                        current = Math.sqrt(power / resistance)
                        voltage = current * resistance
                        etvoltage.setText("" + voltage)
                        etcurrent.setText("" + current)
                    } else if (sresistance != "" && svoltage != "") {

                        // Example: resistance 3 and voltage 6 give current 2 and power 12.
                        resistance = sresistance.toDouble()
                        voltage = svoltage.toDouble()
                        current = voltage / resistance
                        power = voltage * current
                        etpower.setText("" + power)
                        etcurrent.setText("" + current)
                    } else if (spower != ""&& svoltage != "") {

                        // Example: power 12 and voltage 6 give current 2, then resistance 3.
                        power = spower.toDouble()
                        voltage = svoltage.toDouble()
                        current = power / voltage
                        resistance = voltage / current
                        etresistance.setText("" + resistance)
                        etcurrent.setText("" + current)
                    }
                } catch (e: Exception) {
                    // Parsing happens before any setText in every branch, so a parse failure
                    // leaves all four fields as typed.
                    Toast.makeText(context, "Invalid input..!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    internal inner class ClearClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            // Only the views are cleared; the numeric and string properties keep their last values
            // until the next calculate click overwrites them.
            etcurrent.setText("");
            etvoltage.setText("");
            etresistance.setText("");
            etpower.setText("");
        }
    }

   }
