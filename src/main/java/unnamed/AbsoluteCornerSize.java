/*
 * Keeps a fixed corner size and converts it to pixels through the supplied Density; equality,
 * hashing and the text form all go by that one float.
 */
package unnamed;

public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float f) {
        this.size = f;
    }

    @Override
    public final float toPx(long j, Density density) {
        // The long argument is not read, so the result is the same whatever size the shape has.
        return density.dpToPx(this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsoluteCornerSize)) {
            return false;
        }
        return DpValue.areEqual(this.size, ((AbsoluteCornerSize) obj).size);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return ComposeNodeUpdater.format("CornerSize(size = ", this.size, ".dp)");
    }
}
