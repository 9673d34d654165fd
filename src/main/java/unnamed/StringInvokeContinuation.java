/*
 * Coroutine lambda body that calls block once with the stored text and completes with unit. All
 * three variants run the same code. create copies block, text and variant into a new instance
 * bound to the given completion, and invoke creates such a copy and runs it with unit.
 * invokeSuspend passes its incoming result to tka.J before calling block.
 */
package unnamed;

public final class StringInvokeContinuation extends mo8 implements eb3 {
    // Selects which of the merged lambda bodies this instance runs.
    public final byte variant;
    public final qa3 $block;
    public final String $text;

    public StringInvokeContinuation(qa3 block, String text, zj1 completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.$block = block;
        this.$text = text;
    }

    @Override
    public final zj1 create(Object value, zj1 completion) {
        byte b = this.variant;
        String str = this.$text;
        qa3 block = this.$block;
        switch (b) {
            case 0:
                return new StringInvokeContinuation(block, str, completion, (byte) 0);
            case 1:
                return new StringInvokeContinuation(block, str, completion, (byte) 1);
            default:
                return new StringInvokeContinuation(block, str, completion, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        ie9 unit = ie9.a;
        ql1 scope = (ql1) obj;
        zj1 completion = (zj1) obj2;
        switch (b) {
            case 0:
                // invoke never runs this instance itself; it always creates a copy for the
                // completion and runs that.
                return ((StringInvokeContinuation) create(scope, completion)).invokeSuspend(unit);
            case 1:
                return ((StringInvokeContinuation) create(scope, completion)).invokeSuspend(unit);
            default:
                return ((StringInvokeContinuation) create(scope, completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.variant;
        ie9 unit = ie9.a;
        String str = this.$text;
        qa3 block = this.$block;
        switch (b) {
            case 0:
                // block receives the text, and its return value is discarded in favour of unit.
                tka.J(obj);
                block.invoke(str);
                return unit;
            case 1:
                tka.J(obj);
                block.invoke(str);
                return unit;
            default:
                tka.J(obj);
                block.invoke(str);
                return unit;
        }
    }
}
