/*
 * Favourites button on Home: animates the button, then opens the MenuFav activity. Because it is
 * started from the Home activity, it stays in Home's task.
 */
package app.controls;

import android.content.Intent;
import android.view.View;

import com.quran.nafisyaakub.Home;
import com.quran.nafisyaakub.MenuFav;

public class HomeFavClickListener implements View.OnClickListener {

	public final Home home;

	public HomeFavClickListener(Home home) {
		this.home = home;
	}

	@Override
	public void onClick(View v) {
		home.ViewAnimation(home.favButton);
		Intent fav = new Intent(home.getApplicationContext(), MenuFav.class);
		home.startActivity(fav);
	}
}
