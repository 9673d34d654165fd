/*
 * Tries one state change through q4b.f.f, ignoring the argument; on success it calls q4b.c.
 */
package unnamed;

public final class TryResumeWaiter extends q4b {
    public final boolean tryResume(Object obj) {
        if (q4b.f.f(this, null, q4b.i)) {
            q4b.c(this);
            return true;
        }
        return false;
    }
}
