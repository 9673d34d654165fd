/*
 * Resumes the stored continuation with ie9.a whenever l runs, ignoring the Throwable; k always
 * reports false.
 */
package unnamed;

public final class CancellableResume extends k84 {
    public final ir0 continuation;

    public CancellableResume(ir0 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void l(Throwable th) {
        this.continuation.resumeWith(ie9.a);
    }

    @Override
    public final boolean k() {
        return false;
    }
}
