/*
 * Keeps an ordered list of rc5 holders and a lookup by each holder's b key. Each holder's d offset
 * equals the sum of the o() counts of the holders before it. Inserting and removing shift the
 * offsets of later holders, and buildTimeline recomputes them all before wrapping the list and
 * shuffle order in an is6. While started is true, inserted holders are prepared, which stores a
 * qc5 record in releasers and registers a pc5 listener. Removed holders are released once they are
 * marked and their c collection is empty.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlaylistManager {
    public final lr2 eventListener;
    public final xr6 mediaSourceFactory;
    public boolean started;
    /**
     * Only its emptiness is read here: when it is empty, a holder inserted while started goes into
     * pendingRelease.
     */
    public final IdentityHashMap sourceToHolder;
    public y48 shuffleOrder;
    public final HashSet<rc5> pendingRelease;
    public final hx1 bandwidthMeter;
    public final gq8 allocator;
    /**
     * Filled by prepareMediaSource with one qc5 record per holder; releaseMediaSource removes the
     * entry.
     */
    public final HashMap<rc5, qc5> releasers;
    public final HashMap<Object, rc5> holderById;
    public final ArrayList<rc5> holders;
    public final qx1 loadErrorPolicy;

    public PlaylistManager(final lr2 eventListener, final hx1 bandwidthMeter, final gq8 allocator, final xr6 mediaSourceFactory, final qx1 loadErrorPolicy) {
        this.mediaSourceFactory = mediaSourceFactory;
        this.loadErrorPolicy = loadErrorPolicy;
        this.eventListener = eventListener;
        this.shuffleOrder = new y48();
        this.sourceToHolder = new IdentityHashMap<>();
        this.holderById = new HashMap<Object, rc5>();
        this.holders = new ArrayList<rc5>();
        this.bandwidthMeter = bandwidthMeter;
        this.allocator = allocator;
        this.releasers = new HashMap<rc5, qc5>();
        this.pendingRelease = new HashSet<rc5>();
    }

    public final s39 insertMediaSources(int i, final ArrayList<rc5> list, final y48 shuffleOrder) {
        // An empty list leaves shuffleOrder unchanged but still rebuilds the timeline.
        if (!list.isEmpty()) {
            this.shuffleOrder = shuffleOrder;
            // j counts from i, so lookups of j − 1 see the holder placed in the previous
            // iteration.
            for (int j = i; j < list.size() + i; ++j) {
                final rc5 element = list.get(j - i);
                // The new holder's offset continues from its predecessor. For example, with counts
                // 3 and 5 at offsets 0 and 3, a count-2 holder inserted at 1 gets 0 + 3 = 3, and
                // the old second holder moves from 3 to 5.
                if (j > 0) {
                    final rc5 sessionState = this.holders.get(j - 1);
                    element.d = sessionState.a.o.b.o() + sessionState.d;
                    element.e = false;
                    element.c.clear();
                }
                else {
                    element.d = 0;
                    element.e = false;
                    element.c.clear();
                }
                final int size = element.a.o.b.o();
                for (int k = j; k < this.holders.size(); ++k) {
                    this.holders.get(k).d += size;
                }
                // Later offsets are raised before the add, so the new holder itself is not
                // shifted.
                this.holders.add(j, element);
                this.holderById.put(element.b, element);
                if (this.started) {
                    this.prepareMediaSource(element);
                    if (this.sourceToHolder.isEmpty()) {
                        this.pendingRelease.add(element);
                    }
                    else {
                        final qc5 releaseRecord = this.releasers.get(element);
                        if (releaseRecord != null) {
                            releaseRecord.a.b(releaseRecord.b);
                        }
                    }
                }
            }
        }
        return this.buildTimeline();
    }

    public final s39 buildTimeline() {
        // An empty list returns s39.a instead of an is6.
        if (this.holders.isEmpty()) {
            return s39.a;
        }
        int pending = 0;
        // Overwrites every offset with a running sum from zero.
        for (int i = 0; i < this.holders.size(); ++i) {
            final rc5 sessionState = this.holders.get(i);
            sessionState.d = pending;
            pending += sessionState.a.o.b.o();
        }
        return new is6(this.holders, this.shuffleOrder);
    }

    public final void cleanupPendingReleases() {
        final Iterator<rc5> iterator = this.pendingRelease.iterator();
        // Iterator.remove drops entries without a ConcurrentModificationException; entries whose c
        // is non-empty stay for a later call.
        while (iterator.hasNext()) {
            final rc5 sessionState = iterator.next();
            if (sessionState.c.isEmpty()) {
                final qc5 releaseRecord = this.releasers.get(sessionState);
                if (releaseRecord != null) {
                    releaseRecord.a.b(releaseRecord.b);
                }
                iterator.remove();
            }
        }
    }

    public final void releaseMediaSource(final rc5 sessionState) {
        // Does nothing unless the holder was marked removed and its c collection is empty.
        if (sessionState.e && sessionState.c.isEmpty()) {
            final qc5 releaseRecord = this.releasers.remove(sessionState);
            // getClass throws NullPointerException if no record was stored for this holder.
            releaseRecord.getClass();
            final pc5 listener = releaseRecord.c;
            final z70 mediaSource = releaseRecord.a;
            mediaSource.n(releaseRecord.b);
            mediaSource.q(listener);
            mediaSource.p(listener);
            this.pendingRelease.remove(sessionState);
        }
    }

    public final void prepareMediaSource(final rc5 sessionState) {
        final z70 session = sessionState.a;
        final mc5 caller = new mc5(this);
        final pc5 listener = new pc5(this, sessionState);
        // The record is stored before j() is called with the caller, the factory and the policy.
        this.releasers.put(sessionState, new qc5(session, caller, listener));
        final Looper mainLooper = fh9.w();
        final Handler handler = new Handler(mainLooper, null);
        // The same pc5 listener goes into two listener lists; the first entry is paired with a
        // Handler on the looper from fh9.w().
        final CopyOnWriteArrayList listeners = session.c.c;
        final jc5 listenerEntry = new jc5();
        listenerEntry.a = handler;
        listenerEntry.b = listener;
        listeners.add(listenerEntry);
        final Looper mainLooper2 = fh9.w();
        new Handler(mainLooper2, null);
        final CopyOnWriteArrayList drmListeners = session.d.c;
        final vd2 drmListenerEntry = new vd2();
        drmListenerEntry.a = listener;
        drmListeners.add(drmListenerEntry);
        session.j(caller, this.mediaSourceFactory, this.loadErrorPolicy);
    }

    public final void removeMediaSources(final int n, final int n2) {
        // Walking from n2 − 1 down to n removes the range [n, n2) without shifting indexes still
        // to visit. For example, counts 3, 5 and 2 at offsets 0, 3 and 8, with n 0 and n2 2, leave
        // the count-2 holder at 8 − 5 − 3 = 0.
        for (int i = n2 - 1; i >= n; --i) {
            final rc5 sessionState = this.holders.remove(i);
            this.holderById.remove(sessionState.b);
            final int offset = -sessionState.a.o.b.o();
            for (int j = i; j < this.holders.size(); ++j) {
                this.holders.get(j).d += offset;
            }
            // Set before the release call, which does nothing without this flag.
            sessionState.e = true;
            if (this.started) {
                this.releaseMediaSource(sessionState);
            }
        }
    }
}
