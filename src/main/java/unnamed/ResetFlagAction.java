/*
 * Sets the owner's enabled flag to false on invoke. Both branches of the kind switch do the same,
 * so kind does not change the result.
 */
package unnamed;

public final class ResetFlagAction implements Invokable {
    public final byte kind;
    public final FlagHolder owner;

    public ResetFlagAction(FlagHolder owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ie9 unit = ie9.a;
        FlagHolder flagHolder = this.owner;
        switch (kind) {
            case 0:
                flagHolder.enabled = false;
                break;
            default:
                flagHolder.enabled = false;
                break;
        }
        return unit;
    }
}
