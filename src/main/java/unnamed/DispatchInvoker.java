/*
 * Two-argument function object whose constructor decides which composable it calls later. The
 * first constructor sets versionCode 1 and stores a modifier, a value reference and a lambda. The
 * second sets versionCode 0 and stores two strings and an action. Because first, second and
 * content hold different types in each variant, invoke must cast them according to versionCode
 * before making the call.
 */
package unnamed;

public final class DispatchInvoker implements Function2 {
    public final byte versionCode;
    public final Object first;
    public final Object second;
    public final long firstLong;
    public final long secondLong;
    public final FunctionBase content;

    public DispatchInvoker(Modifier2 modifier, long j, long j2, ValueRef valueRef, ComposableLambda lambda, int i) {
        this.versionCode = 1;
        this.first = modifier;
        this.firstLong = j;
        this.secondLong = j2;
        this.second = valueRef;
        this.content = lambda;
    }

    public DispatchInvoker(String str, String str2, long j, long j2, Action action, int i) {
        this.versionCode = 0;
        this.first = str;
        this.second = str2;
        this.firstLong = j;
        this.secondLong = j2;
        this.content = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.versionCode;
        Unit unit = Unit.INSTANCE;
        FunctionBase function = this.content;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // Variant 0 calls ColorTokens.tokenRow; the default branch, reached for versionCode 1,
        // calls ValueSection.render.
        switch (variant) {
            case 0:
                String str = (String) firstValue;
                String str2 = (String) secondValue;
                Action action = (Action) function;
                ComposeComposer rc = (ComposeComposer) obj;
                ((Integer) obj2).getClass();
                // The flag word is a fixed constant rather than a captured value, so every call in
                // this branch passes the same normalized flags.
                int flags = IntUtils.normalizeFlags(3505);
                ColorTokens.tokenRow(str, str2, this.firstLong, this.secondLong, action, rc, flags);
                return unit;
            default:
                Modifier2 modifier = (Modifier2) firstValue;
                ValueRef valueRef = (ValueRef) secondValue;
                ComposableLambda lambda = (ComposableLambda) function;
                ComposeComposer rc2 = (ComposeComposer) obj;
                ((Integer) obj2).getClass();
                int flags2 = IntUtils.normalizeFlags(199681);
                ValueSection.render(modifier, this.firstLong, this.secondLong, valueRef, lambda, rc2, flags2);
                return unit;
        }
    }
}
