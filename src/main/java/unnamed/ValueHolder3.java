/*
 * Immutable ValueRef whose value and enabled flag are both fixed at construction and returned
 * unchanged.
 */
package unnamed;

public final class ValueHolder3 implements ValueRef {
    public final Object value;
    public final boolean enabled;

    public ValueHolder3(Object value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
