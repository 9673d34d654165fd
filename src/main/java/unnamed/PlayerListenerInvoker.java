/*
 * Effect setup for a player. invoke registers a listener on the player and returns a
 * ListenerDisposer that holds the player and that listener. Variant 0 adds a
 * PlaybackStateListener. Any other variant adds a LanguageTrackSelectionListener with a new
 * ListenerState, and also sets secondaryState from the player's current error. Both paths set
 * idleOrBufferingState at once from the current playback state, so it holds a value before any
 * callback arrives. The player must be an AudioSessionTask, because its listener list is used
 * directly.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerListenerInvoker implements Function1 {
    public final byte variant;
    public final ExoPlayer player;
    public final MutableStateHolder idleOrBufferingState;
    public final MutableStateHolder secondaryState;

    public PlayerListenerInvoker(ExoPlayer exoPlayer, MutableStateHolder mutableStateHolder, MutableStateHolder mutableStateHolder2, byte b) {
        this.variant = b;
        this.player = exoPlayer;
        this.idleOrBufferingState = mutableStateHolder;
        this.secondaryState = mutableStateHolder2;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result = true;
        byte variantId = this.variant;
        MutableStateHolder monitor = this.secondaryState;
        MutableStateHolder mutableStateHolder = this.idleOrBufferingState;
        ExoPlayer exoPlayer = this.player;
        CoroutineScopeHolder scope = (CoroutineScopeHolder) obj;
        switch (variantId) {
            case 0:
                scope.getClass();
                PlaybackStateListener listener = new PlaybackStateListener(mutableStateHolder, monitor);
                AudioSessionTask audioPlayerImpl = (AudioSessionTask) exoPlayer;
                audioPlayerImpl.listeners.add(listener);
                // The value is true only for playback state 1 or 2 (idle or buffering in Media3);
                // for example, state 3 (ready) gives false.
                mutableStateHolder.setValue(Boolean.valueOf(audioPlayerImpl.getPlaybackState() != 1 && audioPlayerImpl.getPlaybackState() != 2 ? false : result));
                return new ListenerDisposer(exoPlayer, listener, (byte) 6);
            default:
                scope.getClass();
                ListenerState state = new ListenerState();
                LanguageTrackSelectionListener trackListener = new LanguageTrackSelectionListener(mutableStateHolder, monitor, state, exoPlayer);
                AudioSessionTask audioPlayerImpl2 = (AudioSessionTask) exoPlayer;
                audioPlayerImpl2.listeners.add(trackListener);
                mutableStateHolder.setValue(audioPlayerImpl2.getPlaybackState() == 1 || audioPlayerImpl2.getPlaybackState() == 2);
                audioPlayerImpl2.checkThread();
                MutableStateHolder mutableStateHolder2 = monitor;
                if (audioPlayerImpl2.playbackInfo.error == null) {
                    // secondaryState becomes true only when playbackInfo holds an error.
                    result = false;
                }
                mutableStateHolder2.setValue(Boolean.valueOf(result));
                return new ListenerDisposer(exoPlayer, trackListener, (byte) 10);
        }
    }
}
