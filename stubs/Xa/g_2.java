// Stand-in for the ad service's interstitial: nothing is fetched or drawn; a loaded ad is shown and closed at once.
package Xa;

import android.content.Context;

public class g_2 {

	private b_2 listener;
	private boolean loaded;

	public g_2(Context context) {
	}

	public void a(b_2 listener) {
		this.listener = listener;
	}

	public void a(d_2 request) {
		loaded = true;
	}

	public void b() {
		if (!loaded) return;
		loaded = false;
		if (listener != null) listener.a();
	}
}
