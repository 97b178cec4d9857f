/*
 * Runnable that sets a view's X and Y scale back to 1 on Home, restoring its normal size after it
 * has been scaled.
 */
package app.controls;

import android.view.View;

import com.quran.nafisyaakub.Home;

public class HomeViewResetRunnable implements Runnable {

    public final Home home;
    public final View view;

    public HomeViewResetRunnable(Home home, View view) {
        this.home = home;
        this.view = view;
    }

    @Override
    public void run() {
        view.setScaleX(1);
        view.setScaleY(1);
    }
}
