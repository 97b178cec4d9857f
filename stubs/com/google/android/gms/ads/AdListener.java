// Stand-in for the ad service's ad listener: onAdClosed() runs when an ad is closed.
package com.google.android.gms.ads;

public class AdListener {

	public void onAdClosed() {
	}
}
