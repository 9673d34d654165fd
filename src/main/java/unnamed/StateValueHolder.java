/*
 * Exposes the current value of a state object: a ignores its context and reads getValue through an
 * xa8 cast. Equality depends on which state object is held, not on its contents, and the hash
 * comes from the state's own hashCode.
 */
package unnamed;

public final class StateValueHolder implements vh9 {
    public final MutableLiveData2 state;

    public StateValueHolder(MutableLiveData2 state) {
        this.state = state;
    }

    @Override
    public final Object a(CompositionContext2 context) {
        return ((xa8) this.state).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateValueHolder)) {
            return false;
        }
        // Two holders around distinct state objects still compare unequal, even when their values
        // are equal.
        return this.state == ((StateValueHolder) obj).state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ')';
    }
}
