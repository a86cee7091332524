package app.core;

import android.content.Context;
import android.media.MediaPlayer;

/** Plays one raw sound resource, optionally looping; play again replaces the sound playing. */
public class SoundPlayer {
    private MediaPlayer player;

    /** startMs: position in the sound to start from. */
    public void play(Context context, int rawResId, int startMs, boolean loop) {
        release();
        player = MediaPlayer.create(context, rawResId);
        if (player == null) {
            return;
        }
        player.setLooping(loop);
        if (startMs > 0) {
            player.seekTo(startMs);
        }
        player.start();
    }

    public void stop() {
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
