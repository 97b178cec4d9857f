/*
 * Second action button on Home: animates the button, then calls the static Home.openSecond with
 * this activity.
 */
package app.controls;

import android.view.View;

import com.quran.nafisyaakub.Home;

public class HomeSecondActionListener implements View.OnClickListener {

	public final Home home;

	public HomeSecondActionListener(Home home) {
		this.home = home;
	}

	@Override
	public void onClick(View v) {
		home.ViewAnimation(home.secondButton);
		Home.openSecond(home);
	}
}
