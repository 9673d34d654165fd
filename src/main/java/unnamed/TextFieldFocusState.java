/*
 * Three focus states, with the unfocused state split into empty and not empty.
 */
package unnamed;

public enum TextFieldFocusState {
   Focused,
   UnfocusedEmpty,
   UnfocusedNotEmpty;
}
