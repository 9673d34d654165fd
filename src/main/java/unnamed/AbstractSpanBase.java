/*
 * Abstract BinaryFunction base that passes only zero and null arguments to the
 * ReceiverFunctionReference constructor.
 */
package unnamed;

public abstract class AbstractSpanBase extends ReceiverFunctionReference implements BinaryFunction {
    protected AbstractSpanBase() {
        super(0, null, null, null, 0);
    }
}
