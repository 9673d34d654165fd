/*
 * Immutable value holding an image, a shell, a size, an x/y position, a phase and a scale, with
 * equals, hashCode and toString built over all seven fields.
 */
package unnamed;

public final class Bubble {
    public final int image;
    public final int shell;
    public final byte size;
    public final int x;
    public final int y;
    public final float phase;
    public final float scale;

    public Bubble(int image, int shell, int size, int x, int y, float phase, float scale) {
        this.image = image;
        this.shell = shell;
        // The cast keeps only the low 8 bits, so 300 is stored as 44 and 200 as -56.
        this.size = (byte) size;
        this.x = x;
        this.y = y;
        this.phase = phase;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Bubble) {
                Bubble other = (Bubble) obj;
                // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which
                // == does not.
                if (this.image == other.image && this.shell == other.shell && this.size == other.size && this.x == other.x && this.y == other.y && Float.compare(this.phase, other.phase) == 0 && Float.compare(this.scale, other.scale) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.image);
        // Starts from image's hash times 31, then folds in shell, size, x, y and phase, in the
        // same order as equals, through the ValueUtils helpers with multiplier 31, and adds
        // scale's hash last.
        return Float.hashCode(this.scale) + ValueUtils.hashFloat(this.phase, ValueUtils.hashInt(this.y, ValueUtils.hashInt(this.x, ValueUtils.hashInt(this.size, ValueUtils.hashInt(this.shell, hashCode * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces the fields in declaration order inside "Bubble(" and ")".
        StringBuilder builder = ResourceStrings.builderOf("Bubble(image=", this.image, ", shell=", this.shell, ", size=");
        ResourceStrings.appendPair(this.size, this.x, ", x=", ", y=", builder);
        builder.append(this.y);
        builder.append(", phase=");
        builder.append(this.phase);
        builder.append(", scale=");
        builder.append(this.scale);
        builder.append(")");
        return builder.toString();
    }
}
