/*
 * Robolectric tests that follow the app from the launcher intent through SplashActivity and
 * MainActivity to PlayActivity. Each test checks which activity a screen starts and what it passes
 * on. The tests idle the main looper so that posted work, such as the splash animations, has run
 * before they check. The tap test swaps MainActivity's private interstitial for a counting
 * subclass by reflection.
 */
package com.alrotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void launcherSplashOpensMainOnceItsAnimationsHaveRun() {
        Intent launch = getApplication().getPackageManager().getLaunchIntentForPackage("com.alrotix");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The stub splash runs its three animations together, so the longest configured duration
        // must fit in these 4 s, or no activity has started yet and the next line gets null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainListsTheTitlesInOrderAndUpFinishesIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.lvMenu);
        assertEquals(99, list.getCount());
        assertEquals("Airtel iPhone Ring", list.getItemAtPosition(0));
        assertEquals("iPhone Text Message", list.getItemAtPosition(98));

        shadowOf(main).clickMenuItem(android.R.id.home);
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachTapSavesItsRowTitleAndOpensPlayForThatRow() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.lvMenu);
        // A one-element array lets the anonymous subclass below count show() calls, since it may
        // only capture effectively final locals.
        int[] shown = {0};
        Field ad = MainActivity.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        ad.set(main, new InterstitialAd(main) {
            @Override
            public void show() {
                shown[0]++;
                super.show();
            }
        });
        // Row 3 goes first and then row 0: the counter must stay 0 after row 3 and be 1 after row
        // 0.
        for (int row : new int[] {3, 0}) {
            list.performItemClick(null, row, row);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(row == 0 ? 1 : 0, shown[0]);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start from its own tap.
            Intent play = shadowOf(main).getNextStartedActivity();
            assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
            // The default of -1 tells a missing extra apart from row 0.
            assertEquals(row, play.getIntExtra("EXTRA_SESSION_ID", -1));
            assertEquals(list.getItemAtPosition(row), Preference.getDefaults("Title", main));
        }
    }

    @Test
    public void playShowsTheSavedTitle() {
        Preference.setDefaults("Title", "iPhone Timer", getApplication());
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class).setup().get();
        ViewGroup content = play.findViewById(android.R.id.content);
        assertEquals("iPhone Timer", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
