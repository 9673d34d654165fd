/*
 * Action that links a state holder to a follow-up action, with the variant byte choosing how the
 * two interact. Variants 0 and 1 clear the flag and then run the action. Any other variant runs
 * the action only while the held Boolean is false. Every branch returns Unit.
 */
package unnamed;

public final class ConditionalInvoke implements Action {
    public final Action $onConfirm;
    public final MutableStateHolder $showDialog$delegate;
    public final byte variant;

    public ConditionalInvoke(byte b, Action action, MutableStateHolder stateHolder) {
        this.variant = b;
        this.$onConfirm = action;
        this.$showDialog$delegate = stateHolder;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableStateHolder stateHolder = this.$showDialog$delegate;
        Action action = this.$onConfirm;
        switch (variant) {
            case 0:
                // The flag is cleared before the action runs, so the action already sees false.
                stateHolder.setValue(Boolean.FALSE);
                action.invoke();
                break;
            case 1:
                PalComposables.setFlag(stateHolder, false);
                action.invoke();
                break;
            default:
                // The holder must contain a non-null Boolean here, or the cast or the unboxing
                // throws.
                if (!((Boolean) stateHolder.getValue()).booleanValue()) {
                    action.invoke();
                }
                break;
        }
        return unit;
    }
}
