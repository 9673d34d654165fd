/*
 * Adapts a qa3 function to DoubleUnaryOperator: the double is boxed on the way in, and the result
 * is read back through Number.doubleValue.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleOperator implements DoubleUnaryOperator {
    public final byte $id;
    public final qa3 function;

    public DoubleOperator(qa3 function, byte id) {
        this.$id = id;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double value) {
        switch (this.$id) {
            case 0:
                // The function must return a Number; any other result throws ClassCastException.
                return ((Number) this.function.invoke(value)).doubleValue();
            default:
                return ((Number) this.function.invoke(value)).doubleValue();
        }
    }
}
