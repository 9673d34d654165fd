/*
 * Registers or unregisters the NoisyAudioReceiver held in a NetworkMonitorState on that state's
 * context when run, with the kind byte fixed at construction choosing the direction.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class AudioNoisyRegistrar implements Runnable {
    public final byte kind;
    public final NetworkMonitorState state;

    public AudioNoisyRegistrar(NetworkMonitorState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        NetworkMonitorState state = this.state;
        // Kind 0 subscribes to the audio-becoming-noisy broadcast; every other kind unregisters,
        // which needs the same receiver object that was registered earlier.
        switch (kind) {
            case 0:
                ((Context) state.context).registerReceiver((NoisyAudioReceiver) state.receiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
                break;
            default:
                ((Context) state.context).unregisterReceiver((NoisyAudioReceiver) state.receiver);
        }
    }
}
