/*
 * Describes an atom whose size is below its minimum header size. With kind 0 the three fields are
 * formatted into a readable string; any other kind uses the default object string.
 */
package unnamed;

public final class AtomSizeError implements ErrorDescriptor {
    public final byte kind;
    public int type;
    public long size;
    public int minHeaderSize;

    public AtomSizeError(int type, long size, int minHeaderSize) {
        this.kind = 0;
        this.type = type;
        this.size = size;
        this.minHeaderSize = minHeaderSize;
    }

    /**
     * Sets kind 1 and leaves the fields at zero, so toString falls back to the Object form.
     */
    public AtomSizeError() {
        this.kind = 1;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                // Example: size 4 and minHeaderSize 8 give AtomSizeTooSmall{type=<type name>,
                // size=4, minHeaderSize=8}.
                return StringBuilders.appendAndBuild(new StringBuilder("AtomSizeTooSmall{type=").append(PlayerUtils.typeName(type)).append(", size=").append(size)
                        .append(", minHeaderSize="), minHeaderSize, "}");
            default:
                return super.toString();
        }
    }
}
