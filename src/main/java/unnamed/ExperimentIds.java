/*
 * Value object pairing a clear byte blob with a list of encrypted entries, with equality, hashing
 * and text form all based on both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ExperimentIds extends ExperimentIdsBase {
    public final byte[] clearBlob;
    public final List encryptedBlob;

    public ExperimentIds(byte[] clearBlob, ArrayList encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ExperimentIdsBase) {
            ExperimentIdsBase base = (ExperimentIdsBase) other;
            byte[] clearBlob = base instanceof ExperimentIds ? ((ExperimentIds) base).clearBlob : ((ExperimentIds) base).clearBlob;
            // The blob is compared by contents and the list with a null-safe equals, so instances
            // built from separate but equal arrays are equal.
            if (Arrays.equals(this.clearBlob, clearBlob)) {
                List list = this.encryptedBlob;
                if (list == null ? ((ExperimentIds) base).encryptedBlob == null : list.equals(((ExperimentIds) base).encryptedBlob)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields are mixed with the 1000003 multiplier, and a null list contributes 0. For
        // example, a null blob hashes to 0, giving (0 ^ 1000003) * 1000003 in int arithmetic,
        // which is then xored with the list hash.
        int iHashCode = (Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003;
        List list = this.encryptedBlob;
        return iHashCode ^ (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndClose(new StringBuilder("ExperimentIds{clearBlob=").append(Arrays.toString(this.clearBlob)).append(", encryptedBlob="),
                this.encryptedBlob, "}");
    }
}
