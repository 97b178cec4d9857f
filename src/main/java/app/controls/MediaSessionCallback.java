/*
 * Turns media-session transport commands into PlayerService actions. Each handler first replaces
 * the notification's toggle action, then broadcasts the matching command name ("play", "pause",
 * "next" or "previous") through PlayerService.broadcast.
 */
package app.controls;

import android.media.session.MediaSession;

import com.quran.nafisyaakub.PlayerService;
import com.quran.nafisyaakub.R;

public class MediaSessionCallback extends MediaSession.Callback {

    public final PlayerService service;

    public MediaSessionCallback(PlayerService service) {
        this.service = service;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Once paused, the toggle becomes a Play action, so the notification offers Play until
        // playback resumes.
        PlayerService.setMediaAction(service,
                PlayerService.createAction(service, R.drawable.notification_play, "Play", "play"));

        PlayerService.broadcast(service, "pause",null);
    }

    @Override
    public void onPlay() {
        super.onPlay();
        PlayerService.setMediaAction(service,
                PlayerService.createAction(service, R.drawable.notification_pause, "Pause", "pause"));

        PlayerService.broadcast(service, "play",null);
    }

    @Override
    public void onSkipToNext() {
        super.onSkipToNext();
        // Skipping to another item assumes playback continues, so the toggle shows Pause, the same
        // as in onPlay.
        PlayerService.setMediaAction(service,
                PlayerService.createAction(service, R.drawable.notification_pause, "Pause", "pause"));

        PlayerService.broadcast(service, "next",null);
    }

    @Override
    public void onSkipToPrevious() {
        super.onSkipToPrevious();
        PlayerService.setMediaAction(service,
                PlayerService.createAction(service, R.drawable.notification_pause, "Pause", "pause"));

        PlayerService.broadcast(service, "previous",null);
    }
}
