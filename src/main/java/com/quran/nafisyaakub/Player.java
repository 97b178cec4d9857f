/*
 * Shows one track and drives PlayerService through start commands. play sends the track's name,
 * path and index, while the buttons send bare actions. A LocalBroadcastManager receiver,
 * registered in onCreate and removed in onDestroy, feeds status back into showPlaying, skip and
 * showProgress. The current index lives in position, and names and paths come from the same arrays
 * MenuList uses, so skip steps through that catalogue.
 */
package com.quran.nafisyaakub;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Locale;

import app.controls.*;

public class Player extends Activity {

	public TextView title, time;
	public ProgressBar progress;
	public Button playButton;
	private String[] names, paths;
	private int position;
	private PlayerReceiver receiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.player);
		title = findViewById(R.id.title);
		time = findViewById(R.id.time);
		progress = findViewById(R.id.progress);
		playButton = findViewById(R.id.play);
		names = getResources().getStringArray(R.array.names);
		paths = getResources().getStringArray(R.array.paths);
		findViewById(R.id.previous).setOnClickListener(new PlayerActionClickListener(this, "previous"));
		findViewById(R.id.next).setOnClickListener(new PlayerActionClickListener(this, "next"));
		// The screen starts in the play state until the service broadcasts play or loaded.
		showPlaying(false);
		receiver = new PlayerReceiver(this);
		IntentFilter filter = new IntentFilter();
		// The filter must list every action PlayerReceiver handles; an action left out here is
		// never delivered to it.
		for (String action : new String[]{"play", "pause", "next", "previous", "stop", "buffering", "loaded", "error", "progress"}) {
			filter.addAction(action);
		}
		LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
		Intent intent = getIntent();
		// Without a position extra, the index defaults to 0.
		play(intent.getStringExtra("names"), intent.getStringExtra("paths"), intent.getIntExtra("position", 0));
	}

	@Override
	protected void onDestroy() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
		super.onDestroy();
	}

	private void play(String name, String path, int position) {
		this.position = position;
		title.setText(name);
		startService(new Intent(this, PlayerService.class)
				.putExtra("names", name).putExtra("paths", path).putExtra("position", position));
	}

	public void skip(int step) {
		// Adding names.length before the modulus keeps the index non-negative when stepping back.
		// With three names, 2 + 1 gives (2 + 1 + 3) % 3 = 0, and 0 - 1 gives (0 - 1 + 3) % 3 = 2,
		// the last track.
		int next = (position + step + names.length) % names.length;
		play(names[next], paths[next], next);
	}

	public void showPlaying(boolean playing) {
		playButton.setText(playing ? R.string.pause : R.string.play);
		playButton.setOnClickListener(new PlayerActionClickListener(this, playing ? "pause" : "play"));
	}

	public void showProgress(int total, int now) {
		// A total of -100 only resets the bar to 0 and leaves both the maximum and the time text
		// unchanged.
		if (total == -100) {
			progress.setProgress(0);
			return;
		}
		progress.setMax(total);
		progress.setProgress(now);
		// Values are in seconds: now 75 and total 190 print as 1:15 / 3:10. Locale.US keeps ASCII
		// digits whatever the device language.
		time.setText(String.format(Locale.US, "%d:%02d / %d:%02d", now / 60, now % 60, total / 60, total % 60));
	}
}
