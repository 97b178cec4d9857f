/*
 * First action button on Home: animates the button, then hands control to the static
 * Home.openFirst with this activity.
 */
package app.controls;

import android.view.View;

import com.quran.nafisyaakub.Home;

public class HomeFirstActionListener implements View.OnClickListener {

	public final Home home;

	public HomeFirstActionListener(Home home) {
		this.home = home;
	}

	@Override
	public void onClick(View v) {
		home.ViewAnimation(home.firstButton);
		Home.openFirst(home);
	}
}
