/*
 * Runnable that sets a view's X and Y scale back to 1, restoring its normal size after it has been
 * scaled.
 */
package app.controls;

import android.view.View;

import com.quran.nafisyaakub.MenuFav;

public class FavScaleResetRunnable implements Runnable {

    public final MenuFav favorites;
    public final View view;

    public FavScaleResetRunnable(MenuFav favorites, View view) {
        this.favorites = favorites;
        this.view = view;
    }

    @Override
    public void run() {
        view.setScaleX(1);
        view.setScaleY(1);
    }
}
