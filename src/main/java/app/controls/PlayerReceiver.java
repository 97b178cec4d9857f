/*
 * Maps the local broadcasts from PlayerService onto the Player screen. Play and loaded show the
 * pause state, pause and stop show the play state, next and previous move the track, and progress
 * updates the bar. Any action not listed here is ignored.
 */
package app.controls;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.quran.nafisyaakub.Player;
import com.quran.nafisyaakub.R;

public class PlayerReceiver extends BroadcastReceiver {

	public final Player player;

	public PlayerReceiver(Player player) {
		this.player = player;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		switch (intent.getAction()) {
			case "play":
			case "loaded":
				player.showPlaying(true);
				break;
			case "pause":
			case "stop":
				player.showPlaying(false);
				break;
			case "next":
				player.skip(1);
				break;
			case "previous":
				player.skip(-1);
				break;
			case "buffering":
				player.time.setText(R.string.buffering);
				break;
			case "error":
				Toast.makeText(player, R.string.error, Toast.LENGTH_SHORT).show();
				break;
			case "progress":
				// Both extras arrive as strings and are parsed into the seconds that showProgress
				// formats; a missing extra gives null and parseInt throws.
				player.showProgress(Integer.parseInt(intent.getStringExtra("total")),
						Integer.parseInt(intent.getStringExtra("payload")));
				break;
		}
	}
}
