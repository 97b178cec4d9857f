/*
 * Does the same as FavAdListener, but for MenuList: each time the interstitial closes, a new ad
 * request starts on the list screen's adManager.
 */
package app.controls;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.quran.nafisyaakub.MenuList;

public class ListAdListener extends AdListener {

    public final MenuList list;

    public ListAdListener(MenuList list) {
        this.list = list;
    }

    @Override
    public void onAdClosed() {
        // Hands a newly built AdRequest.Builder result to MenuList's adManager.loadAd.
        list.adManager.loadAd(new AdRequest.Builder().build());
    }
}
