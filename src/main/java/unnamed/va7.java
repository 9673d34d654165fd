package unnamed;

public final class va7 extends k84 {
    public final m84 e;

    public va7(m84 e) {
        this.e = e;
    }

    @Override
    public final boolean k() {
        return false;
    }

    // Resumes the waiting continuation with the job's final state or its failure cause.
    @Override
    public final void l(Throwable e) {
        Object state = j().A();
        ir0 continuation = this.e;
        // A failed job state resumes with its failure; any other state resumes with the unwrapped
        // value.
        if (state instanceof i91) {
            continuation.resumeWith(tka.n(((i91) state).a));
            return;
        }
        continuation.resumeWith(w84.a(state));
    }
}
