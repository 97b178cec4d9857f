/*
 * Shows the fixed track catalogue from the names and paths string arrays; MenuListAdapter extends
 * FavAdapter only to know which rows are favourites. Row i pairs names[i] with paths[i] and uses i
 * itself as the stored position, so the two arrays must have equal length and matching order.
 */
package com.quran.nafisyaakub;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.controls.*;
import holders.ListViewHolder;

public class MenuList extends ListScreen {

	private MenuListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adapter = new MenuListAdapter(this);
		setUp(new ListCloseClickListener(this), adapter, new ListAdListener(this));
	}

	public void ViewAnimation(View v) {
		v.setScaleX(0.9f);
		v.setScaleY(0.9f);
		v.postDelayed(new ListScaleResetRunnable(this, v), 100);
	}

	public void refreshList() {
		// This only redraws and does not reload favourites, so the stars change only after
		// setItems has been given a fresh list from FavDb.
		adapter.refresh();
	}

	public static class MenuListAdapter extends FavAdapter {

		public final MenuList activity;
		private final String[] names;
		private final String[] paths;

		MenuListAdapter(MenuList activity) {
			super(activity);
			this.activity = activity;
			names = activity.getResources().getStringArray(R.array.names);
			paths = activity.getResources().getStringArray(R.array.paths);
		}

		@Override
		public int getCount() {
			return names.length;
		}

		@Override
		public Object getItem(int i) {
			return names[i];
		}

		@Override
		public View getView(int i, View view, ViewGroup parent) {
			if (view == null) {
				view = activity.getLayoutInflater().inflate(R.layout.list_row, parent, false);
				view.setTag(new ListViewHolder(view));
			}
			ListViewHolder holder = (ListViewHolder) view.getTag();
			holder.title.setText(names[i]);
			// The whole row gets the play listener, with the same name, path and index that
			// identify it as a favourite.
			view.setOnClickListener(new ListPlayClickListener(this, names[i], paths[i], i));
			// ic_fav_star_white marks a row found in the favourites list; MenuTest expects it
			// after one tap and ic_fav_star again after a second tap.
			holder.favButton.setImageResource(isFavorite(this, names[i], paths[i], i)
					? R.drawable.ic_fav_star_white : R.drawable.ic_fav_star);
			holder.favButton.setOnClickListener(new ListFavToggleClickListener(this, names[i], paths[i], i, holder));
			return view;
		}
	}
}
