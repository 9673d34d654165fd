/*
 * Configures a PalNativeMovie session from captured settings: invoke wires the ready, ended and
 * failed callbacks to the stored live-data holders, decides whether playback starts, and passes
 * sources, index, mute, volume, looping and full-screen to configure in a single call.
 */
package unnamed;

import com.bridaren.app.composable.fragment.pal.PalNativeMovie;

import java.util.List;

public final class MoviePlayerConfigurer implements SingleArgFunction {
    public final List sources;
    public final int index;
    public final boolean autoStart;
    public final boolean muted;
    public final float volume;
    public final boolean looping;
    public final boolean fullScreen;
    public final MutableLiveData2 onReadyHandler;
    public final MutableLiveData2 onReadyListener;
    public final MutableLiveData2 onEndedHandler;
    public final MutableLiveData2 onFailedHandler;
    public final MutableLiveData2 controlsVisible;

    public MoviePlayerConfigurer(List sources, int index, boolean autoStart, boolean muted, float volume, boolean looping, boolean fullScreen, MutableLiveData2 onReadyHandler, MutableLiveData2 onReadyListener, MutableLiveData2 onEndedHandler, MutableLiveData2 onFailedHandler, MutableLiveData2 controlsVisible) {
        this.sources = sources;
        this.index = index;
        this.autoStart = autoStart;
        this.muted = muted;
        this.volume = volume;
        this.looping = looping;
        this.fullScreen = fullScreen;
        this.onReadyHandler = onReadyHandler;
        this.onReadyListener = onReadyListener;
        this.onEndedHandler = onEndedHandler;
        this.onFailedHandler = onFailedHandler;
        this.controlsVisible = controlsVisible;
    }

    @Override // unnamed.SingleArgFunction
    public final Object invoke(Object obj) {
        PalNativeMovie mediaSession = (PalNativeMovie) obj;
        // The ready action receives both ready holders; ended and failed each wrap their own
        // holder, told apart by the byte tags.
        mediaSession.setOnReady(new ReadyAction(this.onReadyHandler, this.onReadyListener, (byte) 4));
        mediaSession.setOnEnded(new JournalEntryInput(this.onEndedHandler, (byte) 21));
        mediaSession.setOnFailed(new JournalEntryInput(this.onFailedHandler, (byte) 22));
        // Playback starts when autoStart is set or, failing that, when controls are not visible:
        // autoStart false with controlsVisible true gives false, with controlsVisible false gives
        // true.
        boolean start = this.autoStart;
        if (!start) {
            // controlsVisible must hold a non-null Boolean at this point, because its value is
            // unboxed.
            start = !((Boolean) this.controlsVisible.getValue()).booleanValue();
        }
        mediaSession.configure(this.sources, this.index, start, this.muted, this.volume, this.looping, this.fullScreen);
        // The result is the shared unit value; the work of this function is done on the session.
        return UnitValue.INSTANCE;
    }
}
