/*
 * Key made of a source step, a target step and a UUID. Equality and hashing are field by field, so
 * two keys match only when all three fields are equal.
 */
package unnamed;

import android.text.TextUtils;

import java.util.UUID;

public final class WorkRequestKey {
    public final WorkStep sourceStep;
    public final WorkStep targetStep;
    public final UUID id;

    public WorkRequestKey(WorkStep list, WorkStep list2, UUID uuid) {
        this.sourceStep = list;
        this.targetStep = list2;
        this.id = uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof WorkRequestKey) {
            WorkRequestKey other = (WorkRequestKey) obj;
            // All three fields must be non-null, since equals is called on each of them.
            if (this.sourceStep.equals(other.sourceStep) && this.targetStep.equals(other.targetStep) && this.id.equals(other.id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XOR-ed into the running value and multiplied by 1000003, so field
        // order changes the result.
        return (((((this.sourceStep.hashCode() ^ 1000003) * 1000003) ^ this.targetStep.hashCode()) * 1000003) ^ this.id.hashCode()) * 1000003;
    }

    @Override
    public final String toString() {
        // The string lists only the elements of sourceStep joined by " -> "; targetStep and id are
        // not included.
        return TextUtils.join(" -> ", this.sourceStep);
    }
}
