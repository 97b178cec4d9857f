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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

	private String track;
	private ServiceController<PlayerService> controller;
	/**
	 * Filled by the receiver registered in media(); tests clear it between steps so each contains
	 * check sees only new broadcasts.
	 */
	private final List<Intent> sent = new ArrayList<>();

	@Before
	public void media() throws IOException {
		IntentFilter filter = new IntentFilter();
		// This is the same action list that Player registers, so the test sees everything the
		// screen could receive.
		for (String action : new String[]{"play", "pause", "next", "previous", "stop", "buffering", "loaded", "error", "progress"}) {
			filter.addAction(action);
		}
		LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				sent.add(intent);
			}
		}, filter);
		// 96 silent MPEG audio frames (128 kbit/s, 44.1 kHz, 417 bytes each): 2.5 s
		File file = File.createTempFile("track", ".mp3");
		file.deleteOnExit();
		byte[] frame = new byte[417];
		frame[0] = -1;
		frame[1] = -5;
		frame[2] = -112;
		try (FileOutputStream out = new FileOutputStream(file)) {
			for (int i = 0; i < 96; i++) out.write(frame);
		}
		// A file: URI makes MediaItem.fromUri in PlayerService read the temporary file.
		track = "file:" + file.getPath();
	}

	private PlayerService play(String path) {
		// The intent carries paths, so onStartCommand takes the load branch; calling create before
		// startCommand follows the service lifecycle order.
		controller = Robolectric.buildService(PlayerService.class, new Intent()
				.putExtra("names", "title").putExtra("paths", path).putExtra("position", 0));
		return controller.create().startCommand(0, 1).get();
	}

	// Runs the main looper, 100 ms at a time, until the service has sent the action that often.
	private void until(String action, int times) throws InterruptedException {
		// Gives up after 1000 rounds, so a missing broadcast fails the next assertion instead of
		// hanging; the short real sleep lets ExoPlayer's own threads make progress between looper
		// runs.
		for (int i = 0; i < 1000 && actions().stream().filter(action::equals).count() < times; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	private List<String> actions() {
		return sent.stream().map(Intent::getAction).collect(Collectors.toList());
	}

	private static CharSequence middleAction(PlayerService service) {
		// Index 1 is the middle of the three notification actions, the play or pause toggle.
		return shadowOf(service).getLastForegroundNotification().actions[1].title;
	}

	@Test
	public void trackPlaysAndPausesFromTheNotification() throws InterruptedException {
		PlayerService service = play(track);
		until("loaded", 1);
		assertTrue(actions().contains("loaded"));
		// The first progress broadcast is expected to report a total of "2" for this track of
		// about two and a half seconds.
		assertEquals("2", sent.get(actions().indexOf("progress")).getStringExtra("total"));
		assertEquals("Pause", middleAction(service));
		sent.clear();
		// Replays the exact intent saved in the middle PendingIntent, as a tap would, so the test
		// covers the createAction wiring from end to end.
		controller.withIntent(shadowOf(shadowOf(service).getLastForegroundNotification().actions[1].actionIntent)
				.getSavedIntent()).startCommand(0, 2);
		assertTrue(actions().contains("pause"));
		assertEquals("Play", middleAction(service));
		// Each of play, next and previous must come back as a broadcast of the same action and
		// leave Pause in the notification.
		for (String action : new String[]{"play", "next", "previous"}) {
			sent.clear();
			controller.withIntent(new Intent(action)).startCommand(0, 3);
			assertTrue(actions().contains(action));
			assertEquals("Pause", middleAction(service));
		}
	}

	@Test
	public void endedTrackGoesOnOrRepeats() throws InterruptedException {
		play(track);
		// Without repeat, the short track is expected to end and the service to broadcast next.
		until("next", 1);
		assertTrue(actions().contains("next"));
		sent.clear();
		// repeat is static, so it is reset right after this step to keep other tests unaffected;
		// with it set, the test expects two loaded broadcasts and no next.
		PlayerService.repeat = true;
		play(track);
		until("loaded", 2);
		PlayerService.repeat = false;
		assertFalse(actions().contains("next"));
		assertEquals(2, actions().stream().filter("loaded"::equals).count());
	}

	@Test
	public void errorStopsTheService() throws InterruptedException {
		// The path names a file that does not exist; the test expects an error broadcast and the
		// service stopping itself.
		PlayerService service = play(track + ".missing");
		until("error", 1);
		assertTrue(actions().contains("error"));
		assertTrue(shadowOf(service).isStoppedBySelf());
	}

	@Test
	public void playerLoadsTheNextTrack() {
		String[] names = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.names);
		Player player = Robolectric.buildActivity(Player.class, new Intent()
				.putExtra("names", names[2]).putExtra("paths", track).putExtra("position", 2)).setup().get();
		// The activity's own start command carries the index from its intent.
		assertEquals(2, shadowOf(player).getNextStartedService().getIntExtra("position", -1));
		// A hand-sent next makes skip go from index 2 to 0, so the test resources hold three
		// names: (2 + 1 + 3) % 3 = 0.
		LocalBroadcastManager.getInstance(player).sendBroadcast(new Intent("next"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(names[0], player.title.getText().toString());
		assertEquals(0, shadowOf(player).getNextStartedService().getIntExtra("position", -1));
		// Tapping next only sends the action; the screen's own index changes only when the service
		// broadcasts next back.
		player.findViewById(R.id.next).performClick();
		assertEquals("next", shadowOf(player).getNextStartedService().getAction());
		// After loaded, showPlaying(true) has rebound the play button, so the tap sends pause.
		LocalBroadcastManager.getInstance(player).sendBroadcast(new Intent("loaded"));
		shadowOf(Looper.getMainLooper()).idle();
		player.playButton.performClick();
		assertEquals("pause", shadowOf(player).getNextStartedService().getAction());
	}
}
