/*
 * Runs the app under Robolectric and prints what a user would see. start builds the activity named
 * by an intent, waits for it to load, and prints its status line and rows. The test starts the
 * launcher screen, reports and taps its banner, and can open one row's guide screen.
 */
package com.aos.tvlive.aostvtips.Applications;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, with Robolectric as its host: the manifest's application, then its launcher
 * activity; prints what the main screen shows, taps the banner, and with -Dopen=N taps row N and
 * prints the guide screen. Run with mvn -B -q test -Dtest=AppLauncher; plain mvn test leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    private static ListScreen start(Intent intent) throws Exception {
        // The class comes from the intent's component, so one method starts both the launcher and
        // the guide screen; the cast fails for a screen that is not a ListScreen.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ListScreen activity = (ListScreen) Robolectric.buildActivity(screen, intent).setup().get();
        // The wait's result is ignored, so after 15 s the screen is printed as it stands.
        TestServer.waitFor(() -> TestServer.loaded(activity));
        System.out.println(activity.getClass().getSimpleName() + ":");
        if (activity.status.getVisibility() == View.VISIBLE) {
            System.out.println("  " + activity.status.getText());
        }
        for (String row : TestServer.rows(activity.list)) {
            System.out.println("  " + row);
        }
        return activity;
    }

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        ListScreen main = start(application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));

        // Child 0 of the banner frame, or null when no banner was added; null matches none of the
        // instanceof tests below and prints "none".
        View banner = ((FrameLayout) main.findViewById(R.id.banner)).getChildAt(0);
        if (banner instanceof ImageView) {
            TestServer.waitFor(() -> ((ImageView) banner).getDrawable() != null);
            // The drawable is checked again because the wait above may have run out.
            System.out.println("Banner: image, " + (((ImageView) banner).getDrawable() == null ? "not loaded"
                    : ((ImageView) banner).getDrawable().getIntrinsicWidth() + "x" + ((ImageView) banner).getDrawable().getIntrinsicHeight() + " picture shown"));
            banner.performClick();
            // The image banner opens its link from the application's context, so the started
            // activity is read from the application, not from the screen.
            System.out.println("Tapping the banner opens: " + shadowOf(application).getNextStartedActivity().getDataString());
        } else if (banner instanceof com.google.android.gms.ads.AdView) {
            System.out.println("Banner: AdMob, ad unit " + ((com.google.android.gms.ads.AdView) banner).getAdUnitId());
        } else if (banner instanceof com.facebook.ads.AdView) {
            System.out.println("Banner: Facebook, placement " + ((com.facebook.ads.AdView) banner).getPlacementId());
        } else {
            System.out.println("Banner: none");
        }

        String open = System.getProperty("open");
        if (open != null) {
            // Row numbers start at 1: -Dopen=2 taps position 1.
            int position = Integer.parseInt(open) - 1;
            if (position < 0 || position >= TestServer.rows(main.list).size()) {
                System.out.println("No row " + open + " to tap");
                return;
            }
            System.out.println("Tapping row " + open);
            main.list.performItemClick(main.list.getChildAt(position), position, main.list.getItemIdAtPosition(position));
            // Robolectric records the started intent without launching it, so start builds the
            // guide screen from it.
            start(shadowOf(main).getNextStartedActivity());
        }
    }
}
