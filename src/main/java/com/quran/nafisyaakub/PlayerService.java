/*
 * Plays one stream at a time with ExoPlayer inside a service that posts a media notification.
 * onStartCommand loads a new track when the intent carries a paths extra; otherwise it applies
 * play or pause to the player and hands play, pause, next and previous to MediaSessionCallback.
 * The static helpers take the service as an argument and expose its player, notification and
 * broadcaster to code outside the class.
 */
package com.quran.nafisyaakub;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.session.MediaSession;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;

import app.controls.*;

public class PlayerService extends Service {

	/**
	 * These are static, so their values belong to the process rather than to one service instance;
	 * Home writes repeat and reads it back into its checkbox.
	 */
	public static boolean playing, repeat, prepared, localFile;
	public static String source = "";
	public static int trackIndex;

	public Handler handler;
	public boolean failed;
	private LocalBroadcastManager broadcaster;
	private SimpleExoPlayer player;
	private MediaSource mediaSource;
	private MediaSession session;
	private MediaSessionCallback callback;
	private ProgressTicker ticker;
	private String title = "";

	@Override
	public void onCreate() {
		super.onCreate();
		// onCreate runs on the main thread, so this handler posts the ticker onto the main looper.
		handler = new Handler();
		broadcaster = LocalBroadcastManager.getInstance(this);
		player = new SimpleExoPlayer.Builder(this).build();
		player.addListener(new PlayerEventHandler(this));
		session = new MediaSession(this, "PlayerService");
		callback = new MediaSessionCallback(this);
		session.setCallback(callback);
		ticker = new ProgressTicker(this, new Intent("progress"), broadcaster);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		String action = intent.getAction();
		// A paths extra wins over any action, so a start command from Player always reloads the
		// track, even when it is the one already playing.
		if (intent.hasExtra("paths")) {
			title = intent.getStringExtra("names");
			source = intent.getStringExtra("paths");
			trackIndex = intent.getIntExtra("position", 0);
			// prepared goes back to false for the new track; only the static prepare helper sets
			// it true again.
			prepared = false;
			setMediaSource(this, new DefaultMediaSourceFactory(this).createMediaSource(MediaItem.fromUri(source)));
			// Setting play-when-ready before prepare makes playback begin as soon as enough of the
			// stream is buffered.
			player.setPlayWhenReady(true);
			player.prepare(mediaSource);
		} else if ("play".equals(action)) {
			player.setPlayWhenReady(true);
			callback.onPlay();
		} else if ("pause".equals(action)) {
			player.setPlayWhenReady(false);
			callback.onPause();
		} else if ("next".equals(action)) {
			callback.onSkipToNext();
		} else if ("previous".equals(action)) {
			callback.onSkipToPrevious();
		}
		// START_NOT_STICKY means the system does not recreate the service after its process is
		// killed.
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		// The ticker is removed before the player is released, so no progress is posted from a
		// released player.
		handler.removeCallbacks(ticker);
		handler = null;
		player.release();
		session.release();
		stopForeground(true);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public static SimpleExoPlayer getPlayer(PlayerService s) {
		return s.player;
	}

	public static void setMediaSource(PlayerService s, MediaSource mediaSource) {
		s.mediaSource = mediaSource;
	}

	public static void broadcast(PlayerService s, String action, String payload) {
		s.broadcaster.sendBroadcast(new Intent(action).putExtra("payload", payload));
	}

	public static Notification.Action createAction(PlayerService s, int icon, String title, String action) {
		// Each button is a PendingIntent that restarts this service with just an action string, so
		// a notification tap reaches onStartCommand the way a Player button does. All three use
		// request code 0, but Intent.filterEquals compares actions, so the three stay distinct.
		PendingIntent intent = PendingIntent.getService(s, 0,
				new Intent(s, PlayerService.class).setAction(action), PendingIntent.FLAG_IMMUTABLE);
		return new Notification.Action.Builder(icon, title, intent).build();
	}

	public static void setMediaAction(PlayerService s, Notification.Action action) {
		// The same three-button notification is rebuilt each time, with only the middle action
		// varying; PlayerTest reads index 1 as Play or Pause. startForeground with id 1 replaces
		// the earlier notification in place.
		Notification notification = new Notification.Builder(s)
				.setSmallIcon(R.drawable.notification_play)
				.setContentTitle(s.title)
				.setStyle(new Notification.MediaStyle().setMediaSession(s.session.getSessionToken())
						.setShowActionsInCompactView(0, 1, 2))
				.addAction(createAction(s, android.R.drawable.ic_media_previous, "Previous", "previous"))
				.addAction(action)
				.addAction(createAction(s, android.R.drawable.ic_media_next, "Next", "next"))
				.build();
		s.startForeground(1, notification);
	}

	public static void prepare(PlayerService s) {
		// Marks the track ready and puts Pause in the middle of the notification.
		prepared = true;
		setMediaAction(s, createAction(s, R.drawable.notification_pause, "Pause", "pause"));
	}

	public static void startPlayback(PlayerService s) {
		// Removing the ticker before posting it keeps a single ticker chain running, even if this
		// is called twice.
		s.handler.removeCallbacks(s.ticker);
		s.handler.post(s.ticker);
	}
}
