/*
 * Stores favourites in one SQLite table of name, path and list position. getAll reads every row
 * into Item objects, while add and delete write through bound ? parameters in column order.
 */
package com.quran.nafisyaakub;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class FavDb extends SQLiteOpenHelper {

	public static class Item {
		public final String names;
		public final String paths;
		public final int position;

		Item(String names, String paths, int position) {
			this.names = names;
			this.paths = paths;
			this.position = position;
		}
	}

	public FavDb(Context context) {
		super(context, "favorites.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The table has no key or unique constraint, so adding the same triple twice stores two
		// rows, and one delete with that triple removes both.
		db.execSQL("CREATE TABLE favorites (names TEXT, paths TEXT, position INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public List<Item> getAll() {
		List<Item> items = new ArrayList<>();
		// Try-with-resources closes the cursor even if reading a row throws; an empty table gives
		// an empty list, never null.
		try (Cursor c = getReadableDatabase().rawQuery("SELECT names, paths, position FROM favorites", null)) {
			while (c.moveToNext()) items.add(new Item(c.getString(0), c.getString(1), c.getInt(2)));
		}
		return items;
	}

	public void add(String names, String paths, int position) {
		getWritableDatabase().execSQL("INSERT INTO favorites VALUES (?, ?, ?)", new Object[]{names, paths, position});
	}

	public void delete(String names, String paths, int position) {
		getWritableDatabase().execSQL("DELETE FROM favorites WHERE names = ? AND paths = ? AND position = ?",
				new Object[]{names, paths, position});
	}
}
