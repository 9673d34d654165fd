/*
 * A composable two-argument lambda (arity 2 is passed to the base) that receives a Composer and a
 * changed-bits int. It either skips its group or runs block with scope, the composer and 0. Both
 * kind branches run the same code, so kind does not change the result.
 */
package unnamed;

public final class LambdaWrapper extends ComposableLambdaBase implements BinaryFunction {
    public final SlotContent block;
    public final lc7 scope;
    public final byte kind;

    public LambdaWrapper(SlotContent block, lc7 scope, byte kind) {
        super(2);
        this.kind = kind;
        this.block = block;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The group is skipped only when the changed bits masked with 11 equal 2 and the
                // composer reports it can skip. For example, changed = 2 or 6 (6 & 11 = 2) skips
                // while skipping is allowed, but 3 (3 & 11 = 3) always runs block.
                if ((intValue & 11) == 2 && ((ActiveComposer) composer).isSkipping()) {
                    ((ActiveComposer) composer).skipToGroupEnd();
                } else {
                    block.invoke(scope, composer, Integer.valueOf(0));
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 11) == 2 && ((ActiveComposer) composer).isSkipping()) {
                    ((ActiveComposer) composer).skipToGroupEnd();
                } else {
                    block.invoke(scope, composer, Integer.valueOf(0));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
