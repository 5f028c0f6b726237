/*
 * Turns a home-screen button index 0 to 4 into a screen class, then starts it with an explicit
 * Intent sent from the MainActivity held here. Each button needs its own listener carrying its
 * index, and the clicked view is ignored.
 */
package com.lordetix.moteurelectrique;

import android.content.Intent;
import android.view.View;

/**
 * Opens the screen of one of the home screen's buttons, chosen by index.
 */
public final class MainScreenClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public MainScreenClickListener(int index, MainActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Class<?> screen;
        // Index 4 opens Calculate, the activity type that ButtonClickListener takes for the
        // converter buttons.
        switch (index) {
            case 0:
                screen = ChevalCalc.class;
                break;
            case 1:
                screen = SpeedCalc.class;
                break;
            case 2:
                screen = FreqCalc.class;
                break;
            case 3:
                screen = PollCalc.class;
                break;
            case 4:
                screen = Calculate.class;
                break;
            default:
                // Throwing null raises a NullPointerException for any index outside 0 to 4.
                throw null;
        }
        activity.startActivity(new Intent(activity, screen));
    }
}
