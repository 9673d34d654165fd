/*
 * Maps a small byte code to a one-element, read-only set of a single Character. getCharSet builds
 * a new HashSet on every call, adds the chosen character after a null check, and wraps the set
 * with Collections.unmodifiableSet, so callers cannot add to or remove from the result. Codes 0 to
 * 3 select '<', backslash, backtick and '&'; any other code yields the same '<' set as code 0.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class CharacterSetProvider {
    /**
     * Chosen at construction and never changed; getCharSet switches on it, so a given instance
     * always returns sets with the same single character.
     */
    public final byte kind;

    /**
     * Each call allocates a fresh set, so results from separate calls are equal but not the same
     * object; for example kind 3 gives a set whose only element is the Character '&'.
     */
    public final Set getCharSet() {
        Set charSet;
        switch (this.kind) {
            case 0:
                Object[] lessThan = new Object[]{'<'};
                HashSet lessThanSet = new HashSet<>(1);
                Object lessThanChar = lessThan[0];
                Objects.requireNonNull(lessThanChar);
                // The set is new and empty here, so add returns true and the unmodifiable wrapper
                // is what the caller receives.
                if (lessThanSet.add(lessThanChar)) {
                    charSet = Collections.unmodifiableSet(lessThanSet);
                } else {
                    ErrorLogger.raise(AlignmentModifiers.withPrefix(lessThanChar, "duplicate element: "));
                    charSet = null;
                }

                return charSet;
            case 1:
                Object[] backslash = new Object[]{'\\'};
                HashSet backslashSet = new HashSet<>(1);
                Object backslashChar = backslash[0];
                Objects.requireNonNull(backslashChar);
                if (backslashSet.add(backslashChar)) {
                    charSet = Collections.unmodifiableSet(backslashSet);
                } else {
                    ErrorLogger.raise(AlignmentModifiers.withPrefix(backslashChar, "duplicate element: "));
                    charSet = null;
                }

                return charSet;
            case 2:
                Object[] backtick = new Object[]{'`'};
                HashSet backtickSet = new HashSet<>(1);
                Object backtickChar = backtick[0];
                Objects.requireNonNull(backtickChar);
                if (backtickSet.add(backtickChar)) {
                    charSet = Collections.unmodifiableSet(backtickSet);
                } else {
                    ErrorLogger.raise(AlignmentModifiers.withPrefix(backtickChar, "duplicate element: "));
                    charSet = null;
                }

                return charSet;
            case 3:
                Object[] ampersand = new Object[]{'&'};
                HashSet ampersandSet = new HashSet<>(1);
                Object ampersandChar = ampersand[0];
                Objects.requireNonNull(ampersandChar);
                if (ampersandSet.add(ampersandChar)) {
                    charSet = Collections.unmodifiableSet(ampersandSet);
                } else {
                    ErrorLogger.raise(AlignmentModifiers.withPrefix(ampersandChar, "duplicate element: "));
                    charSet = null;
                }

                return charSet;
            // Reached for any kind other than 0 to 3, including negative bytes; it repeats the
            // kind 0 branch.
            default:
                Object[] defaultChars = new Object[]{'<'};
                HashSet defaultSet = new HashSet<>(1);
                Object defaultChar = defaultChars[0];
                Objects.requireNonNull(defaultChar);
                if (defaultSet.add(defaultChar)) {
                    charSet = Collections.unmodifiableSet(defaultSet);
                } else {
                    ErrorLogger.raise(AlignmentModifiers.withPrefix(defaultChar, "duplicate element: "));
                    charSet = null;
                }

                return charSet;
        }
    }

    public CharacterSetProvider(byte kind) {
        this.kind = kind;
    }
}
