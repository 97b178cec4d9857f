// Stand-in for the ad service's interstitial: nothing is fetched or drawn; a loaded ad is shown and closed at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public void show() {
		if (!loaded) return;
		loaded = false;
		if (listener != null) listener.onAdClosed();
	}
}
