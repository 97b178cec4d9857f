package app.controls;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.quran.nafisyaakub.PlayerService;

import fa.K_2;
import fa.L_2;
import fa.Y_2;
import fa.t_2;
import fa.u_2;
import Ra.n_2;

// Media Player Event
public class PlayerEventHandler implements L_2.b_2 {

    public final PlayerService service;

    public PlayerEventHandler(PlayerService service) {
        this.service = service;
    }

    /**
     * Every call here clears the playing flag and broadcasts "stop", whatever the reason value.
     */
    @Override
    public void a(Y_2 timeline, Object manifest, int reason) {
        PlayerService.playing = false;
        PlayerService.broadcast(service, "stop", null);
    }

    @Override
    public void a(boolean isLoading) {

    }

    @Override
    public void a(K_2 playbackParameters) {

    }

    @Override
    public void a(boolean playWhenReady, int playbackState) {
        // playback states: 4 ended, 2 buffering, 3 ready
        if (playbackState == 4) {
            PlayerService.playing = false;
            // With repeat on, the same player seeks to 0 ms in whatever d() returns, and no "next"
            // is sent.
            if (PlayerService.repeat){
                PlayerService.getPlayer(this.service).a(PlayerService.getPlayer(this.service).d(),0L);
            }else {
                PlayerService.broadcast(service, "next", null);
            }
        } else if (playbackState == 2) {
            PlayerService.playing = false;
            PlayerService.broadcast(service, "buffering", null);
        } else if (playbackState == 3) {
            try {
                if (!PlayerService.prepared)
                    PlayerService.prepare(service);
                // Sources starting with "file:" or equal to "player0" count as local. Any other
                // source also resets trackIndex to -1.
                if (PlayerService.source.startsWith("file:")||
                        PlayerService.source.equals("player0")){
                    PlayerService.playing = true;
                    PlayerService.localFile = true;
                }else{
                    PlayerService.playing = true;
                    PlayerService.localFile = false;
                    PlayerService.trackIndex = -1;
                }
                PlayerService.startPlayback(service);
            } catch (Exception exc) { exc.printStackTrace(); }
            // "loaded" is sent even when prepare or startPlayback throws, since the catch only
            // prints the exception.
            PlayerService.broadcast(service, "loaded", null);
        }
    }

    @Override
    public void b(int repeatMode) {

    }

    @Override
    public void a(t_2 error) {
        error.printStackTrace();
        PlayerService.broadcast(service, "error", null);

        // The source is cleared and failed is set before stopSelf is called.
        PlayerService.setMediaSource(service, (u_2) null);

        PlayerService.playing = false;
        service.failed = true;
        service.stopSelf();
    }

    @Override
    public void a(TrackGroupArray trackGroups, n_2 trackSelections) {

    }

    @Override
    public void a() {

    }
}
