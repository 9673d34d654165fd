/*
 * Builds one AudioAttributes object on first request and keeps it in a shared singleton, adding
 * the API 29 and API 32 settings only on devices that support them. Every instance equals every
 * other instance and all share one fixed hash code, so any instance works as the same key.
 */
package unnamed;

import android.media.AudioAttributes;
import android.os.Build;

public final class AudioAttributesWrapper {
    public static final AudioAttributesWrapper INSTANCE = new AudioAttributesWrapper();
    public AudioAttributes attributes;

    static {
        ComposeNodeUpdater.register(0, 1, 2, 3, 4);
        PlayerUtils.requireFlag(5);
        PlayerUtils.requireFlag(6);
    }

    public final AudioAttributes getAttributes() {
        AudioAttributes audioAttributes = this.attributes;
        // A null field means nothing is built yet, so the first call builds and stores the
        // attributes and later calls return that same object.
        if (audioAttributes == null) {
            AudioAttributes.Builder usage = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
            // The version checks add up: on SDK 33 both blocks run, while on SDK 30 only the API
            // 29 block runs.
            int i = Build.VERSION.SDK_INT;
            if (i >= 29) {
                AttributesApi29.configureCapture(usage);
                AttributesApi29.configureSpatial(usage);
            }
            if (i >= 32) {
                AttributesApi32.configureFlags(usage);
                AttributesApi32.configureHints(usage);
            }
            AudioAttributes build = usage.build();
            this.attributes = build;
            return build;
        }
        return audioAttributes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AudioAttributesWrapper.class != obj.getClass()) {
            return false;
        }
        // Any two objects of exactly this class are equal, which matches the constant hashCode
        // below.
        return true;
    }

    @Override
    public final int hashCode() {
        return -436042064;
    }
}
