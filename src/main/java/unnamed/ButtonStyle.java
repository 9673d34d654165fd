/*
 * Fixed set of five named button styles, in declaration order.
 */
package unnamed;

public enum ButtonStyle {
    Primary,
    Secondary,
    Success,
    Danger,
    Warning;

    ButtonStyle() {
    }
}
