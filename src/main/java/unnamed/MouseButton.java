package unnamed;

/**
 * Declaration order fixes each constant's ordinal.
 */
public enum MouseButton {
	Left, Middle, Right
}
