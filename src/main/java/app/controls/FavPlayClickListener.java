/*
 * Play button of a favourites row: animates the button, then starts the Player activity with that
 * row's name, path and position as extras.
 */
package app.controls;

import android.content.Intent;
import android.view.View;

import com.quran.nafisyaakub.MenuFav;
import com.quran.nafisyaakub.Player;

import holders.FavViewHolder;

/**
 * Each instance is bound to one row's values when it is created, so the extras always describe the
 * row it was made for.
 */
public class FavPlayClickListener implements View.OnClickListener {

    public final MenuFav.FavoritesAdapter parent;
    public final FavViewHolder item;
    public final String names;
    public final String paths;
    public final int position;

    public FavPlayClickListener(MenuFav.FavoritesAdapter parent, FavViewHolder item, String names, String paths, int position) {
        this.parent = parent;
        this.item = item;
        this.names = names;
        this.paths = paths;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        parent.activity.ViewAnimation(item.playButton);
        // The intent is built from the adapter's context but started through the activity, so no
        // new-task flag is needed.
        Intent i = new Intent(MenuFav.FavoritesAdapter.getContext(parent),
                Player.class);
        i.putExtra("names",names);
        i.putExtra("paths",paths);
        i.putExtra("position",position);
        parent.activity.startActivity(i);
    }
}
