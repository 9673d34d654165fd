/*
 * Immutable list row holding an id, an optional journal entry, an optional group date and two
 * flags that mark the first and last row of a group. The constructor takes a defaults bitmask that
 * can force the optional fields to null or false. equals, hashCode and toString all cover the same
 * five fields.
 */
package unnamed;

import java.util.Date;
import java.util.Objects;

public final class JourneyListItemInfo {
    /**
     * Bit 2 of defaults nulls the entry and bit 4 nulls the date, while 8 and 16 clear the first
     * and last flags. With defaults 6, entry and date are null whatever values were passed.
     */
    public JourneyListItemInfo(String id, JournalWrapper entryPayload, Date date, boolean firstInGroup, boolean lastInGroup, int defaults) {
        // A null id throws NullPointerException; the other object fields may be null.
        id.getClass();
        JournalWrapper entry = (defaults & 2) != 0 ? null : entryPayload;
        Date resolvedDate = (defaults & 4) != 0 ? null : date;
        boolean isFirstInGroup = (defaults & 8) != 0 ? false : firstInGroup;
        boolean isLastInGroup = (defaults & 16) != 0 ? false : lastInGroup;
        this.id = id;
        this.entry = entry;
        this.groupDate = resolvedDate;
        this.isFirstInGroup = isFirstInGroup;
        this.isLastInGroup = isLastInGroup;
    }

    public final String id;
    public final JournalWrapper entry;
    public final Date groupDate;
    public final boolean isFirstInGroup;
    public final boolean isLastInGroup;

    @Override public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JourneyListItemInfo other)) {
            return false;
        }
        // Objects.equals compares the nullable entry and groupDate without a null check here.
        if (!Objects.equals(id, other.id)) {
            return false;
        }
        if (!Objects.equals(entry, other.entry)) {
            return false;
        }
        if (!Objects.equals(groupDate, other.groupDate)) {
            return false;
        }
        if (isFirstInGroup != other.isFirstInGroup) {
            return false;
        }
        if (isLastInGroup != other.isLastInGroup) {
            return false;
        }
        return true;
    }

    @Override public final int hashCode() {
        // Folds each field in with multiplier 31, and a null entry or date counts as 0, so objects
        // that equals matches get equal hashes.
        int result = id.hashCode() * 31;
        result = (result + (entry == null ? 0 : entry.hashCode())) * 31;
        result = ((result + (groupDate != null ? groupDate.hashCode() : 0)) * 31 + Boolean.hashCode(isFirstInGroup)) * 31;
        return Boolean.hashCode(isLastInGroup) + result;
    }

    @Override public final String toString() {
        // Output has the form JourneyListItemInfo(id=…, entry=…, groupDate=…, isFirstInGroup=…,
        // isLastInGroup=…).
        final StringBuilder builder = new StringBuilder();
        builder.append("JourneyListItemInfo(id=");
        builder.append(id);
        builder.append(", entry=");
        builder.append(entry);
        builder.append(", groupDate=");
        builder.append(groupDate);
        builder.append(", isFirstInGroup=");
        builder.append(isFirstInGroup);
        builder.append(", isLastInGroup=");
        return builder.append(isLastInGroup).append(")").toString();
    }
}
