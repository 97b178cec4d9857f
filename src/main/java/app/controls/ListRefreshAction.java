package app.controls;

import com.quran.nafisyaakub.MenuList;

import Xa.b_2;
import Xa.d_2;

public class ListRefreshAction extends b_2 {

    public final MenuList list;

    public ListRefreshAction(MenuList list) {
        this.list = list;
    }

    @Override
    public void a() {
        // Hands a newly built d_2.a_2 result to MenuList's adManager.a.
        list.adManager.a(new d_2.a_2().a());
    }
}
