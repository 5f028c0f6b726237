/*
 * Turns a button index 0 to 5 on the Calculate activity into one converter activity class, then
 * starts that class with an explicit Intent sent from the same activity. The index is fixed when
 * the listener is built, so each button needs its own listener. The clicked view plays no part in
 * the choice.
 */
package com.lordetix.moteurelectrique;

import android.content.Intent;
import android.view.View;

/**
 * Opens the converter of one of the conversions menu's buttons, chosen by index.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int index;
    public final Calculate activity;

    public ButtonClickListener(int index, Calculate activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Class<?> screen;
        // Example: index 3 picks WattJoulle and index 5 picks KwKj.
        switch (index) {
            case 0:
                screen = KwHp.class;
                break;
            case 1:
                screen = WattsVoltsAmpsOhms.class;
                break;
            case 2:
                screen = HpKw.class;
                break;
            case 3:
                screen = WattJoulle.class;
                break;
            case 4:
                screen = WattKw.class;
                break;
            case 5:
                screen = KwKj.class;
                break;
            default:
                // Throwing null raises a NullPointerException for any index outside 0 to 5.
                throw null;
        }
        activity.startActivity(new Intent(activity, screen));
    }
}
