/*
 * IllegalArgumentException whose message AlignmentModifiers.buildMessage builds from the two
 * indices and fixed text.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(AlignmentModifiers.buildMessage("Unpaired surrogate at index ", i, i2, " of "));
    }
}
