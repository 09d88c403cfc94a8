/*
 * Drives Category_Activity under Robolectric and checks its start-up side effects, card clicks and
 * back-key dialog through the shadow application's queues of started activities and services.
 * Preference names, keys and expected texts come from StringDecoder ids, so each assertion
 * compares decoded text with what the activity produced. Each rate check uses two id pairs: the
 * first intent is expected by default, and once only the second one resolves and activity checking
 * is on, the second is expected.
 */
package com.ixvovo.generalstudiesrakeshyadav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import app.strings.util.StringDecoder;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

	/**
	 * Each call builds a fresh activity through create, start and resume, so start-up side effects
	 * such as the service start happen again.
	 */
	private static Category_Activity open() {
		return Robolectric.buildActivity(Category_Activity.class).setup().get();
	}

	private static ShadowApplication app() {
		return shadowOf(RuntimeEnvironment.getApplication());
	}

	/**
	 * The expected URI is the decoded prefix with this app's package name appended; callers
	 * compare with filterEquals, which checks action and data but ignores extras and flags.
	 */
	private static Intent rateIntent(long action, long uri) {
		return new Intent(StringDecoder.decode(action), Uri.parse(StringDecoder.decode(uri)
				+ RuntimeEnvironment.getApplication().getPackageName()));
	}

	/** Registers a handler for the store's second intent only, so the first one has none. */
	private static Intent onlySecondRateIntentHandled(long action, long uri) {
		Intent second = rateIntent(action, uri);
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "store";
		info.activityInfo.name = "store.Details";
		// Only the second intent gets a ResolveInfo; with checkActivities on, starting an intent
		// that resolves to nothing throws ActivityNotFoundException instead of being recorded.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(second, info);
		app().checkActivities(true);
		return second;
	}

	@Test
	public void opensWithBannerAndStartsRegistrationUntilFlagIsCleared() {
		Category_Activity home = open();
		ViewGroup banner = home.findViewById(R.id.banner_container);
		assertTrue(banner.getChildAt(0) instanceof AdView);
		// getNextStartedService pops the service start, so the queue is empty before the second
		// open and the later assertNull sees only new starts.
		assertEquals(RegistrationService.class.getName(),
				app().getNextStartedService().getComponent().getClassName());

		// commit() writes synchronously, so the fresh activity opened next already reads the
		// cleared flag.
		home.getSharedPreferences(StringDecoder.decode(-112554535821624L), Context.MODE_PRIVATE)
				.edit().putBoolean(StringDecoder.decode(-112451456606520L), false).commit();
		open();
		assertNull(app().getNextStartedService());
	}

	@Test
	public void unityFailureFallsBackToStartAppOnHomeScreen() {
		Category_Activity home = open();
		// Matches on the activity's toString at the end of the logged line, so the ad must have
		// been requested with this activity as its context.
		assertTrue(ShadowLog.getLogsForTag("StartAppAd").stream()
				.anyMatch(log -> log.msg.endsWith(" on " + home)));
		assertFalse(Category_Activity.unityTestMode);
	}

	@Test
	public void cardsOpenChaptersMoreAppsAndRate() {
		Category_Activity home = open();
		// Each getNextStartedActivity pops the oldest recorded start, so each click's intent is
		// read right after that click.
		home.findViewById(R.id.main_gridview1).performClick();
		assertEquals(ExpandableListViewActivity.class.getName(),
				app().getNextStartedActivity().getComponent().getClassName());

		home.findViewById(R.id.moreapps).performClick();
		Intent more = app().getNextStartedActivity();
		assertEquals(StringDecoder.decode(-111691247395128L), more.getAction());
		assertEquals(StringDecoder.decode(-111661182624056L), more.getDataString());

		home.findViewById(R.id.rateapps).performClick();
		assertTrue(rateIntent(-111334765109560L, -111493678899512L)
				.filterEquals(app().getNextStartedActivity()));

		Intent second = onlySecondRateIntentHandled(-110578850865464L, -110737764655416L);
		home.findViewById(R.id.rateapps).performClick();
		assertTrue(second.filterEquals(app().getNextStartedActivity()));
	}

	/**
	 * Asserts the back key is consumed and brings up an AlertDialog with the app name and decoded
	 * message, then clicks the button and idles the main looper so any work the click posts runs
	 * before the caller checks.
	 */
	private static void press(Category_Activity home, int button) {
		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(home.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
		assertEquals(StringDecoder.decode(-112464341508408L), shadowOf(dialog).getMessage().toString());
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void exitDialogPositiveFinishesAndNegativeRates() {
		Category_Activity home = open();
		press(home, DialogInterface.BUTTON_NEGATIVE);
		assertTrue(rateIntent(-110072044724536L, -110162239037752L)
				.filterEquals(app().getNextStartedActivity()));
		// The negative button rates without closing, so the same activity takes the next two back
		// presses and must show the dialog anew each time.
		assertFalse(home.isFinishing());

		Intent second = onlySecondRateIntentHandled(-110140764201272L, -110230958514488L);
		press(home, DialogInterface.BUTTON_NEGATIVE);
		assertTrue(second.filterEquals(app().getNextStartedActivity()));

		press(home, DialogInterface.BUTTON_POSITIVE);
		assertTrue(home.isFinishing());
	}
}
