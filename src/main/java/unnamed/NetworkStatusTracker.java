/*
 * Keeps one untyped list, callbacks, which the builder constructor fills with network state
 * providers and which appendRanges treats as a sequence of RangeEntry records. The builder path
 * always adds three adapters, then either one ConnectivityController on SDK 28 and later or four
 * legacy watchers over networkSource below it. The no-argument constructor leaves the list null,
 * and appendRanges creates it on first use.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class NetworkStatusTracker {
    public ArrayList callbacks;

    public NetworkStatusTracker(NetworkParams builder) {
        builder.getClass();
        String tag = ConstraintTag.tag;
        SyncLogger logger = (SyncLogger) builder.logger;
        NetworkStateSource networkSource = (NetworkStateSource) builder.networkSource;
        ArrayList providers = ComposableHelpers.arrayListOf(new NetworkCallback2[]{
            new NetworkCallbackAdapter(logger, (byte) 0),
            new NetworkCallbackAdapter((NetworkRequestHolder) builder.requestHolder, (byte) 1),
            new NetworkCallbackAdapter((SyncLogger) builder.secondaryLogger, (byte) 4)
        });

        // On SDK 28 and later the connectivity service must exist, since getClass throws if it is
        // null; networkSource is checked for null only in the legacy branch.
        if (Build.VERSION.SDK_INT >= 28) {
            Context context = (Context) builder.context;
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService("connectivity");
            connManager.getClass();
            providers.add(new ConnectivityController(connManager));
        } else {
            providers.addAll(ComposableHelpers.listOf(new LegacyNetworkCallback[]{
                new NetworkCallbackAdapter(Objects.requireNonNull(networkSource), (byte) 2),
                new NetworkCallbackAdapter(networkSource, (byte) 3),
                new LegacyNetworkMonitor(networkSource),
                new LegacyNetworkReceiver(networkSource)
            }));
        }

        this.callbacks = providers;
    }

    /**
     * Empty input is ignored. When the last stored range ends exactly where the first new one
     * starts, the two merge into one entry that keeps the stored id and kind: start 10 length 5
     * followed by start 15 length 3 gives start 10 length 8, and only the remaining new ranges are
     * appended. Ranges inside newRanges are never merged with each other.
     */
    public void appendRanges(List newRanges) {
        if (newRanges.isEmpty()) return;

        ArrayList currentRanges = this.callbacks;
        if (currentRanges == null) {
            currentRanges = new ArrayList();
            this.callbacks = currentRanges;
        }

        if (!currentRanges.isEmpty()) {
            int lastIdx = this.callbacks.size() - 1;
            RangeEntry lastRange = (RangeEntry) this.callbacks.get(lastIdx);
            RangeEntry firstNewRange = (RangeEntry) newRanges.get(0);

            // merge the new first range into the last one when they are contiguous
            if (lastRange.start + lastRange.length == firstNewRange.start) {
                this.callbacks.set(lastIdx,
                    new RangeEntry(lastRange.id, lastRange.kind, lastRange.start,
                        lastRange.length + firstNewRange.length));

                this.callbacks.addAll(newRanges.subList(1, newRanges.size()));
            } else {
                this.callbacks.addAll(newRanges);
            }
        } else {
            this.callbacks.addAll(newRanges);
        }
    }

    /**
     * Batches are appended in iteration order, so a batch whose first range continues the previous
     * batch's last range is joined to it.
     */
    public void appendRangeBatches(List ranges) {
        Iterator it = ranges.iterator();
        while (it.hasNext()) {
            appendRanges(((ProviderBinding) it.next()).ranges());
        }
    }

    public NetworkStatusTracker() {}
}
