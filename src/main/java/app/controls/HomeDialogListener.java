/*
 * Dialog button on Home: plays the press animation on that button, then continues to the next
 * screen through showNextScreen.
 */
package app.controls;

import android.view.View;

import com.quran.nafisyaakub.Home;

public class HomeDialogListener implements View.OnClickListener {

    public final Home home;

    public HomeDialogListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        home.ViewAnimation(home.dialogButton);
        home.showNextScreen();
    }
}
