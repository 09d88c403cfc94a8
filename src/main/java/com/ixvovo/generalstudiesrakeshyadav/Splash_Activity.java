/*
 * Shows the splash layout for about two seconds on a background thread, then opens
 * Category_Activity and finishes so back does not return to the splash.
 */
package com.ixvovo.generalstudiesrakeshyadav;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Splash_Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_activity);
		
		Thread splashThread = new Thread() {
			@Override
			public void run() {
				try {
					int waited = 0;
					// Splash screen pause time
					while (waited < 2000) {
						sleep(100);
						waited += 100;
					}
				} catch (InterruptedException e) {
					// do nothing
				} finally {
					Intent intent = new Intent(getApplicationContext(),
							Category_Activity.class);
					startActivity(intent);
					finish();
				}
			}
		};
		splashThread.start();
	}

}
