/*
 * Exposes one shared MeasurementFlags through Provider3. The flags object is created when the
 * provider is constructed and is held by a MemoizingSupplier.
 */
package unnamed;

public final class MeasurementFlagsProvider implements Provider3 {
    public static final MeasurementFlagsProvider instance = new MeasurementFlagsProvider();
    public final MemoizingSupplier lazyValue;

    public MeasurementFlagsProvider() {
        MeasurementFlags measurementFlags = new MeasurementFlags();
        this.lazyValue = new MemoizingSupplier(measurementFlags);
    }

    @Override
    public final Object get() {
        // Reads the supplier's stored value directly, so each call returns the same instance.
        return (MeasurementFlags) this.lazyValue.value;
    }
}
