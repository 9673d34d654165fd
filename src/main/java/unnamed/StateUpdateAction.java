/*
 * Implements a no-argument function that performs one fixed operation on a Compose MutableState,
 * chosen by actionType at construction. Most cases write a constant integer or Boolean, or flip a
 * Boolean, and return Unit. The rest read the state and return it or a value derived from it, such
 * as a non-null check, a text-length test or a list size.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.bridaren.app.mvvm.service.SyncApiGson;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0 {
    /**
     * Selects the branch; any value outside 0 to 28 flips a Boolean state, as case 14 does.
     */
    public final byte actionType;
    public final MutableState state;

    public StateUpdateAction(MutableState state, byte actionType) {
        this.actionType = actionType;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte actionType = this.actionType;
        Object result = null;
        // Serves as the constant false in cases 19 and 26 and as the size 0 in case 28.
        int zero = 0;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (actionType) {
            case 0:
                // Cases 0 to 4 store the integers 1 to 5 in order, so actionType 3 stores 4.
                state.setValue(1);
                return unit;
            case 1:
                state.setValue(2);
                return unit;
            case 2:
                state.setValue(3);
                return unit;
            case 3:
                state.setValue(4);
                return unit;
            case 4:
                state.setValue(5);
                return unit;
            case 5:
                // Cases 5 and 6 require a non-null value and throw IllegalStateException rather
                // than return null.
                Object value = state.getValue();
                if (value != null) {
                    result = value;
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
                return result;
            case 6:
                Object value2 = state.getValue();
                if (value2 != null) {
                    result = value2;
                } else {
                    throw new IllegalStateException("Required value was null.");
                }
                return result;
            case 7:
                // A null state field yields null instead of a cast list.
                return state != null ? (List) state.getValue() : result;
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                state.setValue(Boolean.TRUE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                state.setValue(Boolean.FALSE);
                return unit;
            case 12:
                state.setValue(Boolean.TRUE);
                return unit;
            case 13:
                state.setValue(Boolean.TRUE);
                return unit;
            case 14:
                // Unboxing throws NullPointerException if the state holds null, so every flip case
                // needs a Boolean already stored.
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 15:
                state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                state.setValue(0);
                return unit;
            case 17:
                state.setValue(1);
                return unit;
            case 18:
                Boolean value3 = (Boolean) state.getValue();
                value3.booleanValue();
                return value3;
            case 19:
                int length = ((TextFieldValue) state.getValue()).getText().length();
                // True when the text has 1 to 5 characters or more than 32: "abc" gives true,
                // while "abcdef" and empty text give false.
                return 1 <= length && length < 6 || ((TextFieldValue) state.getValue()).getText().length() > 32 ? true : zero != 0;
            case 20:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 21:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 22:
                state.setValue(Boolean.TRUE);
                return unit;
            case 23:
                state.setValue(Boolean.TRUE);
                return unit;
            case 24:
                state.setValue(Boolean.TRUE);
                return unit;
            case 25:
                state.setValue(Boolean.FALSE);
                return unit;
            case 26:
                // True only when no account response is stored.
                return (SyncApiGson.AccountResponseGson) state.getValue() == null ? true : zero != 0;
            case 27:
                state.setValue(Boolean.TRUE);
                return unit;
            case 28:
                List list = (List) state.getValue();
                // A null list counts as size 0.
                return list != null ? list.size() : zero;
            default:
                state.setValue(!(Boolean) state.getValue());
                return unit;
        }
    }
}
