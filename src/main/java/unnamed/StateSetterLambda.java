/*
 * Setter callback that casts its argument and stores it in one MutableState. Case 1 expects a
 * Boolean and every other caseId expects a TextFieldValue. invoke always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterLambda implements Function1 {
    public final byte caseId;
    public final MutableState state;

    public StateSetterLambda(MutableState state, byte caseId) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        byte caseId = this.caseId;
        Unit result = Unit.INSTANCE;
        MutableState state = this.state;
        switch (caseId) {
            case 0:
                {
                    TextFieldValue wrapper = (TextFieldValue) arg;
                    // getClass throws NullPointerException on null, so a null value is never
                    // written to the state.
                    wrapper.getClass();
                    state.setValue(wrapper);
                    return result;
                }
            case 1:
                {
                    Boolean bool = (Boolean) arg;
                    // Unboxing throws on a null Boolean before setValue, so null never reaches the
                    // state.
                    bool.booleanValue();
                    state.setValue(bool);
                    return result;
                }
            case 2:
                {
                    TextFieldValue wrapper = (TextFieldValue) arg;
                    wrapper.getClass();
                    state.setValue(wrapper);
                    return result;
                }
            case 3:
                {
                    TextFieldValue wrapper = (TextFieldValue) arg;
                    wrapper.getClass();
                    state.setValue(wrapper);
                    return result;
                }
            // Cases 0, 2, 3 and default behave identically. An argument of the wrong type throws
            // ClassCastException before the state changes.
            default:
                {
                    TextFieldValue wrapper = (TextFieldValue) arg;
                    wrapper.getClass();
                    state.setValue(wrapper);
                    return result;
                }
        }
    }
}
