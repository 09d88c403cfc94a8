package com.unity3d.services.core.log;

import android.util.Log;

/** Stand-in for Unity Ads' log: writes to the Android log. */
public final class DeviceLog {
	private DeviceLog() {
	}

	public static void debug(String message) {
		Log.d("UnityAds", message);
	}
}
