package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network's set-up: no ad network here. */
public final class AudienceNetworkAds {
	private AudienceNetworkAds() {
	}

	public static void initialize(Context context) {
	}
}
