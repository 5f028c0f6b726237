/*
 * Robolectric tests that drive the app through its real entry points. launch resolves the
 * package's launch intent, open clicks a button and builds whatever activity the click recorded,
 * and menu feeds a fresh menu to an activity's own option callbacks. Interstitials are counted
 * from log lines, since InterstitialAd.show logs "show " plus its placement id. Every helper
 * returns a fully set-up activity.
 */
package com.lordetix.moteurelectrique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

/** Home screen, conversions menu, options menus, about, privacy and ads, reached as a user does. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The rate and share links are compared with it verbatim, so it must equal the package name
     * the app writes into them.
     */
    static final String PKG = "com.lordetix.moteurelectrique";

    /** Starts the app as a phone's launcher does: the package's launch intent. */
    static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        // With no launcher activity the intent is null, and start then fails with a
        // NullPointerException.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    static Activity start(Intent intent) {
        try {
            // The intent names its class only as a string, so the class is loaded by name, and
            // asSubclass throws ClassCastException if it is not an Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start, postCreate, resume and visible, so callers get a resumed
            // screen whose getIntent returns this intent.
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks a button and starts the screen that it asked for. */
    static Activity open(Activity from, int button) {
        // Under Robolectric, startActivity only records the intent, so the click opens nothing
        // yet.
        from.findViewById(button).performClick();
        // Consumes one recorded intent; if the click started nothing, it is null and start fails
        // with a NullPointerException.
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Picks an item of the options menu that the activity itself inflates; returns what it started. */
    static Intent menu(Activity activity, int item) {
        Menu menu = new MenuBuilder(activity);
        // The empty MenuBuilder receives the activity's own inflation, so findItem finds the id
        // only if that menu declares it.
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(item));
        return shadowOf(activity).getNextStartedActivity();
    }

    static int interstitialsShown() {
        int shown = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
            // Only placement interstitial_placement is counted; a count of zero at the start of
            // each test is assumed.
            if (item.msg.equals("show interstitial_placement")) shown++;
        }
        return shown;
    }

    static void assertBanner(Activity screen) {
        LinearLayout container = screen.findViewById(R.id.banner_container);
        // Only the last child is checked, so the banner must come after any other views; an empty
        // container gives getChildAt(-1), which is null and fails.
        assertTrue(screen + " has no banner", container.getChildAt(container.getChildCount() - 1) instanceof AdView);
    }

    @Test
    public void launcherStartsHomeScreenWithItsAds() {
        Activity home = launch();
        assertTrue(home instanceof MainActivity);
        assertEquals(Lifecycle.State.RESUMED, ((LifecycleOwner) home).getLifecycle().getCurrentState());
        assertBanner(home);
        assertNotNull(HomeInterstitial.ad);
        // loadAd reports loaded at once and the listener shows the ad, so the one log line exists
        // before setup returns.
        assertEquals(1, interstitialsShown());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        Activity home = launch();
        int[] buttons = {R.id.btnChev, R.id.btnSpeed, R.id.btnFreq, R.id.btnPoll, R.id.btnConversion};
        List<Class<?>> screens = Arrays.asList(ChevalCalc.class, SpeedCalc.class, FreqCalc.class, PollCalc.class, Calculate.class);
        for (int i = 0; i < buttons.length; i++) {
            // All clicks go to one home activity, and open consumes each intent, so every pass
            // reads only its own.
            assertEquals(screens.get(i), open(home, buttons[i]).getClass());
        }
    }

    @Test
    public void homeMenuOpensPolicyAboutStorePagesAndShare() {
        Activity home = launch();
        assertEquals(PolicyPrivacy.class.getName(), menu(home, R.id.Policy).getComponent().getClassName());
        assertEquals(Aboutus.class.getName(), menu(home, R.id.aboutus).getComponent().getClassName());
        // Home's moreApps opens a developer page, while the conversions menu's moreApps opens this
        // app's details page.
        Intent more = menu(home, R.id.moreApps);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        // Robolectric does not check resolution by default, so the market: intent is recorded
        // unchanged.
        assertEquals("market://details?id=" + PKG, menu(home, R.id.rate).getDataString());

        Intent chooser = menu(home, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + PKG, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateFallsBackToWebPageWithoutStoreApp() {
        Activity home = launch();
        // The scheme is http, not https; the resolve entry below matches only this exact data.
        String web = "http://play.google.com/store/apps/details?id=" + PKG;
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // From here, startActivity throws ActivityNotFoundException for an unresolved intent, so
        // the market: intent fails and only the web link can succeed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // This passes only if the rate handler recovers from that failure by starting the web
        // link.
        assertEquals(web, menu(home, R.id.rate).getDataString());
    }

    @Test
    public void conversionsMenuOpensConvertersAndItsMenu() {
        Activity conversions = open(launch(), R.id.btnConversion);
        int[] buttons = {R.id.btnKwHp, R.id.btnWvAo, R.id.btnHPkw, R.id.btnwattsJoulles, R.id.btnWattKwh, R.id.btnKwKj};
        List<Class<?>> screens = Arrays.asList(KwHp.class, WattsVoltsAmpsOhms.class, HpKw.class, WattJoulle.class, WattKw.class, KwKj.class);
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(screens.get(i), open(conversions, buttons[i]).getClass());
        }
        assertEquals(Aboutus.class.getName(), menu(conversions, R.id.aboutus).getComponent().getClassName());
        Intent more = menu(conversions, R.id.moreApps);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + PKG, more.getDataString());
    }

    @Test
    public void aboutShowsItsLayout() {
        Activity about = start(menu(launch(), R.id.aboutus));
        ViewGroup content = about.findViewById(android.R.id.content);
        // The content view's first child must be a TextView showing app_name, or the cast fails.
        assertEquals(about.getString(R.string.app_name), ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void privacyLinksOpenTheirPages() {
        Activity privacy = start(menu(launch(), R.id.Policy));
        int[] links = {R.id.admob_links, R.id.firebase_link, R.id.play_services_link};
        String[] pages = {"https://support.google.com/admob/", "https://firebase.google.com/", "https://policies.google.com/"};
        for (int i = 0; i < links.length; i++) {
            privacy.findViewById(links[i]).performClick();
            Intent page = shadowOf(privacy).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertTrue(page.getDataString().startsWith(pages[i]));
        }
    }

    @Test
    public void everyScreenWithAdsShowsBannerAndInterstitial() {
        Activity home = launch();
        Activity conversions = open(home, R.id.btnConversion);
        List<Activity> screens = Arrays.asList(home, conversions,
                open(home, R.id.btnChev), open(home, R.id.btnSpeed), open(home, R.id.btnFreq), open(home, R.id.btnPoll),
                open(conversions, R.id.btnKwHp), open(conversions, R.id.btnWvAo), open(conversions, R.id.btnHPkw),
                open(conversions, R.id.btnwattsJoulles), open(conversions, R.id.btnWattKwh), open(conversions, R.id.btnKwKj));
        for (Activity screen : screens) assertBanner(screen);
        // Each screen shows one interstitial on creation: home, conversions, four calculators and
        // six converters give 12 log lines.
        assertEquals(screens.size(), interstitialsShown());
    }
}
