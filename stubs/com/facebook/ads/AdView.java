package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for Facebook Audience Network's banner: no ad network here, so it shows nothing. */
public class AdView extends View {
	public AdView(Context context, String placementId, AdSize size) {
		super(context);
	}

	public void loadAd() {
	}

	public void destroy() {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Always measures zero here; the real banner takes the height of its size.
		setMeasuredDimension(0, 0);
	}
}
