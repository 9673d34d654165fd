/*
 * Four gesture outcomes: Up, Drag, Timeout and Cancel, with ordinals in declaration order.
 */
package unnamed;

public enum GestureEvent {
    Up,
    Drag,
    Timeout,
    Cancel;

    GestureEvent() {}
}
