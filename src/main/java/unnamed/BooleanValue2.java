/*
 * Wraps a primitive boolean and hands it out boxed from getValue for generic access.
 */
package unnamed;

public final class BooleanValue2 implements AccountStateFlow {
    public final boolean value;

    public BooleanValue2(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
