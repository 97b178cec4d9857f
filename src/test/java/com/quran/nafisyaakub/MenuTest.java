/*
 * Robolectric tests for the two list screens. Rows are laid out through the ListView shadow and
 * reached by their view-holder tags, and opening a track is checked through the names, paths and
 * position extras of the Player intent.
 */
package com.quran.nafisyaakub;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import holders.FavViewHolder;
import holders.ListViewHolder;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	private static Object row(Activity activity, int i) {
		ListView list = activity.findViewById(R.id.list);
		shadowOf(list).populateItems();
		// populateItems lays out the rows so getChildAt can find them; the tag is the holder that
		// getView set.
		return list.getChildAt(i).getTag();
	}

	private static void assertOpensPlayer(Activity activity, String extras) {
		Intent player = shadowOf(activity).getNextStartedActivity();
		assertEquals(".Player", player.getComponent().getShortClassName());
		// Joins the three extras into one string, using -1 when position is absent, so one
		// assertEquals checks all of them.
		assertEquals(extras, player.getStringExtra("names") + player.getStringExtra("paths") + player.getIntExtra("position", -1));
	}

	@Test
	public void listTogglesFavouritesAndOpensPlayer() {
		MenuList list = Robolectric.setupActivity(MenuList.class);
		String[] names = list.getResources().getStringArray(R.array.names);
		String[] paths = list.getResources().getStringArray(R.array.paths);
		ListViewHolder holder = (ListViewHolder) row(list, 1);
		assertEquals(names[1], holder.title.getText().toString());
		holder.favButton.performClick();
		// One tap must store exactly row 1's name, path and index and switch the star; a second
		// tap removes the row, leaving the table empty.
		FavDb.Item stored = new FavDb(list).getAll().get(0);
		assertEquals(names[1] + paths[1] + 1, stored.names + stored.paths + stored.position);
		assertEquals(R.drawable.ic_fav_star_white, shadowOf(holder.favButton.getDrawable()).getCreatedFromResId());
		holder.favButton.performClick();
		assertTrue(new FavDb(list).getAll().isEmpty());
		assertEquals(R.drawable.ic_fav_star, shadowOf(holder.favButton.getDrawable()).getCreatedFromResId());
		((ListView) list.findViewById(R.id.list)).getChildAt(2).performClick();
		assertOpensPlayer(list, names[2] + paths[2] + 2);
		list.backButton.performClick();
		assertTrue(list.isFinishing());
	}

	@Test
	public void favouritesPlayAndDelete() {
		// A Home activity serves only as the context for FavDb. Both favourites are stored before
		// MenuFav is created, because its adapter loads them once in the constructor.
		FavDb db = new FavDb(Robolectric.setupActivity(Home.class));
		db.add("first", "http://localhost:8000/2.mp3", 1);
		db.add("second", "http://localhost:8000/3.mp3", 2);
		MenuFav fav = Robolectric.setupActivity(MenuFav.class);
		FavViewHolder holder = (FavViewHolder) row(fav, 0);
		assertEquals("first", holder.title.getText().toString());
		holder.playButton.performClick();
		assertOpensPlayer(fav, "firsthttp://localhost:8000/2.mp31");
		holder.deleteButton.performClick();
		// Idling the main looper lets posted work, such as the runnable from refreshList, run
		// before the list is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("second", db.getAll().get(0).names);
		assertEquals("second", ((FavViewHolder) row(fav, 0)).title.getText().toString());
		assertEquals(1, fav.adapter.getCount());
		fav.backButton.performClick();
		assertTrue(fav.isFinishing());
	}
}
