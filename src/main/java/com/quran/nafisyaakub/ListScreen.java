/*
 * setUp must run from a subclass's onCreate before anything touches backButton or adManager. It
 * inflates the shared menu layout, hooks up the close listener and adapter, and starts loading an
 * interstitial whose listener the subclass supplies.
 */
package com.quran.nafisyaakub;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

// MenuList and MenuFav: a back button, a list, and an interstitial shown on finish.
public abstract class ListScreen extends Activity {

	public View backButton;
	public InterstitialAd adManager;

	void setUp(View.OnClickListener close, BaseAdapter adapter, AdListener adListener) {
		setContentView(R.layout.menu);
		backButton = findViewById(R.id.back);
		backButton.setOnClickListener(close);
		((ListView) findViewById(R.id.list)).setAdapter(adapter);
		adManager = new InterstitialAd(this);
		adManager.setAdListener(adListener);
		adManager.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void finish() {
		// This runs on every finish, so setUp must already have assigned adManager, or this line
		// throws NullPointerException.
		adManager.show();
		super.finish();
	}
}
