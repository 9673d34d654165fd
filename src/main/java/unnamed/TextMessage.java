package unnamed;

/**
 * A message the editor shows in its snackbar; kind 0 is a plain message.
 */
public final class TextMessage {
    public final String text;
    public final byte kind;

    public TextMessage(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }
}
