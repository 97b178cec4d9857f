/*
 * Back button of the MenuList screen: plays the press animation on the back button, then finishes
 * the activity.
 */
package app.controls;

import android.view.View;

import com.quran.nafisyaakub.MenuList;

public class ListCloseClickListener implements View.OnClickListener {

    public final MenuList list;

    public ListCloseClickListener(MenuList list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        list.ViewAnimation(list.backButton);
        list.finish();
    }
}
