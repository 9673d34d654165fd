/*
 * Two shared Pair markers, labelled done and next, with null first elements.
 */
package unnamed;

import android.util.Pair;

public abstract class ChannelSentinels {
    public static final Pair DONE_TOKEN = new Pair<>(null, "done");
    public static final Pair NEXT_TOKEN = new Pair<>(null, "next");
}
