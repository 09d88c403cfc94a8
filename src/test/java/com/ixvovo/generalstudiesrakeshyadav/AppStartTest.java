package com.ixvovo.generalstudiesrakeshyadav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: opens the launcher activity the manifest names, waits out the splash, opens
 * the screen it asked for and prints what that home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void splashOpensHomeScreen() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Follows the launcher the manifest declares; a package without one gives null here and
		// the next line throws.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();

		// The splash thread starts the home screen and then finishes, so wait for the finish.
		for (int waited = 0; !splash.isFinishing() && waited < 10000; waited += 100) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(app).getNextStartedActivity();
		assertNotNull(next);
		assertEquals(Category_Activity.class.getName(), next.getComponent().getClassName());

		// Robolectric does not start the next activity itself, so it is built from the captured
		// intent, extras included.
		Activity home = Robolectric.buildActivity(Category_Activity.class, next).setup().get();
		System.out.println("Home screen shows:");
		print(home.getWindow().getDecorView());
	}

	private static void print(View view) {
		// Buttons are TextViews, so their labels print too. Hidden views, or views under a hidden
		// parent, are skipped.
		if (view instanceof TextView && view.isShown()) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
