/*
 * MediaPlayer completion listener that passes its stored position and movie, plus the player that
 * finished, to PalNativeMovie.onAudioCompletion.
 */
package unnamed;

import android.media.MediaPlayer;

import com.bridaren.app.composable.fragment.pal.PalNativeMovie;

public final class PalMovieCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int position;

    public final PalNativeMovie movie;

    public PalMovieCompletionListener(PalNativeMovie movie, int position) {
        this.position = position;
        this.movie = movie;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        PalNativeMovie.onAudioCompletion(this.position, this.movie, player);
    }
}
