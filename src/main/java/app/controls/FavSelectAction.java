package app.controls;

import com.quran.nafisyaakub.MenuFav;

import Xa.b_2;
import Xa.d_2;

public class FavSelectAction extends b_2 {

    public final MenuFav favorites;

    public FavSelectAction(MenuFav favorites) {
        this.favorites = favorites;
    }

    @Override
    public void a() {
        // Hands a newly built d_2.a_2 result to adManager.a.
        favorites.adManager.a(new d_2.a_2().a());
    }
}
