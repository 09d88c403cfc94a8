package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

/** Stand-in for Google Cloud Messaging's topic client: no server here, so it logs the request. */
public final class GcmPubSub {
	private GcmPubSub() {
	}

	public static GcmPubSub getInstance(Context context) {
		return new GcmPubSub();
	}

	public void subscribe(String token, String topic, Bundle extras) throws IOException {
		Log.i("GcmPubSub", "subscribe " + token + " to " + topic);
	}
}
