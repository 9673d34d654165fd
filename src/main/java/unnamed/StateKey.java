/*
 * Value object pairing a mode byte with an enabled flag; two keys are equal when both fields
 * match, and DEFAULT is mode 0, disabled.
 */
package unnamed;

public final class StateKey {
    public static final StateKey DEFAULT = new StateKey(0, false);
    public final boolean enabled;
    public final byte mode;

    public StateKey(int i, boolean z) {
        // The int argument is narrowed to a byte, so values outside -128..127 wrap.
        this.mode = (byte) i;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || StateKey.class != obj.getClass()) {
            return false;
        }
        StateKey stateKey = (StateKey) obj;
        return this.mode == stateKey.mode && this.enabled == stateKey.enabled;
    }

    @Override
    public final int hashCode() {
        // Example: mode 3, enabled, hashes to 3 << 1 plus 1, which is 7.
        return (this.mode << 1) + (this.enabled ? 1 : 0);
    }
}
