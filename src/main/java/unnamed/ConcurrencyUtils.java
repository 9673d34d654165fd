/*
 * Parses strict three-part version strings, maps small ints to state codes, and wraps atomic field
 * updaters for future objects. The instance methods swap in tombstone nodes, publish node links
 * and threads with lazySet, and compare-and-set a future's result and node fields, each through a
 * fixed updater from AtomicUpdaters.
 */
package unnamed;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ConcurrencyUtils
{
    public static LongTriple parseVersion(final String s) {
        if (s == null || StringsKt.D0(s)) {
            return null;
        }
        // Minor and patch groups are required: "1.2" fails, "1.2.3" gives suffix "", and
        // "1.2.3-beta" gives suffix "beta".
        final Matcher matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(s);
        if (!matcher.matches()) {
            return null;
        }
        final String majorText = matcher.group(1);
        if (majorText == null) {
            return null;
        }
        // Digits beyond int range, such as "99999999999.0.0", make parseInt throw
        // NumberFormatException instead of returning null.
        final int major = Integer.parseInt(majorText);
        final String minorText = matcher.group(2);
        if (minorText == null) {
            return null;
        }
        final int minor = Integer.parseInt(minorText);
        final String patchText = matcher.group(3);
        if (patchText == null) {
            return null;
        }
        final int patch = Integer.parseInt(patchText);
        String suffix;
        if (matcher.group(4) != null) {
            suffix = matcher.group(4);
        }
        else {
            suffix = "";
        }
        return new LongTriple(major, minor, patch, Objects.requireNonNull(suffix));
    }
    
    public static int toStateCode(final int n) {
        // Inputs 0–5 map to n + 2 (for example, 3 gives 5); every other value, including
        // negatives, gives 0.
        switch (n) {
            default: {
                return 0;
            }
            case 5: {
                return 7;
            }
            case 4: {
                return 6;
            }
            case 3: {
                return 5;
            }
            case 2: {
                return 4;
            }
            case 1: {
                return 3;
            }
            case 0: {
                return 2;
            }
        }
    }
    
    public ListenerNode getAndClearWriter(final ListenableFutureBase future) {
        final ListenerNode tombstone = ListenerNode.TOMBSTONE;
        // Atomically installs ListenerNode.TOMBSTONE and returns whatever node was there before.
        return (ListenerNode)AtomicUpdaters.resultNodeUpdater.getAndSet(future, tombstone);
    }
    
    public WaiterNode getAndClearReader(final ListenableFutureBase future) {
        // Atomically installs WaiterNode.TOMBSTONE in the field nextUpdater manages and returns
        // the previous value.
        return (WaiterNode)AtomicUpdaters.nextUpdater.getAndSet(future, WaiterNode.TOMBSTONE);
    }
    
    public void lazySetNext(final WaiterNode waiter, final WaiterNode next) {
        // lazySet is an ordered write that other threads may not see at once; it suits links set
        // before a node is published.
        AtomicUpdaters.headUpdater.lazySet(waiter, next);
    }
    
    public void lazySetThread(final WaiterNode waiter, final Thread thread) {
        AtomicUpdaters.threadUpdater.lazySet(waiter, thread);
    }
    
    public boolean casWriter(final ListenableFutureBase future, final ListenerNode expected, final ListenerNode update) {
        // Succeeds only if the field still holds expected, compared by reference.
        return AtomicCas.compareAndSet(AtomicUpdaters.resultNodeUpdater, future, expected, update);
    }
    
    public boolean casValue(final FutureState future, final Object expected, final Object update) {
        return AtomicCas.compareAndSet(AtomicUpdaters.resultUpdater, future, expected, update);
    }
    
    public boolean casReader(final FutureState future, final WaiterNode expected, final WaiterNode update) {
        return AtomicCas.compareAndSet(AtomicUpdaters.nextUpdater, future, expected, update);
    }
}
