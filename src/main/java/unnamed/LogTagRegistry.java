/*
 * Records tags in a shared set and appends each new tag once to a comma-separated summary, under a
 * class-wide lock.
 */
package unnamed;

import java.util.HashSet;

public abstract class LogTagRegistry {
    public static final HashSet registeredTags = new HashSet<>();
    public static String tagSummary = "media3.common";

    public static synchronized void registerTag(String str) {
        if (registeredTags.add(str)) {
            tagSummary = tagSummary + ", " + str;
        }
    }
}
