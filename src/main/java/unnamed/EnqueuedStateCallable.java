/*
 * Callable whose variant picks one of two checks against its ax9 owner. Variant 0 reads the
 * owner's spec and returns TRUE after logging when the spec is not ENQUEUED or when it runs before
 * spec.a(). Otherwise it returns FALSE. Any other variant moves the stored work id from ENQUEUED
 * to RUNNING in the dao and returns whether that move happened.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class EnqueuedStateCallable implements Callable {
    public final byte variant;
    public final ax9 this$0;

    public EnqueuedStateCallable(ax9 owner, byte variant) {
        this.variant = variant;
        this.this$0 = owner;
    }

    @Override
    public final Object call() {
        byte b = this.variant;
        qv9 enqueued = qv9.ENQUEUED;
        ax9 owner = this.this$0;
        switch (b) {
            case 0:
                gw9 spec = owner.a;
                String workerName = spec.c;
                if (spec.b != enqueued) {
                    String tag = bx9.a;
                    uv4.i().c(tag, workerName + " is not in ENQUEUED state. Nothing more to do");
                    return Boolean.TRUE;
                } else if ((spec.b() || (spec.b == enqueued && spec.k > 0)) && System.currentTimeMillis() < spec.a()) {
                    uv4.i().c(bx9.a, "Delaying execution for " + workerName + " because it is being executed before schedule.");
                    return Boolean.TRUE;
                } else {
                    return Boolean.FALSE;
                }
            default:
                kw9 dao = owner.h;
                String workId = owner.c;
                if (dao.c(workId) == enqueued) {
                    dao.h(qv9.RUNNING, workId);
                    ((Number) vg3.e0(dao.a, false, true, new iw9(workId, (byte) 6))).intValue();
                    dao.i(-256, workId);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
