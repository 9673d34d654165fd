/*
 * Immutable playback state value made of a mode string, a revision number, loop and pause flags, a
 * rate and a speaking flag, with value equality, hashing and a readable toString. Both helper
 * entry points take a bit mask in which a set bit means the matching field takes its default or
 * existing value, so the argument passed for a masked field is ignored.
 */
package unnamed;

public final class PalPlaybackState {
    public final String mode;
    public final int revision;
    public final boolean loops;
    public final boolean paused;
    public final float rate;
    public final boolean speaking;

    public PalPlaybackState(final int revision, final int mask) {
        // Only bit 2 is checked here: when it is set, revision becomes 0, and otherwise the given
        // revision is kept. The other fields always start as an empty mode, false flags and rate
        // 1.0f.
        this("", (mask & 2) != 0 ? 0 : revision, false, false, 1.0f, false);
    }

    public static PalPlaybackState copy(final PalPlaybackState state, final String mode, final int revision, final boolean loops, final boolean paused, final float rate, final boolean speaking, final int mask) {
        // Bits 1, 2, 4, 8, 0x10 and 0x20 select mode, revision, loops, paused, rate and speaking.
        // For example, mask 0x3D keeps every field of state except revision, so copy(s, any mode,
        // 7, false, false, 0f, false, 0x3D) yields s with revision 7.
        final String newMode = (mask & 1) != 0 ? state.mode : mode;
        final int newRevision = (mask & 2) != 0 ? state.revision : revision;
        final boolean newLoops = (mask & 4) != 0 ? state.loops : loops;
        final boolean newPaused = (mask & 8) != 0 ? state.paused : paused;
        final float newRate = (mask & 0x10) != 0 ? state.rate : rate;
        final boolean newSpeaking = (mask & 0x20) != 0 ? state.speaking : speaking;
        return new PalPlaybackState(newMode, newRevision, newLoops, newPaused, newRate, newSpeaking);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PalPlaybackState)) {
            return false;
        }
        final PalPlaybackState other = (PalPlaybackState) o;
        if (!mode.equals(other.mode)) {
            return false;
        }
        if (revision != other.revision) {
            return false;
        }
        if (loops != other.loops) {
            return false;
        }
        if (paused != other.paused) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode in hashCode().
        if (Float.compare(rate, other.rate) != 0) {
            return false;
        }
        return speaking == other.speaking;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the same order equals() checks them, using the usual multiplier
        // of 31.
        int result = this.mode.hashCode();
        result = result * 31 + revision;
        result = result * 31 + Boolean.hashCode(loops);
        result = result * 31 + Boolean.hashCode(paused);
        result = result * 31 + Float.hashCode(rate);
        return result * 31 + Boolean.hashCode(speaking);
    }

    @Override
    public final String toString() {
        return "PalPlaybackState(mode=" + mode + ", revision=" + revision + ", loops=" + loops + ", paused=" + paused
                + ", rate=" + rate + ", speaking=" + speaking + ")";
    }

    public PalPlaybackState(final String mode, final int revision, final boolean loops, final boolean paused, final float rate, final boolean speaking) {
        this.mode = mode;
        this.revision = revision;
        this.loops = loops;
        this.paused = paused;
        this.rate = rate;
        this.speaking = speaking;
    }
}
