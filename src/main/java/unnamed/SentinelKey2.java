/*
 * Stateless Key whose instances all compare equal, with INSTANCE as the shared one.
 */
package unnamed;

import java.util.Arrays;

public final class SentinelKey2 implements Key {
    public static final SentinelKey2 INSTANCE = new SentinelKey2();

    @Override
    public final boolean equals(Object other) {
        return other instanceof SentinelKey2;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the class object, so every instance hashes the same, matching
        // equals.
        return Arrays.hashCode(new Object[] { SentinelKey2.class });
    }
}
