/*
 * Helpers that attach a PointerInputEventHandler: one builds a to8 with only the handler set, the
 * other chains a no8 keyed by obj onto a ui5 modifier.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputUtils {
    public static final ns6 EMPTY_EVENT = new ns6(wk2.a, null);

    public static final to8 createPointerInputNode(PointerInputEventHandler pointerInputEventHandler) {
        return new to8(null, null, null, pointerInputEventHandler);
    }

    public static final ui5 pointerInput(ui5 modifier, Object obj, PointerInputEventHandler pointerInputEventHandler) {
        return modifier.d(new no8(obj, null, null, pointerInputEventHandler, 6));
    }
}
