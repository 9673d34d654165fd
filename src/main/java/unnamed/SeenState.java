package unnamed;

/**
 * Whether a story has been looked at today.
 */
public enum SeenState {
    SEEN, NOT_SEEN
}
