/*
 * Flow collector that rethrows its stored error from every emit, unchecked-style, so checked
 * throwables escape without a throws clause.
 */
package unnamed;

public final class ThrowingEmitter implements FlowCollector {
    public final Throwable error;

    public ThrowingEmitter(Throwable error) {
        this.error = error;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // sneakyThrow never returns; the throw here only satisfies the compiler.
        throw sneakyThrow(this.error);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
