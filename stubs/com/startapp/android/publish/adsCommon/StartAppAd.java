package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for StartApp's interstitial: no ad network here. showAd logs the request against the
 * context it is handed, as the SDK uses that context to show the ad, and shows nothing.
 */
public final class StartAppAd {
	private StartAppAd() {
	}

	public static void disableSplash() {
	}

	public static void showAd(Context context) {
		Log.i("StartAppAd", "ad requested for " + context.getPackageName() + " on " + context);
	}
}
