package unnamed;

/**
 * Commands for the text input session.
 */
public enum InputCommand {
    /**
     * Starts text input.
     */
    StartInput,

    /**
     * Stops text input.
     */
    StopInput,

    /**
     * Shows the keyboard.
     */
    ShowKeyboard,

    /**
     * Hides the keyboard.
     */
    HideKeyboard
}
