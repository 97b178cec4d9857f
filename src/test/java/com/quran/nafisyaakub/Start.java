package com.quran.nafisyaakub;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The README's start command: launches Splash and opens the screen it goes on to.
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Splash splash = Robolectric.setupActivity(Splash.class);
		while (!splash.isFinishing()) Thread.sleep(100);
		Intent next = shadowOf(splash).getNextStartedActivity();
		Robolectric.buildActivity(Home.class, next).setup();
		System.out.println("Reached " + next.getComponent().getShortClassName());
	}
}
