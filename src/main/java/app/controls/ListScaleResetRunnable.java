/*
 * Runnable that sets a view's X and Y scale back to 1 for MenuList, restoring its normal size
 * after it has been scaled.
 */
package app.controls;

import android.view.View;

import com.quran.nafisyaakub.MenuList;

public class ListScaleResetRunnable implements Runnable {

    public final MenuList list;
    public final View view;

    public ListScaleResetRunnable(MenuList list, View view) {
        this.list = list;
        this.view = view;
    }

    @Override
    public void run() {
        view.setScaleX(1);
        view.setScaleY(1);
    }
}
