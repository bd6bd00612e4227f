/*
 * Prints what a user would see on the launcher's screen, on the screen it starts next and, when
 * the tap property names a row, on the screen that tapping that row opens. Each screen is built
 * from the intent the previous one started and given ten seconds of looper time. Its visible texts
 * are then printed depth-first under a "== ClassName" line.
 */
package com.alrotix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The home screen's part (see README): mvn -q test -Dtest=Start -Dtap=3 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Activity screen = open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.alrotix"));
        // If the splash started nothing within its ten seconds, this intent is null and open fails
        // on it.
        screen = open(shadowOf(screen).getNextStartedActivity());
        if (System.getProperty("tap") != null) {
            // Integer.getInteger gives null for a value that does not parse as an integer, and
            // unboxing that null throws NullPointerException.
            int row = Integer.getInteger("tap");
            ((ListView) screen.findViewById(R.id.lvMenu)).performItemClick(null, row, row);
            open(shadowOf(screen).getNextStartedActivity());
        }
    }

    /** Starts the activity of the intent, lets it run and prints the texts that it shows. */
    private static Activity open(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(View view) {
        // isShown() also needs every ancestor to be visible, so texts inside hidden containers are
        // left out.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        // Putting the instanceof test in the loop condition gives leaf views zero iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
