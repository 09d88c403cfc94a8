package com.google.android.gms.iid;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for Google's instance ID: no server here, so the token is made on the device, one for
 * this app instance and sender, the same for the instance's life. Like the real one, it fails
 * without a network.
 */
public final class InstanceID {
	private static final String id = UUID.randomUUID().toString();
	private final ConnectivityManager connectivity;

	private InstanceID(Context context) {
		connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	public static InstanceID getInstance(Context context) {
		return new InstanceID(context);
	}

	public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		if (network == null || !network.isConnected()) {
			throw new IOException("SERVICE_NOT_AVAILABLE");
		}
		// The scope is ignored here, so every scope gets the same token.
		return UUID.nameUUIDFromBytes((id + authorizedEntity).getBytes()).toString();
	}
}
