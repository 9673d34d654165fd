/*
 * Immutable snapshot of a playback position: window and period identity and indices, media item,
 * position, content position, ad group and ad index. The constructor rejects negative window and
 * period indices. equals and hashCode both cover all nine fields. toString adds ad details only
 * when adGroupIndex is not -1.
 */
package unnamed;

import java.util.Objects;

public final class PositionInfo {
    public final int adGroupIndex;
    public final int adIndex;
    public final long contentPositionMs;
    public final Object windowUid;
    public final int periodIndex;
    public final Object periodUid;
    public final int windowIndex;
    public final MediaItem mediaItem;
    public final long positionMs;

    static {
        // These calls run once, when the class is loaded.
        ComposeSkipper.fieldKeys(0, 1, 2, 3, 4);
        PlayerUtils.fieldKey(5);
        PlayerUtils.fieldKey(6);
    }

    public PositionInfo(Object obj, int i, MediaItem mediaItem, Object obj2, int i2, long j, long j2, int i3, int i4) {
        // checkArgument rejects a negative windowIndex (i) or periodIndex (i2); the other ints and
        // longs are not range-checked.
        ArgChecks.checkArgument(i >= 0);
        ArgChecks.checkArgument(i2 >= 0);
        this.windowUid = obj;
        this.windowIndex = i;
        this.mediaItem = mediaItem;
        this.periodUid = obj2;
        this.periodIndex = i2;
        this.positionMs = j;
        this.contentPositionMs = j2;
        this.adGroupIndex = i3;
        this.adIndex = i4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PositionInfo.class != obj.getClass()) {
            return false;
        }
        PositionInfo positionInfo = (PositionInfo) obj;
        // The six primitive fields are compared first; the three object fields use Objects.equals,
        // so two null values count as equal.
        if (this.windowIndex == positionInfo.windowIndex && this.periodIndex == positionInfo.periodIndex
                && this.positionMs == positionInfo.positionMs && this.contentPositionMs == positionInfo.contentPositionMs
                && this.adGroupIndex == positionInfo.adGroupIndex && this.adIndex == positionInfo.adIndex
                && Objects.equals(this.mediaItem, positionInfo.mediaItem) && Objects.equals(this.windowUid, positionInfo.windowUid)
                && Objects.equals(this.periodUid, positionInfo.periodUid)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The same nine fields as equals are hashed, which keeps equal instances hashing equally.
        return Objects.hash(new Object[]{this.windowUid, Integer.valueOf(this.windowIndex), this.mediaItem, this.periodUid, Integer.valueOf(this.periodIndex), Long.valueOf(this.positionMs), Long.valueOf(this.contentPositionMs), Integer.valueOf(this.adGroupIndex), Integer.valueOf(this.adIndex)});
    }

    @Override
    public final String toString() {
        // For example, windowIndex 0, periodIndex 1 and positionMs 500 give "mediaItem=0,
        // period=1, pos=500".
        String str = "mediaItem=" + this.windowIndex + ", period=" + this.periodIndex + ", pos=" + this.positionMs;
        int i = this.adGroupIndex;
        // An adGroupIndex of -1 returns the short form; any other value appends contentPos,
        // adGroup and ad.
        if (i == -1) {
            return str;
        }
        return AlignmentModifiers.startBuilder(str, ", contentPos=").append(this.contentPositionMs).append(", adGroup=").append(i).append(", ad=").append(this.adIndex).toString();
    }
}
