/*
 * Runnable that asks the favourites screen's adapter to refresh its list, so the refresh can be
 * scheduled.
 */
package app.controls;

import com.quran.nafisyaakub.MenuFav;

public class FavRefreshRunnable implements Runnable {

    public final MenuFav favorites;

    public FavRefreshRunnable(MenuFav favorites) {
        this.favorites = favorites;
    }

    @Override
    public void run() {
        favorites.adapter.refresh();
    }
}
