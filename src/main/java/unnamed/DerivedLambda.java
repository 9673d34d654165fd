package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * The editor's premium access, derived from the two purchase flags of the preferences (a premium
 * purchase, a cloud plan): either one grants it.
 */
public final class DerivedLambda implements Function0 {
    public final State first;
    public final State second;
    public final byte kind;

    public DerivedLambda(State first, State second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE.equals(first.getValue()) || Boolean.TRUE.equals(second.getValue());
    }
}
