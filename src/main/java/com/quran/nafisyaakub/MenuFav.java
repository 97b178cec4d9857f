/*
 * Lists the stored favourites. FavoritesAdapter draws one fav_row per item in its in-memory list
 * and gives each row play and delete listeners that carry that item's name, path and position.
 * refreshList posts FavRefreshRunnable to the back button's queue, so it runs on the main thread
 * after the current event finishes rather than inside it.
 */
package com.quran.nafisyaakub;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.controls.*;
import holders.FavViewHolder;

public class MenuFav extends ListScreen {

	public FavoritesAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The adapter must exist before setUp, which hands it to the ListView.
		adapter = new FavoritesAdapter(this);
		setUp(new FavCloseClickListener(this), adapter, new FavAdListener(this));
	}

	public void ViewAnimation(View v) {
		v.setScaleX(0.9f);
		v.setScaleY(0.9f);
		v.postDelayed(new FavScaleResetRunnable(this, v), 100);
	}

	public void refreshList() {
		backButton.post(new FavRefreshRunnable(this));
	}

	public static class FavoritesAdapter extends FavAdapter {

		public final MenuFav activity;

		FavoritesAdapter(MenuFav activity) {
			super(activity);
			this.activity = activity;
		}

		@Override
		public int getCount() {
			return getItems(this).size();
		}

		@Override
		public Object getItem(int i) {
			return getItems(this).get(i);
		}

		@Override
		public View getView(int i, View view, ViewGroup parent) {
			// Rows are recycled. A holder is built only for a new view, but the listeners are
			// rebound on every call, because a reused row may now show a different item.
			if (view == null) {
				view = activity.getLayoutInflater().inflate(R.layout.fav_row, parent, false);
				view.setTag(new FavViewHolder(view));
			}
			FavViewHolder holder = (FavViewHolder) view.getTag();
			FavDb.Item item = getItems(this).get(i);
			holder.title.setText(item.names);
			holder.playButton.setOnClickListener(new FavPlayClickListener(this, holder, item.names, item.paths, item.position));
			holder.deleteButton.setOnClickListener(new FavDeleteClickListener(this, holder, item.names, item.paths, item.position));
			return view;
		}
	}
}
