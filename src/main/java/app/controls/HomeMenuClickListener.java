/*
 * Opens the MenuList screen from Home, with runtime checks on Android 6.0 (M) and later.
 */
package app.controls;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.quran.nafisyaakub.Home;
import com.quran.nafisyaakub.MenuList;

public class HomeMenuClickListener implements View.OnClickListener {

	public final Home home;

	public HomeMenuClickListener(Home home) {
		this.home = home;
	}

	@Override
	public void onClick(View v) {
		home.ViewAnimation(home.menuButton);
		// Below API 23 nothing is checked, and the list opens at once.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			Intent menu = new Intent(home.getApplicationContext(), MenuList.class);
			home.startActivity(menu);
		} else if (!Home.checkPermission(home)) {
		} else if (Settings.System.canWrite(home)) {
			// On M and later the list opens only if checkPermission passes and the app may write
			// system settings. If checkPermission fails, the click does nothing.
			Intent menu = new Intent(home.getApplicationContext(), MenuList.class);
			home.startActivity(menu);
		} else {
			// Without write-settings access, the system screen for granting it is opened for this
			// package instead of the list. The user must tap again afterwards.
			Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS)
					.setData(Uri.parse("package:" + home.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			home.startActivity(intent);
		}
	}
}
