/*
 * Immutable pairing of a boolean flag with a text string.
 */
package unnamed;

public final class FlagTextPair {
    public final String text;
    public final boolean flag;

    public FlagTextPair(boolean flag, String text) {
        this.flag = flag;
        this.text = text;
    }
}
