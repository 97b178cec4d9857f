/*
 * Loads every stored favourite from FavDb once, at construction, into a list. Subclasses and
 * controls read and replace that list through static accessors that take the adapter. isFavorite
 * scans only this in-memory list, so it matches the database again only after setItems is given a
 * new list; refresh then asks the ListView to redraw.
 */
package com.quran.nafisyaakub;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

// What MenuList's and MenuFav's adapters share: the favourites and the accessors the controls call.
public abstract class FavAdapter extends BaseAdapter {

	private final Context context;
	private final FavDb favDb;
	private List<FavDb.Item> items;

	FavAdapter(Context context) {
		this.context = context;
		favDb = new FavDb(context);
		items = favDb.getAll();
	}

	public static Context getContext(FavAdapter adapter) {
		return adapter.context;
	}

	public static FavDb getFavDb(FavAdapter adapter) {
		return adapter.favDb;
	}

	public static List<FavDb.Item> getItems(FavAdapter adapter) {
		return adapter.items;
	}

	public static void setItems(FavAdapter adapter, List<FavDb.Item> items) {
		adapter.items = items;
	}

	public static boolean isFavorite(FavAdapter adapter, String names, String paths, int position) {
		for (FavDb.Item item : adapter.items) {
			// A row counts as a favourite only when name, path and position all match, so the same
			// name and path at another index is a different entry.
			if (item.names.equals(names) && item.paths.equals(paths) && item.position == position) return true;
		}
		return false;
	}

	public void refresh() {
		notifyDataSetChanged();
	}

	@Override
	public long getItemId(int i) {
		// Row ids are simply the row positions.
		return i;
	}
}
