/*
 * Cancel button of Home's dialog: closes the dialog, then continues to Home's next screen through
 * showNextScreen.
 */
package app.controls;

import android.view.View;

import com.quran.nafisyaakub.Home;

public class HomeCancelClickListener implements View.OnClickListener {

    public final Home home;

    public HomeCancelClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        home.dialog.cancel();
        home.showNextScreen();
    }
}
