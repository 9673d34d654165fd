/*
 * Tag-dispatched zero-argument actions on one captured MutableLiveData2. They write TRUE, FALSE or
 * null, toggle a boolean, call a stored Invokable, read a typed value, wrap the value in
 * LazyListScope, ComposeScope or ContentScope, or turn it into a boolean test. Writes and
 * Invokable calls return Unit; reads return the value or what was derived from it.
 */
package unnamed;

import com.bridaren.app.MainActivity;
import com.bridaren.app.OnboardActivity;

import java.util.List;

public final class StateAccessorLambda implements Invokable {
    public final MutableLiveData2 state;
    /**
     * Tags 0 to 28 have their own branches; any other value falls to the default, which writes
     * FALSE.
     */
    public final byte $tag;

    public StateAccessorLambda(MutableLiveData2 state, byte tag) {
        this.$tag = tag;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte tag = this.$tag;
        boolean defaultResult = false;
        Unit unit = Unit.INSTANCE;
        MutableLiveData2 state = this.state;
        switch (tag) {
            case 0:
                state.setValue(Boolean.TRUE);
                return unit;
            case 1:
                // The stored value must be a Function1, or the cast throws ClassCastException.
                return new LazyListScope((Function1) state.getValue());
            case 2:
                // Unlike tags 21 and 22, this returns the stored Invokable's result, cast to
                // ProviderResult.
                return (ProviderResult) ((Invokable) state.getValue()).invoke();
            case 3:
                return new ComposeScope((Function1) state.getValue());
            case 4:
                return new ContentScope((Function1) state.getValue());
            case 5:
                {
                    int flag = MainActivity.defaultFlag;
                    // True when a SelectionState is stored, false when the value is null.
                    return (SelectionState) state.getValue() != null ? true : defaultResult;
                }
            case 6:
                {
                    int flag = MainActivity.defaultFlag;
                    // True for any number but 4: 3 gives true and 4 gives false, while a null
                    // value throws on unboxing.
                    return ((Number) state.getValue()).intValue() != 4 ? true : defaultResult;
                }
            case 7:
                {
                    int flag = MainActivity.defaultFlag;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 8:
                {
                    int flag = MainActivity.defaultFlag;
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 9:
                state.setValue(Boolean.TRUE);
                return unit;
            case 10:
                return (Pair2) state.getValue();
            case 11:
                // Toggles the stored Boolean, so TRUE becomes FALSE and back; a null value throws
                // NullPointerException on unboxing.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue())));
                return unit;
            case 12:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue())));
                return unit;
            case 13:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue())));
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                state.setValue(Boolean.TRUE);
                return unit;
            case 16:
                state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                {
                    List items = OnboardActivity.items;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 19:
                state.setValue(Boolean.TRUE);
                return unit;
            case 20:
                state.setValue(Boolean.TRUE);
                return unit;
            // Calls the stored Invokable for its effect and returns Unit, dropping its result.
            case 21:
                ((Invokable) state.getValue()).invoke();
                return unit;
            case 22:
                ((Invokable) state.getValue()).invoke();
                return unit;
            case 23:
                // After this write, a null stored value makes tag 5 report false, while tags 6 and
                // 11 to 13 throw when they read it.
                state.setValue(null);
                return unit;
            case 24:
                state.setValue(null);
                return unit;
            case 25:
                state.setValue(Boolean.TRUE);
                return unit;
            case 26:
                // Returns the value cast to Float; null passes through the cast unchanged.
                return (Float) state.getValue();
            case 27:
                return (Token) state.getValue();
            case 28:
                state.setValue(Boolean.TRUE);
                return unit;
            default:
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
