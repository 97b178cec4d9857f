/*
 * Back button of the favourites screen: plays the press animation on the back button, then
 * finishes the activity to return.
 */
package app.controls;

import android.view.View;

import com.quran.nafisyaakub.MenuFav;

public class FavCloseClickListener implements View.OnClickListener {

    public final MenuFav favorites;

    public FavCloseClickListener(MenuFav favorites) {
        this.favorites = favorites;
    }

    @Override
    public void onClick(View v) {
        favorites.ViewAnimation(favorites.backButton);
        favorites.finish();
    }
}
