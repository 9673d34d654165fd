/*
 * Stores a double and a kind byte; whatever the kind, invoke boxes the double and returns what
 * androidx.compose.runtime.e.g gives for it.
 */
package unnamed;

public final class DoubleStateSupplier implements Invokable {
    public final byte kind;
    public final double value;

    public DoubleStateSupplier(double value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        double value = this.value;
        if (kind == 0) {
            return androidx.compose.runtime.e.g(Double.valueOf(value));
        }

        return androidx.compose.runtime.e.g(Double.valueOf(value));
    }
}
