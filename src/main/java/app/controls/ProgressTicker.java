/*
 * Progress reporter that reschedules itself: each run broadcasts the player's duration and
 * position in whole seconds as strings, then reposts itself after 500 ms while playing. Once
 * playing is false or the handler is null, it sends a final "-100" and "0" pair and stops.
 */
package app.controls;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.quran.nafisyaakub.PlayerService;

public class ProgressTicker implements Runnable {

    public final PlayerService service;
    public final Intent intent;
    public final LocalBroadcastManager broadcaster;

    public ProgressTicker(PlayerService service, Intent intent, LocalBroadcastManager broadcaster) {
        this.service = service;
        this.intent = intent;
        this.broadcaster = broadcaster;
    }

    @Override
    public void run() {
        // Integer division drops the milliseconds, so a duration of 125400 ms is sent as "125".
        intent.putExtra("total", String.valueOf(PlayerService.getPlayer(service).getDuration()/1000));
        intent.putExtra("payload", String.valueOf(PlayerService.getPlayer(service).getCurrentPosition()/1000));
        broadcaster.sendBroadcast(intent);

        if (PlayerService.playing & service.handler!=null) {
            service.handler.postDelayed(this, 500);
        } else {
            intent.putExtra("total", "-100");
            intent.putExtra("payload", "0");
            broadcaster.sendBroadcast(intent);
        }
    }
}
