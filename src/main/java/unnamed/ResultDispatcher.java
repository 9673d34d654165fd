/*
 * Consumer of font load results with two modes by kind: 0 forwards the result to a receiver,
 * replacing null with a result built from -3; any other kind uses target as a key into the shared
 * pending map and hands the result to every callback queued under that key.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultDispatcher implements Consumer3 {
    public final byte kind;
    public final Object target;

    public ResultDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        byte kind = this.kind;
        FontLoadResult result = (FontLoadResult) o;

        switch (kind) {
            case 0:
                {
                    FontLoadResult v = result;
                    if (v == null) {
                        v = new FontLoadResult(-3);
                    }
                    ((FontResultReceiver) target).deliver(v);
                    return;
                }
            default:
                {
                    Object lock = FontRequests.LOCK;
                    ArrayList remove;
                    int i;
                    synchronized (lock) {
                        SimpleMap pending = FontRequests.PENDING;
                        remove = (ArrayList) pending.get((String) target);
                        if (remove == null) {
                            return;
                        }
                        // The list is removed under FontRequests.LOCK, so a later result for the
                        // same key finds nothing and each queued list is served once.
                        pending.remove((String) target);
                        i = 0;
                    }
                    // Callbacks run outside the lock.
                    for (; i < remove.size(); i++) {
                        ((Consumer3) remove.get(i)).accept(result);
                    }
                    return;
                }
        }
    }
}
