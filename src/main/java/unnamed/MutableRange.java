/*
 * Collects a tagged span with a start, an end and an attached item, where the end may be left open
 * and filled in later. build turns it into an lp, using a fallback end when none was set. equals,
 * hashCode and toString all cover the same four fields.
 */
package unnamed;

public final class MutableRange {
    public final Object item;
    public final int start;
    /**
     * Integer.MIN_VALUE marks an end that is not yet set, and this is the only mutable field.
     */
    public int end;
    public final String tag;

    /**
     * Bit 8 of mask replaces the tag with an empty string, and bit 4 leaves the end open as
     * Integer.MIN_VALUE. For example, mask 12 gives tag "" and an unset end, whatever tag and end
     * are passed.
     */
    public MutableRange(TextStyleSpec2 item, int start, int end, String tag, int mask) {
        this((mask & 8) != 0 ? "" : tag, start, (mask & 4) != 0 ? Integer.MIN_VALUE : end, item);
    }

    public MutableRange(String tag, int start, int end, Object item) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public final lp build(int defaultEnd) {
        int end = this.end;
        // An unset end takes defaultEnd. If defaultEnd is itself Integer.MIN_VALUE, the end stays
        // unset and the message is passed to i14.c before building.
        if (end == Integer.MIN_VALUE) {
            end = defaultEnd;
        }

        boolean endSet;
        if (end != Integer.MIN_VALUE) {
            endSet = true;
        } else {
            endSet = false;
        }

        if (!endSet) {
            String message = "Item.end should be set first";
            i14.c(message);
        }

        return new lp(this.tag, this.start, end, this.item);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MutableRange)) {
            return false;
        } else {
            MutableRange range = (MutableRange)other;
            if (!v64.t(this.item, range.item)) {
                return false;
            } else if (this.start != range.start) {
                return false;
            } else if (this.end != range.end) {
                return false;
            } else {
                if (!v64.t(this.tag, range.tag)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The item, start and end hashes are folded through ValueUtils.hashInt with 31, and then
        // the tag hash is added. A null item hashes as 0, but a null tag throws
        // NullPointerException here.
        int itemHash = this.item == null ? 0 : this.item.hashCode();
        int startHash = ValueUtils.hashInt(this.start, itemHash * 31, 31);
        int endHash = ValueUtils.hashInt(this.end, startHash, 31);
        return this.tag.hashCode() + endHash;
    }

    @Override
    public final String toString() {
        Object item = this.item;
        int start = this.start;
        int end = this.end;
        String tag = this.tag;
        StringBuilder builder = new StringBuilder();
        builder.append("MutableRange(item=");
        builder.append(item);
        builder.append(", start=");
        builder.append(start);
        builder.append(", end=");
        builder.append(end);
        builder.append(", tag=");
        builder.append(tag);
        builder.append(")");
        return builder.toString();
    }
}
