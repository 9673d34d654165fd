/*
 * Dialog state that adds a mutable owner reference to its base state.
 */
package unnamed;

public final class DialogState extends DialogStateBase {
    public DialogOwner owner;
}
