/*
 * Closes the Home activity when clicked, with no animation and no confirmation step before
 * finishing.
 */
package app.controls;

import android.view.View;

import com.quran.nafisyaakub.Home;

public class HomeFinishClickListener implements View.OnClickListener {

    public final Home home;

    public HomeFinishClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        home.finish();
    }
}
