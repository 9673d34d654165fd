/*
 * Stores the arguments of one render call on a SlotContent so the call can be replayed later with
 * whatever Composer is supplied. Each invoke passes the stored values unchanged, together with a
 * flag word derived from valueType.
 */
package unnamed;

public final class RecomposeAction2 implements BinaryFunction {
    public final Boolean enabled;
    public final Object animated;
    public final Boolean fraction;
    public final Object option;
    public final Float interpolator;
    public final Object key;
    public final Object owner;
    public final SlotContent timestamp;
    public final int valueType;

    public RecomposeAction2(SlotContent timestamp, Object key, Boolean fraction, Float interpolator, Boolean enabled, Object option, Object owner, Object animated, int valueType) {
        super();
        this.timestamp = timestamp;
        this.key = key;
        this.fraction = fraction;
        this.interpolator = interpolator;
        this.enabled = enabled;
        this.option = option;
        this.owner = owner;
        this.animated = animated;
        this.valueType = valueType;
    }

    @Override
    public final Object invoke(Object composer, Object composerValue) {
        // Whatever updateChangedFlags returns, the lowest bit is forced on; a result of 6 becomes
        // 7, and 7 stays 7.
        final int cvt = ComposableSingletons.updateChangedFlags(this.valueType) | 1;
        // The first argument must be a Composer or the cast throws; the second argument is
        // ignored.
        this.timestamp.render(this.key, this.fraction, this.interpolator, this.enabled, this.option, this.owner, this.animated, (Composer)composer, cvt);
        return Unit.INSTANCE;
    }
}
