/*
 * Robolectric tests that reach each calculator by the clicks a user makes, through AppTest's
 * launch and open. They then type into fields, press buttons and read back results and toasts.
 * Seven screens share the ids eta, etb, btncalculate, btnclear and tvresult, and go through
 * computesAndClears; the kW-to-hp, hp-to-kW and Ohm's-law screens have their own ids. Results are
 * compared as Double.toString text unless rounding needs a tolerance, and toasts are matched
 * character for character.
 */
package com.lordetix.moteurelectrique;

import static com.lordetix.moteurelectrique.AppTest.launch;
import static com.lordetix.moteurelectrique.AppTest.open;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The ten calculators, each opened from the home screen as a user does. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {
    /**
     * Every converter sits two clicks deep: the conversions button, then the converter's own
     * button.
     */
    static Activity converter(int button) {
        return open(open(launch(), R.id.btnConversion), button);
    }

    static void type(Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    /** Presses a button and returns the toast it showed, or null. */
    static String press(Activity screen, int button) {
        // Resetting first keeps an earlier toast from being taken for this press's; a press that
        // shows none returns null.
        ShadowToast.reset();
        screen.findViewById(button).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** A two-field screen: computes, then Clear empties the fields and the result. */
    static void computesAndClears(Activity screen, String a, String b, String expected) {
        type(screen, R.id.eta, a);
        type(screen, R.id.etb, b);
        press(screen, R.id.btncalculate);
        assertEquals(expected, text(screen, R.id.tvresult));
        press(screen, R.id.btnclear);
        // Joining the three texts checks in one assert that all of them are empty.
        assertEquals("", text(screen, R.id.eta) + text(screen, R.id.etb) + text(screen, R.id.tvresult));
    }

    @Test
    public void chevalCalcGivesHorsepowerFromTorqueAndSpeed() {
        computesAndClears(open(launch(), R.id.btnChev), "10", "1050", "2.0");
    }

    @Test
    public void speedCalcGivesSynchronousSpeed() {
        // Synchronous speed is 120 × 50 Hz / 4 poles = 1500 rpm, printed as 1500.0.
        computesAndClears(open(launch(), R.id.btnSpeed), "50", "4", "1500.0");
    }

    @Test
    public void freqCalcGivesFrequency() {
        // Frequency is 4 poles × 1800 rpm / 120 = 60 Hz.
        computesAndClears(open(launch(), R.id.btnFreq), "4", "1800", "60.0");
    }

    @Test
    public void pollCalcGivesPoles() {
        computesAndClears(open(launch(), R.id.btnPoll), "50", "4", "1500.0");
    }

    @Test
    public void wattJoulleGivesJoules() {
        // 60 W for 10 s gives 600 J.
        computesAndClears(converter(R.id.btnwattsJoulles), "60", "10", "600.0");
    }

    @Test
    public void wattKwGivesKilowattHours() {
        // 230 W for 5 h is 1150 Wh, and / 1000 gives 1.15 kWh.
        computesAndClears(converter(R.id.btnWattKwh), "230", "5", "1.15");
    }

    @Test
    public void kwKjGivesKilojoules() {
        // 2.5 kW for 4 s gives 10 kJ.
        computesAndClears(converter(R.id.btnKwKj), "2.5", "4", "10.0");
    }

    @Test
    public void twoFieldScreensRejectBlankAndUnparsableInput() {
        Activity home = launch();
        Activity conversions = open(home, R.id.btnConversion);
        Activity[] screens = {open(home, R.id.btnChev), open(home, R.id.btnSpeed), open(home, R.id.btnFreq),
                open(home, R.id.btnPoll), open(conversions, R.id.btnwattsJoulles), open(conversions, R.id.btnWattKwh),
                open(conversions, R.id.btnKwKj)};
        // Each case spoils one field: a lone space, an empty field, or "1,5", which Java's number
        // parsing rejects for its comma. All three must give the same toast and leave tvresult
        // empty.
        String[][] inputs = {{" ", "4"}, {"4", ""}, {"4", "1,5"}};
        for (Activity screen : screens) {
            for (String[] input : inputs) {
                type(screen, R.id.eta, input[0]);
                type(screen, R.id.etb, input[1]);
                assertEquals(screen + " " + input[0] + "/" + input[1], "Invalid input..!", press(screen, R.id.btncalculate));
                assertEquals("", text(screen, R.id.tvresult));
            }
        }
    }

    @Test
    public void kwHpGivesThreeHorsepowers() {
        Activity screen = converter(R.id.btnKwHp);
        type(screen, R.id.input, "7.46");
        press(screen, R.id.btnCalc);
        // 7460 W divided by 745.7 W (mechanical hp) ≈ 10.004, by 746 W (electrical) = 10.0, and by
        // 735.5 W (metric) ≈ 10.143.
        assertEquals(10.004, Double.parseDouble(text(screen, R.id.first)), 1e-3);
        assertEquals("10.0", text(screen, R.id.second));
        assertEquals(10.143, Double.parseDouble(text(screen, R.id.third)), 1e-3);
        press(screen, R.id.btnclear);
        assertEquals("", text(screen, R.id.input) + text(screen, R.id.first) + text(screen, R.id.second) + text(screen, R.id.third));
    }

    @Test
    public void kwHpTellsMissingFieldFromUnparsableInput() {
        Activity screen = converter(R.id.btnKwHp);
        // An untouched field gives the missing-field toast, while "1,5" gives a different one, so
        // empty and malformed input take separate paths.
        assertEquals("Required field missing..!", press(screen, R.id.btnCalc));
        type(screen, R.id.input, "1,5");
        assertEquals("Please enter a vlid input..!", press(screen, R.id.btnCalc));
        assertEquals("", text(screen, R.id.first));
    }

    @Test
    public void hpKwConvertsEachKindOfHorsepower() {
        Activity screen = converter(R.id.btnHPkw);
        Spinner unit = screen.findViewById(R.id.spinput);
        // Kilowatts for 10 hp in spinner order, from 745.699872, 746 and 735.49875 W per hp; the
        // 1e-9 tolerance needs exactly these factors.
        double[] kilowatts = {7.45699872, 7.46, 7.3549875};
        type(screen, R.id.input, "10");
        for (int i = 0; i < kilowatts.length; i++) {
            unit.setSelection(i);
            press(screen, R.id.btnCalculate);
            assertEquals(kilowatts[i], Double.parseDouble(text(screen, R.id.first)), 1e-9);
        }
        press(screen, R.id.btnclear);
        assertEquals("", text(screen, R.id.input) + text(screen, R.id.first));
    }

    @Test
    public void hpKwRejectsBlankAndUnparsableInput() {
        Activity screen = converter(R.id.btnHPkw);
        Spinner unit = screen.findViewById(R.id.spinput);
        for (int i = 0; i < 3; i++) {
            unit.setSelection(i);
            type(screen, R.id.input, " ");
            // A single space counts as missing here, so the input is trimmed before the emptiness
            // check.
            assertEquals("Required field missing..!", press(screen, R.id.btnCalculate));
            type(screen, R.id.input, "1,5");
            assertEquals("Please enter a valid input..!", press(screen, R.id.btnCalculate));
        }
        assertEquals("", text(screen, R.id.first));
    }

    @Test
    public void ohmsLawFillsTheOtherFieldsFromAnyTwo() {
        Activity screen = converter(R.id.btnWvAo);
        int[] fields = {R.id.etcurrent, R.id.etresistance, R.id.etpower, R.id.etvoltage};
        // These values are consistent: V = I·R = 2·3 = 6 and P = V·I = 12. Example: resistance 3
        // and power 12 give I = √(12/3) = 2 and V = √(12·3) = 6.
        String[] values = {"2.0", "3.0", "12.0", "6.0"};
        for (int i = 0; i < fields.length; i++) {
            for (int j = i + 1; j < fields.length; j++) {
                // Clearing first leaves only the two typed fields filled, so the other two must be
                // derived; all six pairs are tried.
                press(screen, R.id.btnclear);
                type(screen, fields[i], values[i]);
                type(screen, fields[j], values[j]);
                press(screen, R.id.btnCal);
                for (int k = 0; k < fields.length; k++) {
                    assertEquals("given fields " + i + " and " + j, values[k], text(screen, fields[k]));
                }
            }
        }
        // All four fields hold a result and the current is edited: the results agree again.
        type(screen, R.id.etcurrent, "4");
        // With all four fields filled, current 4 and resistance 3 give V = 12 and P = 4²·3 = 48,
        // so voltage and power are recomputed from those two.
        press(screen, R.id.btnCal);
        assertEquals("12.0 48.0", text(screen, R.id.etvoltage) + " " + text(screen, R.id.etpower));
        press(screen, R.id.btnclear);
        assertEquals("", text(screen, R.id.etcurrent) + text(screen, R.id.etresistance)
                + text(screen, R.id.etpower) + text(screen, R.id.etvoltage));
    }

    @Test
    public void ohmsLawRejectsFewerThanTwoFieldsAndUnparsableInput() {
        Activity screen = converter(R.id.btnWvAo);
        int[] fields = {R.id.etvoltage, R.id.etpower, R.id.etcurrent, R.id.etresistance};
        // Toasts follow the field order above; the power-only case has its own wording.
        String[] toasts = {"Provide at least two fields data..!", "Provide atleast two fields data..!",
                "Provide at least two fields data..!", "Provide at least two fields data..!"};
        for (int i = 0; i < fields.length; i++) {
            press(screen, R.id.btnclear);
            type(screen, fields[i], "5");
            assertEquals(toasts[i], press(screen, R.id.btnCal));
        }
        // Only resistance holds 5 at this point, so adding current makes two fields; the count
        // check passes and parsing "1,5" fails.
        type(screen, R.id.etcurrent, "1,5");
        assertEquals("Invalid input..!", press(screen, R.id.btnCal));
    }
}
