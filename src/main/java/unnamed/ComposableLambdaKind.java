/*
 * Provides six shared four-argument lambdas, one per kind byte, and invokeWith switches on that
 * byte. Every branch casts its arguments and null-checks the non-composer ones. It then folds the
 * changed int into a dirty mask: bits 1–3 hold the first argument's verdict and bits 4–6 hold the
 * second's, and the composer is asked only for slots the caller left empty. Each branch then
 * either emits its content or calls V() to skip, and returns ie9.a.
 */
package unnamed;

public final class ComposableLambdaKind extends ComposableLambdaBase implements ParamFunction4 {
    /**
     * Kinds 0 to 4 each have their own case, but FooterContent's kind 5 has none and lands in the
     * default branch; every instance passes arity 4 to the base class.
     */
    public static final ComposableLambdaKind PrimaryContent = new ComposableLambdaKind((byte) 0, 4);
    public static final ComposableLambdaKind SecondaryContent = new ComposableLambdaKind((byte) 1, 4);
    public static final ComposableLambdaKind ListContent = new ComposableLambdaKind((byte) 2, 4);
    public static final ComposableLambdaKind ImageContent = new ComposableLambdaKind((byte) 3, 4);
    public static final ComposableLambdaKind LinkContent = new ComposableLambdaKind((byte) 4, 4);
    public static final ComposableLambdaKind FooterContent = new ComposableLambdaKind((byte) 5, 4);
    public final byte kind;

    public ComposableLambdaKind(byte kind, int arity) {
        super(arity);
        this.kind = kind;
    }

    /**
     * The slots are the first value, the second value, the composer and the changed flags as a
     * boxed Number, and a wrong type in any slot throws ClassCastException.
     */
    @Override
    public final Object invokeWith(Object first, Object second, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                int dirty;
                lc7 scope = (lc7) first;
                nw item = (nw) second;
                id1 composer = (id1) composerArg;
                int changed = ((Number) changedArg).intValue();
                // getClass is called only so that a null scope or item throws
                // NullPointerException.
                scope.getClass();
                item.getClass();
                // Mask 14 covers bits 1–3, so a verdict the caller already set is kept; otherwise
                // g adds 4 when it returns true and 2 when it returns false.
                if ((14 & changed) != 0) {
                    dirty = changed;
                } else {
                    dirty = changed | (!((rc3) composer).g(scope) ? 2 : 4);
                }
                // Mask 112 covers bits 4–6 and is filled the same way, with 32 for true and 16 for
                // false.
                if ((112 & changed) == 0) {
                    dirty |= ((rc3) composer).g(item) ? 32 : 16;
                }
                // 731 keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2+16+128. With changed 128 and
                // both g calls false, dirty is 146, so if E() is true the body is skipped through
                // V(). With changed 0 the same calls give 18, and the body runs.
                if ((731 & dirty) != 146 || !((rc3) composer).E()) {
                    // dirty & 126 forwards only bits 1–6, the two argument slots.
                    GroupedScrollKt.c(scope, item, composer, dirty & 126);
                } else {
                    ((rc3) composer).V();
                }
                return ie9.a;
            }
            // Runs the same steps as case 0, ending in the same GroupedScrollKt.c call.
            case 1: {
                int dirty;
                lc7 scope = (lc7) first;
                nw item = (nw) second;
                id1 composer = (id1) composerArg;
                int changed = ((Number) changedArg).intValue();
                scope.getClass();
                item.getClass();
                if ((14 & changed) != 0) {
                    dirty = changed;
                } else {
                    dirty = changed | (!((rc3) composer).g(scope) ? 2 : 4);
                }
                if ((112 & changed) == 0) {
                    dirty |= ((rc3) composer).g(item) ? 32 : 16;
                }
                if ((731 & dirty) != 146 || !((rc3) composer).E()) {
                    GroupedScrollKt.c(scope, item, composer, dirty & 126);
                } else {
                    ((rc3) composer).V();
                }
                return ie9.a;
            }
            case 2: {
                int dirty;
                zz8 style = (zz8) first;
                BinaryFunction content = (BinaryFunction) second;
                id1 composer = (id1) composerArg;
                int changed = ((Number) changedArg).intValue();
                style.getClass();
                content.getClass();
                if ((14 & changed) != 0) {
                    dirty = changed;
                } else {
                    dirty = changed | (!((rc3) composer).g(style) ? 2 : 4);
                }
                if ((112 & changed) == 0) {
                    dirty |= ((rc3) composer).i(content) ? 32 : 16;
                }
                if ((731 & dirty) != 146 || !((rc3) composer).E()) {
                    TextComposable.a(style, content, composer, dirty & 126);
                } else {
                    ((rc3) composer).V();
                }
                return ie9.a;
            }
            // The first slot is judged on the key's long value through f, so keys holding equal
            // values count as unchanged.
            case 3: {
                int dirty;
                ItemKey key = (ItemKey) first;
                long keyValue = key.a;
                BinaryFunction content = (BinaryFunction) second;
                id1 composer = (id1) composerArg;
                int changed = ((Number) changedArg).intValue();
                content.getClass();
                if ((14 & changed) != 0) {
                    dirty = changed;
                } else {
                    dirty = changed | (!((rc3) composer).f(keyValue) ? 2 : 4);
                }
                if ((112 & changed) == 0) {
                    dirty |= ((rc3) composer).i(content) ? 32 : 16;
                }
                if ((731 & dirty) != 146 || !((rc3) composer).E()) {
                    // The key goes to az9.g through ii1.a, and the content is wrapped in
                    // RecomposeGuardLambda kind 0 and passed to m60.q with a fixed integer.
                    n07[] providedValues = {ii1.a.a(key)};
                    az9.g(providedValues, m60.q(composer, -363713855, new RecomposeGuardLambda(content, (byte) 0)), composer, 56);
                } else {
                    ((rc3) composer).V();
                }
                return ie9.a;
            }
            case 4: {
                int dirty;
                zz8 style = (zz8) first;
                BinaryFunction content = (BinaryFunction) second;
                id1 composer = (id1) composerArg;
                int changed = ((Number) changedArg).intValue();
                style.getClass();
                content.getClass();
                if ((14 & changed) != 0) {
                    dirty = changed;
                } else {
                    dirty = changed | (!((rc3) composer).g(style) ? 2 : 4);
                }
                if ((112 & changed) == 0) {
                    dirty |= ((rc3) composer).i(content) ? 32 : 16;
                }
                if ((731 & dirty) != 146 || !((rc3) composer).E()) {
                    // Same wrapping as case 3, but it provides the style through kc7.a and uses
                    // wrapper kind 1.
                    n07[] providedValues = {kc7.a.a(style)};
                    az9.g(providedValues, m60.q(composer, -1859815124, new RecomposeGuardLambda(content, (byte) 1)), composer, 56);
                } else {
                    ((rc3) composer).V();
                }
                return ie9.a;
            }
            default: {
                int dirty;
                ItemKey key = (ItemKey) first;
                long keyValue = key.a;
                BinaryFunction content = (BinaryFunction) second;
                id1 composer = (id1) composerArg;
                int changed = ((Number) changedArg).intValue();
                content.getClass();
                if ((14 & changed) != 0) {
                    dirty = changed;
                } else {
                    dirty = changed | (!((rc3) composer).f(keyValue) ? 2 : 4);
                }
                if ((112 & changed) == 0) {
                    dirty |= ((rc3) composer).i(content) ? 32 : 16;
                }
                if ((731 & dirty) != 146 || !((rc3) composer).E()) {
                    // Provides the key through kc7.b with wrapper kind 2; any kind other than 0 to
                    // 4 ends here.
                    n07[] providedValues = {kc7.b.a(key)};
                    az9.g(providedValues, m60.q(composer, 863828729, new RecomposeGuardLambda(content, (byte) 2)), composer, 56);
                } else {
                    ((rc3) composer).V();
                }
                return ie9.a;
            }
        }
    }
}
