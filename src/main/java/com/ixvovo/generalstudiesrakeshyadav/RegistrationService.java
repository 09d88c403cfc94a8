/*
 * Runs on the IntentService worker thread. It gets an InstanceID token for the configured sender,
 * reports it to a server with a decoded app id and today's date, and subscribes the token to a
 * decoded topic. If the server's JSON status matches the expected value, it stores false under the
 * flag Category_Activity checks, so later launches stop starting this service. Any other result
 * leaves the flag true, so registration is retried on a later launch. Subscription runs after the
 * report whatever the report's outcome.
 */
package com.ixvovo.generalstudiesrakeshyadav;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings.util.StringDecoder;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;

@SuppressLint("NewApi")
public class RegistrationService extends IntentService {
	/**
	 * Assigned in onHandleIntent before registerDevice writes to it.
	 */
	SharedPreferences prefs;
	private String lastResponse = null;

	public RegistrationService() {
		super(StringDecoder.decode(-113898860585272L));
	}

	/**
	 * Returns the response body with a line separator appended after each line and a decoded
	 * initial prefix, or null if any exception occurs.
	 */
	private String fetchUrl(String urlString) {

		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);

		try {
			DefaultHttpClient httpclient = new DefaultHttpClient();
			httpclient.getParams().setParameter(StringDecoder.decode(-113099996668216L),
					StringDecoder.decode(-112984032551224L));
			HttpGet get = new HttpGet();
			get.setURI(new URI(urlString));
			HttpResponse response = httpclient.execute(get);
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					response.getEntity().getContent()));
			StringBuffer stringBuffer = new StringBuffer(StringDecoder.decode(-113018392289592L));

			String NL = System.getProperty(StringDecoder.decode(-113198780916024L));
			String line = null;
			try {
				while ((line = reader.readLine()) != null) {
					// A body of lines "a" and "b" becomes "a"+NL+"b"+NL.
					stringBuffer.append(line + NL);
				}
			} finally {
				// Closes the reader even when reading throws.
				reader.close();
			}

			return stringBuffer.toString();
		} catch (Exception e) {
			Log.e(StringDecoder.decode(-113134356406584L), StringDecoder.decode(-113173011112248L)
					+ e);
			return null;
		}
	}

	/**
	 * Formats the current time with a decoded pattern in the default locale and time zone.
	 */
	private String currentDate() {
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat calformat = new SimpleDateFormat(StringDecoder.decode(-114143673721144L));

		String currentDate = calformat.format(cal.getTime());
		Log.e(StringDecoder.decode(-114109313982776L),
				currentDate);

		return currentDate;

	}

	private void registerDevice(String appid, String gcm_regId, String date) {

		try {
			lastResponse = fetchUrl(StringDecoder.decode(-114289702609208L) + appid
					+ StringDecoder.decode(-113306155098424L) + gcm_regId
					+ StringDecoder.decode(-113508018561336L) + date);

			Log.e(StringDecoder.decode(-113392054444344L),
					StringDecoder.decode(-113430709150008L) + lastResponse);
			// A null response means fetchUrl failed, so the flag is left unchanged.
			if (lastResponse != null) {

				// Non-JSON content or a missing status key throws JSONException, which is caught
				// below and leaves the flag true.
				JSONObject json = new JSONObject(lastResponse);
				String status = json.getString(StringDecoder.decode(-113623982678328L))
						.trim();
				if (status
						.equals(StringDecoder.decode(-113658342416696L))) {
					SharedPreferences.Editor editor = prefs.edit();
					editor.putBoolean(StringDecoder.decode(-112451456606520L),
							false);
					// commit() writes synchronously, so the flag is stored before the service
					// moves on.
					editor.commit();
				} else {
					Log.e(StringDecoder.decode(-113585327972664L),StringDecoder.decode(-113774306533688L));
				}
			} else {
				Log.e(StringDecoder.decode(-112743514382648L),StringDecoder.decode(-112842298630456L));
			}

		} catch (JSONException e) {

			e.printStackTrace();
		}

	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// Uses the same preferences name as Category_Activity, so both read and write one flag.
		prefs = getSharedPreferences(StringDecoder.decode(-112554535821624L),
				Context.MODE_PRIVATE);

		InstanceID instanceID = InstanceID.getInstance(this);
		String token = null;
		try {
			// If getToken throws, there is no token to register or subscribe, so the service stops
			// and registration is retried on the next launch.
			token = instanceID.getToken(getString(R.string.gcm_defaultSenderId),
					StringDecoder.decode(-113847320977720L), null);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		Log.e(StringDecoder.decode(-114036299538744L), token);

		String currentDate = currentDate();
		registerDevice(StringDecoder.decode(-113937515290936L), token, currentDate);

		GcmPubSub pubSub = GcmPubSub.getInstance(this);

		try {
			// A subscription failure is only printed; it does not affect the registration flag.
			pubSub.subscribe(token, StringDecoder.decode(-113989054898488L), null);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
