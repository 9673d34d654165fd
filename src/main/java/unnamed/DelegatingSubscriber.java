/*
 * Wraps a vp5 and forwards a(), b() and d() to it; d() first wraps the listener in an rb7 that
 * also holds this wrapper. c() forwards too, then hands a new SchedulerTask to the scheduler's b
 * executor.
 */
package unnamed;

public final class DelegatingSubscriber extends vp5 {
    public final vp5 delegate;
    public final q60 scheduler;

    public DelegatingSubscriber(vp5 delegate, q60 scheduler) {
        this.delegate = delegate;
        this.scheduler = scheduler;
    }

    @Override
    public String a() {
        return this.delegate.a();
    }

    @Override
    public final void b() {
        this.delegate.b();
    }

    @Override
    public final void c() {
        this.delegate.c();
        // The delegate's c() runs first, and d() is called on the executor before the task is
        // passed to execute.
        q60 scheduler = this.scheduler;
        tp8 serialExecutor = scheduler.b;
        serialExecutor.d();
        serialExecutor.execute(new SchedulerTask(scheduler, (byte) 15));
    }

    @Override
    public final void d(q00 listener) {
        rb7 wrappedListener = new rb7(this, listener);
        this.delegate.d(wrappedListener);
    }

    @Override
    public final String toString() {
        g00 helper = x9a.Z(this);
        helper.e(this.delegate, "delegate");
        return helper.toString();
    }
}
