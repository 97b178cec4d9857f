package app.controls;

import android.view.View;
import android.widget.Toast;

import com.quran.nafisyaakub.MenuFav;

import holders.FavViewHolder;

public class FavDeleteClickListener implements View.OnClickListener {

    public final MenuFav.FavoritesAdapter parent;
    public final FavViewHolder item;
    public final String names;
    public final String paths;
    public final int position;

    public FavDeleteClickListener(MenuFav.FavoritesAdapter parent, FavViewHolder item, String names, String paths, int position) {
        this.parent = parent;
        this.item = item;
        this.names = names;
        this.paths = paths;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        parent.activity.ViewAnimation(item.deleteButton);
        // Deletes only when the list is non-empty. After deleting, items are reloaded from the
        // database with getAll(), so the adapter matches what is stored. refresh runs again below, even
        // when nothing was deleted.
        if (MenuFav.FavoritesAdapter.getItems(parent).size() > 0){
            MenuFav.FavoritesAdapter.getFavDb(parent).delete(names, paths, position);
            MenuFav.FavoritesAdapter.setItems(parent, MenuFav.FavoritesAdapter.getFavDb(parent).getAll());
            parent.refresh();
            parent.activity.refreshList();
            Toast.makeText(parent.activity.getApplicationContext(),"\u062a\u0645 \u062d\u062f\u0641 : "+names+
                    " \u0645\u0646 \u0627\u0644\u0645\u0641\u0636\u0644\u0629", Toast.LENGTH_SHORT).show();
        }
        parent.refresh();
    }
}
