/*
 * Check-box click on Home: animates the check button, then flips its state through toggleCheck.
 */
package app.controls;

import android.view.View;

import com.quran.nafisyaakub.Home;

public class HomeCheckBoxListener implements View.OnClickListener {

	public final Home home;

	public HomeCheckBoxListener(Home home) {
		this.home = home;
	}

	@Override
	public void onClick(View v) {
		home.ViewAnimation(home.checkButton);
		home.toggleCheck();
	}
}
