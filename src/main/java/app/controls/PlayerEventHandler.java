/*
 * Listens to ExoPlayer events and keeps PlayerService's shared static flags (playing, localFile,
 * trackIndex, prepared) in step with the player, broadcasting a status word for each change. When
 * ready, it prepares once and starts playback. When playback ends, it either repeats or asks for
 * the next item. On an error, it clears the source, marks the service failed and stops it.
 */
package app.controls;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.quran.nafisyaakub.PlayerService;

// Media Player Event
public class PlayerEventHandler implements Player.EventListener {

    public final PlayerService service;

    public PlayerEventHandler(PlayerService service) {
        this.service = service;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        // Any timeline change resets playing and broadcasts "stop". A later STATE_READY sets
        // playing to true again.
        PlayerService.playing = false;
        PlayerService.broadcast(service, "stop", null);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_ENDED) {
            PlayerService.playing = false;
            // With repeat on, the same player seeks to 0 ms in whatever getCurrentWindowIndex()
            // returns, and no "next" is sent.
            if (PlayerService.repeat){
                PlayerService.getPlayer(this.service).seekTo(PlayerService.getPlayer(this.service).getCurrentWindowIndex(),0L);
            }else {
                PlayerService.broadcast(service, "next", null);
            }
        } else if (playbackState == Player.STATE_BUFFERING) {
            PlayerService.playing = false;
            PlayerService.broadcast(service, "buffering", null);
        } else if (playbackState == Player.STATE_READY) {
            try {
                // prepare is called only while prepared is false, so later READY states skip it.
                if (!PlayerService.prepared)
                    PlayerService.prepare(service);
                // Sources that start with "file:" or equal "player0" count as local. Any other
                // source is treated as a stream, and trackIndex is reset to -1.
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
            // An exception from prepare or startPlayback is only printed, and "loaded" is still
            // broadcast afterwards.
            PlayerService.broadcast(service, "loaded", null);
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        error.printStackTrace();
        PlayerService.broadcast(service, "error", null);

        // The source is cleared and failed is set before stopSelf, so both are already in place
        // when the service stops.
        PlayerService.setMediaSource(service, null);

        PlayerService.playing = false;
        service.failed = true;
        service.stopSelf();
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onSeekProcessed() {

    }
}
