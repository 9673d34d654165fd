package unnamed;

/**
 * Key of a Compose stack trace frame, made of its group key and group offset.
 * The source info passed to the constructor is not stored; it always compares
 * and prints as null.
 */
public final class StackTraceFrameKey {
    public final int groupKey;

    public final Integer groupOffset;

    public StackTraceFrameKey(int groupKey, SourceInfo sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StackTraceFrameKey)) {
            return false;
        }

        StackTraceFrameKey other = (StackTraceFrameKey) obj;
        // Equal only when the group key and the group offset match; source info takes no part, so
        // keys built with different source info still compare equal.
        if (this.groupKey != other.groupKey) {
            return false;
        }
        // Compares null with null, so this check never returns false; it stands for the source
        // info, which is not stored.
        if (!Equality.areEqual(null, null)) {
            return false;
        }
        if (!Equality.areEqual(this.groupOffset, other.groupOffset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.groupKey);
        // The source info slot always adds zero, which keeps the hash in step with equals.
        hash = hash * 31 + 0;
        hash = hash * 31;
        Integer offset = this.groupOffset;
        // A null offset hashes as zero, so a null offset and an offset of 0 fall in the same
        // bucket but are still unequal.
        int result = (hash + (offset != null ? offset.hashCode() : 0));
        return result;
    }

    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + ((Object) null) + ", groupOffset=" + this.groupOffset + ")";
    }
}
