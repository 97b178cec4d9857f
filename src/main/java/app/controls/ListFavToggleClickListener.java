/*
 * Star button on a MenuList row that toggles the row between favourite and not a favourite. The
 * favourites database decides the state. After each add or delete, the adapter's items are
 * replaced by getAll(), the adapter refreshes, and a short toast names the item.
 */
package app.controls;

import android.view.View;
import android.widget.Toast;

import com.quran.nafisyaakub.MenuList;
import com.quran.nafisyaakub.R;

import holders.ListViewHolder;

/**
 * The fields are captured when the row is bound. Together, names, paths and position identify the
 * favourite in isFavorite, add and delete.
 */
public class ListFavToggleClickListener implements View.OnClickListener {

    public final MenuList.MenuListAdapter parent;
    public final String names;
    public final String paths;
    public final int position;
    public final ListViewHolder holder;

    public ListFavToggleClickListener(MenuList.MenuListAdapter parent, String names, String paths,
                                      int position, ListViewHolder holder) {
        this.parent = parent;
        this.names = names;
        this.paths = paths;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // If this is already a favourite, delete() removes it and the icon becomes ic_fav_star.
        // Otherwise add(names, paths, position) adds it and the icon becomes ic_fav_star_white.
        // Either way, items reload from the database with getAll().
        if (MenuList.MenuListAdapter.isFavorite(parent,names,paths,position)) {
            holder.favButton.setImageResource(R.drawable.ic_fav_star);
            MenuList.MenuListAdapter.getFavDb(parent).delete(names,paths,position);
            MenuList.MenuListAdapter.setItems(parent, MenuList.MenuListAdapter.getFavDb(parent).getAll());
            parent.refresh();
            // Only the removal path also asks the activity to refreshList. The add path below does
            // not make this call.
            parent.activity.refreshList();
            Toast.makeText(parent.activity.getApplicationContext(), "\u062a\u0645 \u062d\u062f\u0641 : "+names+" \u0645\u0646 \u0627\u0644\u0645\u0641\u0636\u0644\u0629",
                    Toast.LENGTH_SHORT).show();
        } else {
            holder.favButton.setImageResource(R.drawable.ic_fav_star_white);
            MenuList.MenuListAdapter.getFavDb(parent).add(names,paths,position);
            MenuList.MenuListAdapter.setItems(parent, MenuList.MenuListAdapter.getFavDb(parent).getAll());
            parent.refresh();
            Toast.makeText(parent.activity.getApplicationContext(), "\u062a\u0645\u062a \u0625\u0636\u0627\u0641\u0629 : "+names+" \u0625\u0644\u0649 \u0627\u0644\u0645\u0641\u0636\u0644\u0629",
                    Toast.LENGTH_SHORT).show();
        }
        // The animation runs after the change, so it plays on the icon that has already been
        // swapped. refresh is then called a second time on either path, after the one inside the
        // branch.
        parent.activity.ViewAnimation(holder.favButton);
        parent.refresh();
    }
}
