package unnamed;

/**
 * Holds a position and a flag.
 */
public final class PositionFlag {
    public final int position;
    public final boolean flag;

    // the first argument is accepted but not stored
    public PositionFlag(int ignored, int position, boolean flag) {
        this.position = position;
        this.flag = flag;
    }
}
