package com.ixvovo.generalstudiesrakeshyadav;

import android.content.Context;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.log.DeviceLog;

public class UnityAdsListener implements IUnityAdsListener {
    /** Set by Category_Activity, which creates this listener; the fallback below shows its ad there. */
    Context context;
    @Override
    public void onUnityAdsReady(String zoneId) {
        DeviceLog.debug("onUnityAdsReady: " + zoneId);
    }

    @Override
    public void onUnityAdsStart(String zoneId) {
        DeviceLog.debug("onUnityAdsStart: " + zoneId);
    }

    @Override
    public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
        DeviceLog.debug("onUnityAdsFinish: " + zoneId + " - " + result);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        // Fall back to a StartApp ad when Unity Ads fails
        StartAppAd.showAd(context);
        DeviceLog.debug("onUnityAdsError: " + error + " - " + message);
    }
}
