/*
 * Bundles the inputs of an Android audio focus request and builds the platform AudioFocusRequest
 * once, in the constructor. The stored request therefore reflects whatever attributes the provider
 * returned at construction time. Equality and hashing cover the focus gain, listener, handler and
 * attributes provider.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusRequestHolder {
    public final int focusGain;
    public final Handler handler;
    public final AudioAttributesProvider attributesProvider;
    public final AudioFocusListener focusListener;
    public final AudioFocusRequest focusRequest;

    public AudioFocusRequestHolder(int focusGain, AudioFocusListener focusListener, Handler handler, AudioAttributesProvider attributesProvider, boolean acceptsDelayedFocusGain) {
        this.focusGain = focusGain;
        this.handler = handler;
        this.attributesProvider = attributesProvider;
        this.focusListener = focusListener;
        // setWillPauseWhenDucked is fixed to false here. The acceptsDelayedFocusGain flag is used
        // only here and is not kept as a field.
        this.focusRequest = new AudioFocusRequest.Builder(focusGain).setAudioAttributes(attributesProvider.getAttributes()).setWillPauseWhenDucked(false).setOnAudioFocusChangeListener(focusListener, handler).setAcceptsDelayedFocusGain(acceptsDelayedFocusGain).build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AudioFocusRequestHolder) {
            AudioFocusRequestHolder audioFocusRequestHolder = (AudioFocusRequestHolder) obj;
            // The listener is compared by reference, the handler with equals, and the provider
            // with null-safe Objects.equals. acceptsDelayedFocusGain plays no part in the
            // comparison.
            if (this.focusGain == audioFocusRequestHolder.focusGain && this.focusListener == audioFocusRequestHolder.focusListener && this.handler.equals(audioFocusRequestHolder.handler) && Objects.equals(this.attributesProvider, audioFocusRequestHolder.attributesProvider)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constant Boolean.FALSE adds the same term to every hash, so holders that are equal
        // still get equal hashes.
        return Objects.hash(new Object[]{Integer.valueOf(this.focusGain), this.focusListener, this.handler, this.attributesProvider, Boolean.FALSE});
    }
}
