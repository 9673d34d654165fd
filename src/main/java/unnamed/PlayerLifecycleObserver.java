/*
 * When invoked with a coroutine scope, attaches a playback observer for an ExoPlayer to a
 * lifecycle owner and returns a handle holding that owner and observer. Both branches do the same
 * steps and differ only in the observer kind, 0 or 1, and the handle kind, 7 or 11.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerLifecycleObserver implements UnaryFunction {

    public final LifecycleOwner lifecycleOwner;
    public final ExoPlayer player;
    public final byte kind;

    public PlayerLifecycleObserver(LifecycleOwner lifecycleOwner, ExoPlayer exoPlayer, byte b) {
        this.kind = b;
        this.lifecycleOwner = lifecycleOwner;
        this.player = exoPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                CoroutineScopeHolder scope = (CoroutineScopeHolder) obj;
                // Dereferencing the scope makes a null argument throw NullPointerException; the
                // scope is not used otherwise.
                scope.getClass();
                ExoPlayer exoPlayer = player;
                FlagHolder flag = new FlagHolder();
                flag.value = true;
                PlaybackObserver observer = new PlaybackObserver(flag, exoPlayer, (byte) 0);
                LifecycleOwner owner = lifecycleOwner;
                Lifecycle lifecycle = owner.getLifecycle();
                lifecycle.addObserver(observer);
                // The player must also implement AudioSessionTask, or this cast throws
                // ClassCastException.
                AudioSessionTask audioSessionTask = (AudioSessionTask) exoPlayer;
                // The foreground flag is set from the lifecycle state at registration time: true
                // when the state is at least STARTED.
                boolean isAtLeast = owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
                audioSessionTask.setForeground(isAtLeast);
                return new ReleaseHandle(owner, observer, (byte) 7);

            default:
                CoroutineScopeHolder scope2 = (CoroutineScopeHolder) obj;
                scope2.getClass();
                ExoPlayer exoPlayer2 = player;
                FlagHolder flag2 = new FlagHolder();
                flag2.value = true;
                PlaybackObserver observer2 = new PlaybackObserver(flag2, exoPlayer2, (byte) 1);
                LifecycleOwner owner2 = lifecycleOwner;
                Lifecycle lifecycle2 = owner2.getLifecycle();
                lifecycle2.addObserver(observer2);
                AudioSessionTask audioSessionTask2 = (AudioSessionTask) exoPlayer2;
                boolean isAtLeast2 = owner2.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
                audioSessionTask2.setForeground(isAtLeast2);
                return new ReleaseHandle(owner2, observer2, (byte) 11);
        }
    }
}
