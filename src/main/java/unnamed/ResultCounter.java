/*
 * q reads the status flag once, then counts only when config field e or f is non-null: a true flag
 * increments counters.b and a false one increments counters.c.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Counts closed streams into one of two counters, depending on the status. */
public final class ResultCounter extends a01 {
    public final u36 source;

    public ResultCounter(u36 source) {
      this.source = source;
   }

    @Override
    public final void q(pg8 status) {
        n36 recorder = this.source.a;
        boolean statusFlag = status.e();
        r36 config = recorder.a;
        // With both e and f null, the status is ignored.
        if (config.e != null || config.f != null) {
            fd4 counters = recorder.b;
            if (statusFlag) {
                ((AtomicLong) counters.b).getAndIncrement();
            } else {
                ((AtomicLong) counters.c).getAndIncrement();
            }

        }
    }
}
