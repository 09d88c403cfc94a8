/*
 * Displays a PDF from the app's assets, named by the file-path extra, and shows the title extra as
 * the window title. As pages change, the title is rewritten to include the page number and page
 * count. Back, from the key or the on-screen button, requests an interstitial before closing. The
 * banner is destroyed in onDestroy.
 */
package com.ixvovo.generalstudiesrakeshyadav;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.strings.util.StringDecoder;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.unity3d.ads.UnityAds;

public class FullScreenActivity extends Activity implements OnPageChangeListener,
		OnPageScrollListener {
	private PDFView pdfView;
	/**
	 * Both default values are replaced in onCreate by the extras passed from
	 * ExpandableListViewActivity.
	 */
	private String title = StringDecoder.decode(-113151536275768L);

	private String filePath = StringDecoder.decode(-113147241308472L);
	/**
	 * Updated on each page change; at load time it is still 0, so the document opens at the first
	 * page.
	 */
	private int currentPage = 0;
	TextView backButton; 
	
	private AdView bannerAd;
	
	 private void showAd() {
	    	if (UnityAds.isReady(StringDecoder.decode(-112296837783864L))) {
	            UnityAds.show(this, StringDecoder.decode(-112322607587640L));
	        } else {
	            StartAppAd.showAd(this);
	        }
	        
	    }
	@Override
	public void onPageChanged(int page, int pageCount) {
		// page is zero-based, so it is shown plus one: page 0 of a 5-page file becomes page 1 of
		// 5.
		currentPage = page;
		setTitle(String.format(StringDecoder.decode(-112412801900856L), title,
				page + 1, pageCount));
	}

	@Override
	public void onPageScrolled(int page, float positionOffset,
			float positionOffsetPixels) {
		// Asks the view to load pages on every scroll callback, so pages entering view get
		// rendered.
		pdfView.loadPages();
	}

	
	 public void onBackPressed() {
	        
	        // The ad is requested before super.onBackPressed() finishes the activity.
	        showAd();
	        super.onBackPressed();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fullscreenactivity);
		
		// Both extras are required; starting this activity without extras leaves extras null and
		// onCreate fails.
		Bundle extras = getIntent().getExtras();
		filePath = extras.getString(StringDecoder.decode(-110797894197560L));
		title = extras.getString(StringDecoder.decode(-110827958968632L));
		setTitle(title);
		
		backButton = (TextView) findViewById(R.id.btn_backiconlist);

		pdfView = (PDFView) findViewById(R.id.pdfView);

		pdfView.useBestQuality(true);
		// The configurator chain only takes effect at load(), so every setting must be applied
		// before that call.
		PDFView.Configurator configurator = pdfView.fromAsset(filePath);

		configurator.enableSwipe(true);

		configurator.swipeHorizontal(false);

		configurator.enableDoubletap(true);

		configurator.defaultPage(currentPage);

		configurator.onPageChange(this);

		configurator.onPageScroll(this);

		configurator.enableAnnotationRendering(false);

		configurator.password(StringDecoder.decode(-112159398830392L));

		configurator.enableAntialiasing(true);

		// load() starts rendering with all the options set above.
		configurator.load();
		
		
		bannerAd = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

    	// Add the ad view to your activity layout
    	LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
    	adContainer.addView(bannerAd);

    	// Request an ad
    	bannerAd.loadAd();


		
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View paramView) {
				onBackPressed();

			}
		});
		

	
	}

	@Override
	protected void onDestroy() {
		bannerAd.destroy();
		super.onDestroy();
	}
}
