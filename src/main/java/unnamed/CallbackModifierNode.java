package unnamed;

/**
 * A node that forwards each event it handles to its callback.
 */
public final class CallbackModifierNode extends Item2 implements EventHandler {
    public Function1 callback;

    @Override
    public final void handleEvent(InputEvent event) {
        // The callback must be set before any event arrives.
        callback.invoke(event);
    }
}
