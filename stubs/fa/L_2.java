// Stand-in for the media player library's player: hands on to android.media.MediaPlayer.
package fa;

import android.content.Context;
import android.media.MediaPlayer;

import com.google.android.exoplayer2.source.TrackGroupArray;

import Ra.n_2;

public class L_2 {

	public interface b_2 {
		void a(Y_2 timeline, Object manifest, int reason);
		void a(boolean isLoading);
		void a(K_2 playbackParameters);
		void a(boolean playWhenReady, int playbackState);
		void b(int repeatMode);
		void a(t_2 error);
		void a(TrackGroupArray trackGroups, n_2 trackSelections);
		void a();
	}

	private final Context context;
	private final MediaPlayer player = new MediaPlayer();
	private b_2 listener;
	private boolean playWhenReady;
	private boolean prepared;

	public L_2(Context context) {
		this.context = context;
		player.setOnPreparedListener(mp -> {
			prepared = true;
			listener.a(new Y_2(), null, 0);
			ready();
		});
		player.setOnSeekCompleteListener(mp -> ready());
		player.setOnCompletionListener(mp -> listener.a(playWhenReady, 4));
		player.setOnErrorListener((mp, what, extra) -> {
			listener.a(new t_2("MediaPlayer error " + what + "/" + extra));
			return true;
		});
	}

	private void ready() {
		a(playWhenReady);
		listener.a(playWhenReady, 3);
	}

	public void a(b_2 listener) {
		this.listener = listener;
	}

	public void a(u_2 source) {
		prepared = false;
		player.reset();
		try {
			player.setDataSource(context, source.uri);
			player.prepareAsync();
			listener.a(playWhenReady, 2);
		} catch (Exception e) {
			listener.a(new t_2(e.toString()));
		}
	}

	public void a(boolean playWhenReady) {
		this.playWhenReady = playWhenReady;
		if (!prepared) return;
		if (playWhenReady) player.start();
		else if (player.isPlaying()) player.pause();
	}

	public void a(int window, long ms) {
		player.seekTo((int) ms);
	}

	public int d() {
		return 0;
	}

	public long getDuration() {
		return player.getDuration();
	}

	public long getCurrentPosition() {
		return player.getCurrentPosition();
	}

	public void b() {
		player.release();
	}
}
