/*
 * Immutable holder for a list of settings whose keys must all be distinct. The constructor checks
 * the keys before copying the array into a list, and equality, hashing and toString all delegate
 * to that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Settings3 {
    public final List settings;

    public Settings3(Setting... settings) {
        // every setting key has to occur exactly once
        for (Setting setting : settings) {
            String key = setting.getKey();
            // Every key is counted against the whole array, so the check costs n × n key
            // comparisons for n settings.
            int count = 0;
            for (Setting other : settings) {
                if (DuringTransitionKt.areEqual(other.getKey(), key)) {
                    count++;
                }
            }
            // For example, with keys a, b, a the first setting counts 2 matches, and both settings
            // keyed a are collected into the message passed to Requirements.fail.
            if (count != 1) {
                ArrayList duplicates = new ArrayList<>();
                for (Setting other : settings) {
                    if (DuringTransitionKt.areEqual(other.getKey(), key)) {
                        duplicates.add(other);
                    }
                }
                Requirements.fail("'" + key + "' must be unique. Actual [" + duplicates + "]");
            }
        }
        // The list is built only after every key has passed the check.
        this.settings = ArrayUtils.toList(settings);
    }

    public final boolean equals(Object obj) {
        // Equal lists, compared in order, make the objects equal. Otherwise the result falls back
        // to an identity comparison.
        if (!(obj instanceof Settings3) || !this.settings.equals(((Settings3) obj).settings)) {
            return this == obj;
        }
        return true;
    }

    public final int hashCode() {
        return this.settings.hashCode();
    }

    public final String toString() {
        return "Settings(settings=" + this.settings + ')';
    }
}
