/*
 * Play action of a MenuList row: starts the Player activity with the row's name, path and position
 * as extras, then asks the list activity to refreshList.
 */
package app.controls;

import android.content.Intent;
import android.view.View;

import com.quran.nafisyaakub.MenuList;
import com.quran.nafisyaakub.Player;

public class ListPlayClickListener implements View.OnClickListener {

    public final MenuList.MenuListAdapter parent;
    public final String names;
    public final String paths;
    public final int position;

    public ListPlayClickListener(MenuList.MenuListAdapter parent, String names, String paths, int position) {
        this.parent = parent;
        this.names = names;
        this.paths = paths;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(MenuList.MenuListAdapter.getContext(parent),Player.class);
        i.putExtra("names",names);
        i.putExtra("paths",paths);
        i.putExtra("position",position);
        parent.activity.startActivity(i);
        // startActivity only queues the launch, so refreshList runs while MenuList is still the
        // current screen.
        parent.activity.refreshList();
    }
}
