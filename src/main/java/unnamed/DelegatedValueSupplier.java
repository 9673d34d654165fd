/*
 * Supplies a value derived from a shared DelegateState, with the kind byte fixed at construction
 * choosing which. Kinds 0 and 1 return the held value if set, otherwise the live value adjusted by
 * an optional fraction; kind 2 returns the converter, and any other kind pairs the converter with
 * the secondary state's value.
 */
package unnamed;

public final class DelegatedValueSupplier implements Invokable {
    public final byte kind;

    public final DelegateState state;

    public DelegatedValueSupplier(DelegateState delegateState, byte kind) {
        this.kind = kind;
        this.state = delegateState;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        DelegateState state = this.state;
        switch (kind) {
            case 0:
                Object value = ((MutableState) state.valueHolder).getValue();
                // A non-null held value always wins, and the fraction is consulted only when it is
                // null.
                if (value == null) {
                    float fraction = state.floatSupplier.getFloat();
                    // A NaN fraction means no adjustment, so the live value is returned unchanged.
                    if (!Float.isNaN(fraction)) {
                        return state.mapFraction(fraction, 0.0f, ((MutableState) state.liveValue).getValue());
                    }
                    return ((MutableState) state.liveValue).getValue();
                }
                return value;
            case 1:
                Object value2 = ((MutableState) state.valueHolder).getValue();
                if (value2 == null) {
                    float fraction = state.floatSupplier.getFloat();
                    if (!Float.isNaN(fraction)) {
                        Object value3 = ((MutableState) state.liveValue).getValue();
                        ValueConverter converter = state.converter();
                        float distance = converter.distance(value3);
                        // A live value already at the fraction, or with an undefined distance, is
                        // kept as is.
                        if (distance == fraction || Float.isNaN(distance)) {
                            return value3;
                        }
                        // The flag passed to findNearest depends on which side of the fraction the
                        // live value lies, and a null result falls back to the live value.
                        if (distance < fraction) {
                            Object findNearest = converter.findNearest(fraction, true);
                            return findNearest != null ? findNearest : value3;
                        }
                        Object findNearest2 = converter.findNearest(fraction, false);
                        return findNearest2 != null ? findNearest2 : value3;
                    }
                    return ((MutableState) state.liveValue).getValue();
                }
                return value2;
            case 2:
                return state.converter();
            default:
                ValueConverter converter2 = state.converter();
                Object value4 = state.secondaryState.getValue();
                return new Pair2(converter2, value4);
        }
    }
}
