package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for Google's instance ID: no server here, so the token is made on the device, one for
 * this app instance and sender, the same for the instance's life.
 */
public final class InstanceID {
	private static InstanceID instance;
	private final String id = UUID.randomUUID().toString();

	private InstanceID() {
	}

	public static synchronized InstanceID getInstance(Context context) {
		if (instance == null) {
			instance = new InstanceID();
		}
		return instance;
	}

	public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
		return UUID.nameUUIDFromBytes((id + authorizedEntity).getBytes()).toString();
	}
}
