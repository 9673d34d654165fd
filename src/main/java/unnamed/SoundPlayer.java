/*
 * Builds a SoundPool that plays at most three streams at once with sonification audio attributes,
 * then loads nine named assets from pal/sounds, seven as .ogg and two as .mp3. Each name is mapped
 * to its sample id in soundIds as soon as load is called. The load-complete listener adds an id to
 * loadedIds only when loading succeeded, so a name can already be mapped before its sample is
 * ready to play.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

// Loads the sound effects bundled under pal/sounds into a SoundPool, keyed by name.
public final class SoundPlayer {
    public final SoundPool soundPool;
    /**
     * Filled asynchronously by the load listener, which is why it is a concurrent set; an id
     * present here means that sample finished loading with status 0.
     */
    public final ConcurrentHashMap.KeySetView<Integer, Boolean> loadedIds;
    /**
     * Insertion-ordered, so the .ogg names come first and the .mp3 names after them; a name whose
     * file fails to open or load has no entry.
     */
    public final LinkedHashMap<String, Integer> soundIds;

    public SoundPlayer(Context context) {
        this.soundPool = new SoundPool.Builder()
                .setMaxStreams(3)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
                .build();

        this.loadedIds = ConcurrentHashMap.newKeySet();
        this.soundIds = new LinkedHashMap<>();

        // Registered before any load call, so no completion callback can be missed.
        this.soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
            // Only sounds that loaded without error can be played.
            if (status == 0) {
                loadedIds.add(sampleId);
            }
        });
        for (String name : java.util.Arrays.asList(new String[]{"send", "reply", "totem-insert", "totem-remove", "totem-tap", "reward-celebration", "daily-reward-celebration"})) {
            AssetFileDescriptor fd;
            try {
                fd = context.getAssets().openFd("pal/sounds/" + name + ".ogg");
                try {
                    soundIds.put(name, this.soundPool.load(fd, 1));
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable th) {
                        kotlin.io.CloseableKt.closeFinally(fd, e);
                        throw th;
                    }
                }
                // Closes the descriptor after a successful load.
                kotlin.io.CloseableKt.closeFinally(fd, null);
            } catch (Throwable th) {
                // a sound that cannot be opened or loaded is skipped
            }
        }
        for (String name : java.util.Arrays.asList(new String[]{"plant-water", "plant-sparkle"})) {
            AssetFileDescriptor fd;
            try {
                fd = context.getAssets().openFd("pal/sounds/" + name + ".mp3");
                try {
                    soundIds.put(name, this.soundPool.load(fd, 1));
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable th) {
                        kotlin.io.CloseableKt.closeFinally(fd, e);
                        throw th;
                    }
                }
                kotlin.io.CloseableKt.closeFinally(fd, null);
            } catch (Throwable th) {
                // a sound that cannot be opened or loaded is skipped
            }
        }
    }
}
