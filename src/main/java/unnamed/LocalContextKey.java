/*
 * Six static values built once when the class loads, five StateRecordFactory instances over
 * DefaultValueSupplier and one ue1 over MultiCaseFunction. errorNotPresent throws for a missing
 * CompositionLocal.
 */
package unnamed;

public abstract class LocalContextKey {
    public static final StateRecordFactory LocalFirst;
    public static final StateRecordFactory LocalSecond;
    public static final ue1 LocalThird;
    public static final StateRecordFactory LocalFourth;
    public static final StateRecordFactory LocalFifth;
    public static final StateRecordFactory LocalSixth;
    /**
     * Always throws; for example, the argument "LocalFirst" yields the message "CompositionLocal
     * LocalFirst not present".
     */
    public static final void errorNotPresent(String str2) {
        throw new IllegalStateException(("CompositionLocal " + str2 + " not present").toString());
    }

    static {
        // All six fields are final, so these assignments are the only ones.
        LocalFirst = new StateRecordFactory(new DefaultValueSupplier((byte) 9), (byte) 0);
        LocalSecond = new StateRecordFactory(new DefaultValueSupplier((byte) 10), (byte) 1);
        LocalThird = new ue1(new MultiCaseFunction((byte) 10));
        LocalFourth = new StateRecordFactory(new DefaultValueSupplier((byte) 11), (byte) 1);
        LocalFifth = new StateRecordFactory(new DefaultValueSupplier((byte) 12), (byte) 1);
        LocalSixth = new StateRecordFactory(new DefaultValueSupplier((byte) 13), (byte) 1);
    }
    }
