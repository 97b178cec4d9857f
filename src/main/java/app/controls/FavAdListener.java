/*
 * Reloads MenuFav's interstitial each time it is closed, so a new ad starts loading after every
 * close and the screen's next show call has one to use.
 */
package app.controls;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.quran.nafisyaakub.MenuFav;

public class FavAdListener extends AdListener {

    public final MenuFav favorites;

    public FavAdListener(MenuFav favorites) {
        this.favorites = favorites;
    }

    @Override
    public void onAdClosed() {
        // Hands a newly built AdRequest.Builder result to adManager.loadAd.
        favorites.adManager.loadAd(new AdRequest.Builder().build());
    }
}
