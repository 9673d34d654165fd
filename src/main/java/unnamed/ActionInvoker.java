/*
 * Holds twelve captured arguments and, when invoked with a Composer and an Integer, passes them
 * unchanged to SharedHelpers.ItemListRow together with that Composer, then returns Unit. Only the
 * Composer and the adjusted flags change from call to call; every other argument is fixed at
 * construction.
 */
package unnamed;

public final class ActionInvoker implements BinaryFunction {
    public final TokenSource tokenSource;
    public final Modifier3 stateHolder;
    public final BillingController scopeOwner;
    public final ValueBounds sizeSource;
    public final TitleContent callbackSource;
    public final RuleSource ruleSource;
    public final DragHandler invalidator;
    public final boolean enabled;
    public final Config2 parentNode;
    public final UnaryFunction contextSource;
    public final int flags;
    public final short shortFlags;

    public ActionInvoker(TokenSource tokenSource, Modifier3 stateHolder, BillingController scopeOwner, ValueBounds sizeSource, TitleContent callbackSource, RuleSource ruleSource, DragHandler invalidator, boolean enabled, Config2 parentNode, UnaryFunction contextSource, int i, int i2) {
        this.tokenSource = tokenSource;
        this.stateHolder = stateHolder;
        this.scopeOwner = scopeOwner;
        this.sizeSource = sizeSource;
        this.callbackSource = callbackSource;
        this.ruleSource = ruleSource;
        this.invalidator = invalidator;
        this.enabled = enabled;
        this.parentNode = parentNode;
        this.contextSource = contextSource;
        this.flags = i;
        // The second int is narrowed to a short, so values outside -32768..32767 wrap: 65537
        // becomes 1.
        this.shortFlags = (short) i2;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before the stored flags go through ChangedFlags.update, so stored
        // flags 4 are passed on as 5.
        int changed = ChangedFlags.update(this.flags | 1);
        SharedHelpers.ItemListRow(this.tokenSource, this.stateHolder, this.scopeOwner, this.sizeSource, this.callbackSource, this.ruleSource, this.invalidator, this.enabled, this.parentNode, this.contextSource, composer, changed, this.shortFlags);
        return Unit.INSTANCE;
    }
}
