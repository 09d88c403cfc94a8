/*
 * Runs RegistrationService as the home screen starts it and checks what it logs and stores, with
 * and without a network.
 */
package com.ixvovo.generalstudiesrakeshyadav;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import app.strings.util.StringDecoder;

import com.google.android.gms.iid.InstanceID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RegistrationServiceTest {

	/**
	 * Launching Category_Activity queues the service intent; handleIntent then runs the service's
	 * work on the test thread, so it has finished before the asserts.
	 */
	private static Application runRegistration() {
		Application app = RuntimeEnvironment.getApplication();
		Robolectric.buildActivity(Category_Activity.class).setup();
		Robolectric.buildIntentService(RegistrationService.class,
				shadowOf(app).getNextStartedService()).create().handleIntent();
		return app;
	}

	@Test
	public void subscribesTokenAndKeepsFlagWithoutReply() throws Exception {
		Application app = runRegistration();

		// Fetches a token again with the same sender id and decoded scope, relying on getToken
		// giving the same value per sender so the logged subscribe line matches exactly.
		String token = InstanceID.getInstance(app).getToken(
				app.getString(R.string.gcm_defaultSenderId), StringDecoder.decode(-113847320977720L), null);
		assertTrue(ShadowLog.getLogsForTag("GcmPubSub").stream().anyMatch(log -> log.msg.equals(
				"subscribe " + token + " to " + StringDecoder.decode(-113989054898488L))));
		assertTrue(ShadowLog.getLogsForTag(StringDecoder.decode(-112743514382648L)).stream()
				.anyMatch(log -> log.msg.equals(StringDecoder.decode(-112842298630456L))));
		// After the run the preferences file must hold no entry under the flag key at all, not
		// even false.
		assertFalse(app.getSharedPreferences(StringDecoder.decode(-112554535821624L), Context.MODE_PRIVATE)
				.contains(StringDecoder.decode(-112451456606520L)));
	}

	@Test
	public void withoutTokenNeitherRegistersNorSubscribes() {
		// With no active network no token can be fetched, so the service must log nothing under
		// either tag.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		runRegistration();
		assertTrue(ShadowLog.getLogsForTag("GcmPubSub").isEmpty());
		assertTrue(ShadowLog.getLogsForTag(StringDecoder.decode(-112743514382648L)).isEmpty());
	}
}
