/*
 * Three named input-lock modes, with Default at ordinal 0.
 */
package unnamed;

public enum InputLockMode {
    Default,
    UserInput,
    PreventUserInput;

    InputLockMode() {
    }
}
