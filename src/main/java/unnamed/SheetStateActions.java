/*
 * Zero-argument actions on a sheet state. Each launches a ContinuationRunner or
 * WorkDispatchCoroutine in the given scope through CoroutineBuilders.w, chosen by variant.
 * Variants 1 to 4 return Boolean.TRUE, while 0, 5 and the default return unit. The two
 * constructors differ only in argument order.
 */
package unnamed;

public final class SheetStateActions implements Invokable {
    public final byte variant;
    public final DataHolder3 sheetState;
    public final ql1 scope;

    public SheetStateActions(ql1 scope, DataHolder3 dataHolder3, byte variant) {
        this.variant = variant;
        this.scope = scope;
        this.sheetState = dataHolder3;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        ie9 unit = ie9.a;
        DataHolder3 dataHolder3 = this.sheetState;
        ql1 coroutineScope = this.scope;
        switch (variant) {
            case 0:
                // Variant 0 branches on the ordinal of c(). Ordinal 1 launches a
                // WorkDispatchCoroutine, ordinal 2 launches ContinuationRunner byte 0, and every
                // other ordinal launches byte 1.
                int ordinal = dataHolder3.c().ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Every launch in this method passes the same two nulls and a trailing 3.
                        CoroutineBuilders.w(coroutineScope, null, null, new ContinuationRunner(dataHolder3, null, (byte) 1), 3);
                        return unit;
                    }
                    CoroutineBuilders.w(coroutineScope, null, null, new ContinuationRunner(dataHolder3, null, (byte) 0), 3);
                    return unit;
                }
                CoroutineBuilders.w(coroutineScope, null, null, new WorkDispatchCoroutine(dataHolder3, null, (byte) 0), 3);
                return unit;
            case 1:
                // Variants 1, 2, 3 and 5 map to ContinuationRunner bytes 2, 3, 4 and 15.
                CoroutineBuilders.w(coroutineScope, null, null, new ContinuationRunner(dataHolder3, null, (byte) 2), 3);
                return Boolean.TRUE;
            case 2:
                CoroutineBuilders.w(coroutineScope, null, null, new ContinuationRunner(dataHolder3, null, (byte) 3), 3);
                return Boolean.TRUE;
            case 3:
                CoroutineBuilders.w(coroutineScope, null, null, new ContinuationRunner(dataHolder3, null, (byte) 4), 3);
                return Boolean.TRUE;
            case 4:
                // Variant 4 launches only when the predicate at e.d accepts q48.PartiallyExpanded,
                // but it returns TRUE in both cases.
                if (((Boolean) dataHolder3.e.d.invoke(q48.PartiallyExpanded)).booleanValue()) {
                    CoroutineBuilders.w(coroutineScope, null, null, new ContinuationRunner(dataHolder3, null, (byte) 13), 3);
                }
                return Boolean.TRUE;
            case 5:
                CoroutineBuilders.w(coroutineScope, null, null, new ContinuationRunner(dataHolder3, null, (byte) 15), 3);
                return unit;
            default:
                // Any variant above 5, or a negative byte, launches ContinuationRunner byte 14.
                CoroutineBuilders.w(coroutineScope, null, null, new ContinuationRunner(dataHolder3, null, (byte) 14), 3);
                return unit;
        }
    }

    public SheetStateActions(DataHolder3 dataHolder3, ql1 scope, byte variant) {
        this.variant = variant;
        this.sheetState = dataHolder3;
        this.scope = scope;
    }
}
