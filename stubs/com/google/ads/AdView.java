// Stand-in for the AdMob banner: the ad service is not rebuilt here. An empty layout that shows no ad.
package com.google.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
	/**
	 * Size and ad unit ID are ignored, unlike in AdMob's view.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	/**
	 * Loads nothing, whereas AdMob's loadAd fetches and shows an ad.
	 */
	public void loadAd(AdRequest request) {
	}
}
