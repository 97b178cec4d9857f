package com.quran.nafisyaakub;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

	private static final String TRACK = "http://localhost:8000/1.mp3";
	private ServiceController<PlayerService> controller;
	private final List<Intent> sent = new ArrayList<>();

	@Before
	public void media() {
		IntentFilter filter = new IntentFilter();
		for (String action : new String[]{"play", "pause", "next", "previous", "stop", "buffering", "loaded", "error", "progress"}) {
			filter.addAction(action);
		}
		LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				sent.add(intent);
			}
		}, filter);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TRACK), new ShadowMediaPlayer.MediaInfo(2500, 0));
	}

	private PlayerService play(String path) {
		controller = Robolectric.buildService(PlayerService.class, new Intent()
				.putExtra("names", "title").putExtra("paths", path).putExtra("position", 0));
		PlayerService service = controller.create().startCommand(0, 1).get();
		shadowOf(Looper.getMainLooper()).idle();
		return service;
	}

	private List<String> actions() {
		return sent.stream().map(Intent::getAction).collect(Collectors.toList());
	}

	private static CharSequence middleAction(PlayerService service) {
		return shadowOf(service).getLastForegroundNotification().actions[1].title;
	}

	@Test
	public void trackPlaysAndPausesFromTheNotification() {
		PlayerService service = play(TRACK);
		assertTrue(actions().contains("loaded"));
		assertEquals("2", sent.get(actions().indexOf("progress")).getStringExtra("total"));
		assertEquals("Pause", middleAction(service));
		controller.withIntent(shadowOf(shadowOf(service).getLastForegroundNotification().actions[1].actionIntent)
				.getSavedIntent()).startCommand(0, 2);
		assertEquals("pause", actions().get(actions().size() - 1));
		assertEquals("Play", middleAction(service));
		for (String action : new String[]{"play", "next", "previous"}) {
			controller.withIntent(new Intent(action)).startCommand(0, 3);
			assertEquals(action, actions().get(actions().size() - 1));
			assertEquals("Pause", middleAction(service));
		}
	}

	@Test
	public void endedTrackGoesOnOrRepeats() {
		play(TRACK);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(actions().contains("next"));
		sent.clear();
		PlayerService.repeat = true;
		play(TRACK);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		PlayerService.repeat = false;
		assertFalse(actions().contains("next"));
		assertEquals(2, actions().stream().filter("loaded"::equals).count());
	}

	@Test
	public void errorStopsTheService() {
		ShadowMediaPlayer.addException(DataSource.toDataSource("http://localhost:8000/0.mp3"), new IOException());
		PlayerService service = play("http://localhost:8000/0.mp3");
		assertTrue(actions().contains("error"));
		assertTrue(shadowOf(service).isStoppedBySelf());
	}

	@Test
	public void playerLoadsTheNextTrack() {
		String[] names = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.names);
		Player player = Robolectric.buildActivity(Player.class, new Intent()
				.putExtra("names", names[2]).putExtra("paths", TRACK).putExtra("position", 2)).setup().get();
		assertEquals(2, shadowOf(player).getNextStartedService().getIntExtra("position", -1));
		LocalBroadcastManager.getInstance(player).sendBroadcast(new Intent("next"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(names[0], player.title.getText().toString());
		assertEquals(0, shadowOf(player).getNextStartedService().getIntExtra("position", -1));
		player.findViewById(R.id.next).performClick();
		assertEquals("next", shadowOf(player).getNextStartedService().getAction());
		LocalBroadcastManager.getInstance(player).sendBroadcast(new Intent("loaded"));
		shadowOf(Looper.getMainLooper()).idle();
		player.playButton.performClick();
		assertEquals("pause", shadowOf(player).getNextStartedService().getAction());
	}
}
