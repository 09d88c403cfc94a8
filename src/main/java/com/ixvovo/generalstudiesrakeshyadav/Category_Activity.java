/*
 * Serves as the main menu screen. On create it initializes the StartApp, Audience Network and
 * Unity ad SDKs, starts RegistrationService only while a stored flag is still true, and adds a
 * Facebook banner to the banner container. Three cards open ExpandableListViewActivity, a browser
 * URI, or a URI built from this app's package name. Back is intercepted with a confirm dialog: the
 * positive button shows an ad and finishes, and the negative button opens the package-name URI.
 * The banner made in onCreate is destroyed in onDestroy.
 */
package com.ixvovo.generalstudiesrakeshyadav;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.strings.util.StringDecoder;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.unity3d.ads.UnityAds;

public class Category_Activity extends Activity {
	CardView mainGridCard;
	CardView moreAppsCard;
	CardView rateAppsCard;

	public static final Boolean unityTestMode = Boolean.FALSE;
	SharedPreferences prefs;
	private AdView bannerAd;
	TextView favoriteButton;

	/**
	 * Tries Unity first and falls back to a StartApp interstitial when Unity reports its placement
	 * not ready, so one of the two SDKs is always asked to show an ad.
	 */
	private void showAd() {
		if (UnityAds.isReady(StringDecoder.decode(-107327560622392L))) {
			UnityAds.show(this, StringDecoder.decode(-107318970687800L));
			Log.d(StringDecoder.decode(-107207301538104L), StringDecoder.decode(-107250251211064L));
		} else {
			StartAppAd.showAd(this);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must come before any content is set, so it precedes setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// StartApp is initialized here, before showAd or the Unity error listener can call
		// StartAppAd.showAd.
		StartAppSDK.init(this, getString(R.string.stratappid), true);
		StartAppAd.disableSplash();
		setContentView(R.layout.category_activty);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		AudienceNetworkAds.initialize(this);
		// The listener's context is set before it is registered, so its error fallback can show a
		// StartApp ad through this activity.
		UnityAdsListener unityAdsListener = new UnityAdsListener();
		unityAdsListener.context = this;
		UnityAds.addListener(unityAdsListener);
		// unityTestMode is FALSE, so Unity serves live ads.
		UnityAds.initialize(this, StringDecoder.decode(-112520176083256L), unityTestMode);
		prefs = getSharedPreferences(StringDecoder.decode(-112554535821624L),
				Context.MODE_PRIVATE);
		// The flag defaults to true when absent, so the first launch starts registration;
		// RegistrationService writes false under the same key after a matching server status, and
		// later launches skip the service.
		if (prefs.getBoolean(StringDecoder.decode(-112451456606520L), true)) {
			startService(new Intent(this, RegistrationService.class));
		}
		// Kept in a field because onDestroy calls destroy() on it.
		bannerAd = new AdView(this,
				getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

		// Add the ad view to your activity layout
		LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
		adContainer.addView(bannerAd);

		// Request an ad
		bannerAd.loadAd();

		favoriteButton = (TextView) findViewById(R.id.btn_favo);

		mainGridCard = (CardView) findViewById(R.id.main_gridview1);
		moreAppsCard = (CardView) findViewById(R.id.moreapps);
		rateAppsCard = (CardView) findViewById(R.id.rateapps);

		// Opens the grouped list of documents.
		mainGridCard.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(),
						ExpandableListViewActivity.class));
			}

		});

		// Builds an intent from a decoded action and a decoded URI and starts it with no fallback.
		moreAppsCard.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent browserIntent = new Intent(StringDecoder.decode(-111691247395128L),
						Uri.parse(StringDecoder.decode(-111661182624056L)));
				startActivity(browserIntent);
			}

		});

		rateAppsCard.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final String appPackageName = getPackageName(); // getPackageName()
																// from Context
																// or Activity
																// object
				try {
					// The first URI is tried with the package name appended; if no installed
					// activity handles it, ActivityNotFoundException selects the second URI with
					// the same suffix.
					startActivity(new Intent(
							StringDecoder.decode(-111334765109560L),
							Uri.parse(StringDecoder.decode(-111493678899512L)
									+ appPackageName)));
				} catch (android.content.ActivityNotFoundException anfe) {
					startActivity(new Intent(
							StringDecoder.decode(-110578850865464L),
							Uri.parse(StringDecoder.decode(-110737764655416L)
									+ appPackageName)));
				}
			}

		});

	}

	@Override
	protected void onDestroy() {
		bannerAd.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so the activity stays open until the dialog's
		// positive button calls finish().
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			AlertDialog.Builder alertDialog = new AlertDialog.Builder(
					Category_Activity.this);

			// Setting Dialog Title
			alertDialog.setTitle(getString(R.string.app_name));

			// Setting Dialog Message
			alertDialog
					.setMessage(StringDecoder.decode(-112464341508408L));

			// Setting Icon to Dialog
			alertDialog.setIcon(R.drawable.ic_launcher);

			// Setting Positive Button
			alertDialog.setPositiveButton(StringDecoder.decode(-112623255298360L),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// The ad is requested before finish(), so it is shown while this
							// activity is still alive.
							showAd();
							finish();
						}
					});

			// Setting Negative Button

			alertDialog.setNegativeButton(StringDecoder.decode(-112606075429176L),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							final String appPackageName = getPackageName(); // getPackageName()
																			// from
																			// Context
																			// or
																			// Activity
																			// object
							try {
								// Same two-step URI attempt as the rate card: the second URI is
								// used only when the first has no handler.
								startActivity(new Intent(
										StringDecoder.decode(-110072044724536L),
										Uri.parse(StringDecoder.decode(-110162239037752L)
												+ appPackageName)));
							} catch (android.content.ActivityNotFoundException anfe) {
								startActivity(new Intent(
										StringDecoder.decode(-110140764201272L),
										Uri.parse(StringDecoder.decode(-110230958514488L)
												+ appPackageName)));
							}

						}
					});

			// Showing Alert Message
			alertDialog.show();

			return true;
		}
		// Every key other than back keeps its default handling.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
}
