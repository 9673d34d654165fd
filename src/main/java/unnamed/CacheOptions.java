/*
 * Holds a map of option keys to values that acts as a cache key. Equality and hash come straight
 * from the map, and updateDigest passes each key's bytes and value to that key's callback,
 * together with the MessageDigest being built.
 */
package unnamed;

import java.security.MessageDigest;

public final class CacheOptions implements Key2 {
    public final OptionValueMap entries = new OptionValueMap(0);

    @Override
    public final void updateDigest(MessageDigest digest) {
        // Walks the map by index from 0 up to size, so the digest follows the map's stored order.
        int i = 0;
        while (true) {
            IndexedArrayMap map = this.entries;
            if (i < map.size) {
                OptionKey optionKey = (OptionKey) map.keyAt(i);
                Object objValueAt = this.entries.valueAt(i);
                OptionCallback optionCallback = optionKey.callback;
                // The key string is encoded with Key2.CHARSET only once and the bytes are cached
                // on the OptionKey, so every options object that uses that key reuses them.
                if (optionKey.keyBytes == null) {
                    optionKey.keyBytes = optionKey.key.getBytes(Key2.CHARSET);
                }
                optionCallback.update(optionKey.keyBytes, objValueAt, digest);
                i++;
            } else {
                return;
            }
        }
    }

    public final Object getOption(OptionKey key) {
        IndexedArrayMap map = this.entries;
        // containsKey is checked first, so a key explicitly mapped to null returns null rather
        // than the key's default.
        if (map.containsKey(key)) {
            return map.get(key);
        }
        return key.defaultValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CacheOptions) {
            return this.entries.equals(((CacheOptions) obj).entries);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.entries + '}';
    }
}
