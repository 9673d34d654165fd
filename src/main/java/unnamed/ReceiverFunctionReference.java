/*
 * Function reference whose two constructors forward to FunctionReferenceBase: one with
 * CallableReferenceBase.NO_RECEIVER as the receiver, one with the receiver given.
 */
package unnamed;

public class ReceiverFunctionReference extends FunctionReferenceBase {
    public ReceiverFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReferenceBase.NO_RECEIVER, owner, name, signature, flags);
    }

    public ReceiverFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
