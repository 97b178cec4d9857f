/*
 * Shows the splash layout and starts SplashDelayThread with this activity; HomeTest expects it to
 * finish and open Home within about ten seconds.
 */
package com.quran.nafisyaakub;

import android.app.Activity;
import android.os.Bundle;

import app.controls.SplashDelayThread;

public class Splash extends Activity {

	public boolean loading = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		new SplashDelayThread(this).start();
	}
}
