/*
 * Turns a button tap on Player into a start command for PlayerService that carries only a fixed
 * action string, such as "next" or "pause", with no track extras.
 */
package app.controls;

import android.content.Intent;
import android.view.View;

import com.quran.nafisyaakub.Player;
import com.quran.nafisyaakub.PlayerService;

public class PlayerActionClickListener implements View.OnClickListener {

	public final Player player;
	public final String action;

	public PlayerActionClickListener(Player player, String action) {
		this.player = player;
		this.action = action;
	}

	@Override
	public void onClick(View v) {
		player.startService(new Intent(player, PlayerService.class).setAction(action));
	}
}
