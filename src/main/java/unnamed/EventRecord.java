/*
 * An immutable value that pairs an event type, kept as a byte, with a timestamp; equality, hash
 * and text all use both fields.
 */
package unnamed;

/**
 * Event record.
 */
public final class EventRecord {
    public final byte eventType;
    public final long eventTimestamp;

    public EventRecord(final int eventType, final long eventTimestamp) {
        // Narrowing keeps only the low 8 bits, so 300 is stored as 44, and two types that differ
        // by 256 compare equal.
        this.eventType = (byte) eventType;
        this.eventTimestamp = eventTimestamp;
    }

    @Override
    public boolean equals(final Object other) {
        boolean equal;
        if (other != this) {
            if (other instanceof EventRecord) {
                EventRecord record = (EventRecord) other;
                if (this.eventType != record.eventType || this.eventTimestamp != record.eventTimestamp) {
                    return false;
                }

                equal = true;
            } else {
                equal = false;
            }
        } else {
            equal = true;
        }

        return equal;
    }

    @Override
    public int hashCode() {
        long timestamp = this.eventTimestamp;
        // Folds the high and low halves of the timestamp into an int before mixing it with the
        // type.
        return (this.eventType ^ 1000003) * 1000003 ^ (int) (timestamp >>> 32 ^ timestamp);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("EventRecord{eventType=");
        builder.append(this.eventType);
        builder.append(", eventTimestamp=");
        return ResourceStrings.appendAndBuild(this.eventTimestamp, "}", builder);
    }
}
