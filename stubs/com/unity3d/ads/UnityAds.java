package com.unity3d.ads;

import android.app.Activity;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for Unity Ads: no ad server here, so initialising fails and tells the added listeners,
 * nothing is ever ready, and showing reports an error to them.
 */
public final class UnityAds {
	public enum FinishState {
		ERROR, SKIPPED, COMPLETED
	}

	public enum UnityAdsError {
		INITIALIZE_FAILED, SHOW_ERROR
	}

	private static final Set<IUnityAdsListener> listeners = new CopyOnWriteArraySet<>();

	private UnityAds() {
	}

	public static void addListener(IUnityAdsListener listener) {
		listeners.add(listener);
	}

	public static void initialize(Activity activity, String gameId, boolean testMode) {
		// Fails at once during this call, so only listeners added beforehand hear it. The real SDK
		// answers later.
		tell(UnityAdsError.INITIALIZE_FAILED, "no ad server for game " + gameId);
	}

	public static boolean isReady(String placementId) {
		return false;
	}

	public static void show(Activity activity, String placementId) {
		tell(UnityAdsError.SHOW_ERROR, "placement " + placementId + " is not ready");
	}

	private static void tell(UnityAdsError error, String message) {
		for (IUnityAdsListener listener : listeners) {
			listener.onUnityAdsError(error, message);
		}
	}
}
