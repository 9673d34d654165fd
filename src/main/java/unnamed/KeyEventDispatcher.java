/*
 * Forwards preview and regular key events to optional function listeners, each wrapped in a
 * KeyEventWrapper. The listener's Boolean reply is the handled result, and an unset listener means
 * the event is reported as unhandled.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventDispatcher extends BaseSessionModel implements KeyInputHandler {
    public SingleArgFunction keyListener;
    public SingleArgFunction previewKeyListener;

    @Override
    public final boolean onPreviewKeyEvent(KeyEvent keyEvent) {
        SingleArgFunction listener = this.previewKeyListener;
        if (listener != null) {
            // A listener that returns something other than a Boolean fails here with
            // ClassCastException.
            return ((Boolean) listener.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        } else {
            return false;
        }
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        SingleArgFunction listener = this.keyListener;
        if (listener != null) {
            return ((Boolean) listener.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        } else {
            return false;
        }
    }
}
