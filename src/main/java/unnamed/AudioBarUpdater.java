/*
 * Runnable that sets the dialog's audio bar to the fraction as a whole percent, cut toward zero so
 * 0.456 gives 45, and does nothing while the bar is null.
 */
package unnamed;

import com.bridaren.app.custom.AudioBarView;

public final class AudioBarUpdater implements Runnable {
    public final RecordAudioDialog view;
    public final double fraction;

    public AudioBarUpdater(RecordAudioDialog view, double fraction) {
        this.view = view;
        this.fraction = fraction;
    }

    @Override
    public final void run() {
        AudioBarView audioBar = view.audioBar;
        if (audioBar != null) {
            audioBar.setPercent((int) (fraction * 100d));
        }
    }
}
