/*
 * Builds a zero-argument callback that launches a coroutine in the stored scope, running a
 * ScheduledTickRunner for the stored FocusState. The kind byte picks both the runner's mode and
 * the value returned.
 */
package unnamed;

public final class CoroutineLauncher implements Invokable {

    public final byte kind;
    public final CoroutineScope scope;
    public final FocusState owner;

    public CoroutineLauncher(CoroutineScope scope, FocusState owner, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kind 0 passes mode 0 to the runner and returns Boolean.TRUE. Every other kind passes
        // mode 5 and returns Unit.INSTANCE.
        switch ( kind ) {

            default:
                CoroutineBuilders.launch(scope, null, null,
                        new ScheduledTickRunner(owner, null, (byte) 5), 3);
                return Unit.INSTANCE;

            case 0:
                CoroutineBuilders.launch(scope, null, null,
                        new ScheduledTickRunner(owner, null, (byte) 0), 3);
                return Boolean.TRUE;
        }
    }
}
