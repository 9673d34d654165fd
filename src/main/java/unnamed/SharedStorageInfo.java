/*
 * Immutable value object for a shared storage configuration: eleven fields set once by the
 * constructor, with equals, hashCode and toString built from them. Every field that goes into the
 * hash is also compared in equals, so equal instances always produce the same hash.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class SharedStorageInfo {
    public final boolean shouldUseSharedStorage;
    public final List enabledBackings;
    public final Secret secret;
    public final String dirPath;
    public final String gmsCoreDirPath;
    public final List includeStaticConfigPackages;
    public final List excludeStaticConfigPackages;
    public final boolean hasStorageInfoFromGms;
    public final boolean allowEmptySnapshotToken;
    public final boolean enableCommitV2Api;
    public final ProtoMessage clientFlags;

    /**
     * The three package and backing arguments arrive as MetadataValueFactory values and are stored
     * in the List fields, and path becomes dirPath. Each argument is assigned directly, with no
     * copying and no null check.
     */
    public SharedStorageInfo(boolean shouldUseSharedStorage, MetadataValueFactory enabledBackings, Secret secret, String path, String gmsCoreDirPath, MetadataValueFactory includeStaticConfigPackages, MetadataValueFactory excludeStaticConfigPackages, boolean hasStorageInfoFromGms, boolean allowEmptySnapshotToken, boolean enableCommitV2Api, ProtoMessage protoMessage) {
        this.shouldUseSharedStorage = shouldUseSharedStorage;
        this.enabledBackings = enabledBackings;
        this.secret = secret;
        this.dirPath = path;
        this.gmsCoreDirPath = gmsCoreDirPath;
        this.includeStaticConfigPackages = includeStaticConfigPackages;
        this.excludeStaticConfigPackages = excludeStaticConfigPackages;
        this.hasStorageInfoFromGms = hasStorageInfoFromGms;
        this.allowEmptySnapshotToken = allowEmptySnapshotToken;
        this.enableCommitV2Api = enableCommitV2Api;
        this.clientFlags = protoMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits first; any other class, including null, is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedStorageInfo)) {
            return false;
        }
        SharedStorageInfo sharedStorageInfo = (SharedStorageInfo) obj;
        // Booleans compare with ==, the three lists with their own equals, and secret, dirPath and
        // gmsCoreDirPath through areEqual. The lists are dereferenced on this side, so a null list
        // here throws NullPointerException.
        if (this.shouldUseSharedStorage == sharedStorageInfo.shouldUseSharedStorage && this.enabledBackings.equals(sharedStorageInfo.enabledBackings) && EqualityUtilsKt.areEqual(this.secret, sharedStorageInfo.secret) && EqualityUtilsKt.areEqual(this.dirPath, sharedStorageInfo.dirPath) && EqualityUtilsKt.areEqual(this.gmsCoreDirPath, sharedStorageInfo.gmsCoreDirPath) && this.includeStaticConfigPackages.equals(sharedStorageInfo.includeStaticConfigPackages) && this.excludeStaticConfigPackages.equals(sharedStorageInfo.excludeStaticConfigPackages) && this.hasStorageInfoFromGms == sharedStorageInfo.hasStorageInfoFromGms && this.allowEmptySnapshotToken == sharedStorageInfo.allowEmptySnapshotToken && this.enableCommitV2Api == sharedStorageInfo.enableCommitV2Api) {
            // clientFlags is checked last, only after every other field has matched.
            if (EqualityUtilsKt.areEqual(this.clientFlags, sharedStorageInfo.clientFlags)) {
                return true;
            }
            return false;
        }
        return false;
    }

    // clientFlags is not part of the hash.
    @Override
    public final int hashCode() {
        // Field order in the array matters: Objects.hash folds the elements with 31 in sequence,
        // so reordering changes the hash values. The booleans are boxed to fit the Object array.
        Boolean valueOf = Boolean.valueOf(shouldUseSharedStorage);
        Boolean valueOf2 = Boolean.valueOf(hasStorageInfoFromGms);
        return Objects.hash(new Object[]{valueOf, this.enabledBackings, this.secret, this.dirPath, this.gmsCoreDirPath, this.includeStaticConfigPackages, this.excludeStaticConfigPackages, valueOf2, Boolean.valueOf(allowEmptySnapshotToken), Boolean.valueOf(enableCommitV2Api)});
    }

    /**
     * Prints all eleven fields in declaration order in the form SharedStorageInfo(name=value,
     * ...). Each value comes from that field's own toString, and null references appear as null.
     */
    @Override
    public final String toString() {
        boolean shouldUseSharedStorage = this.shouldUseSharedStorage;
        List enabledBackings = this.enabledBackings;
        Secret secret = this.secret;
        String dirPath = this.dirPath;
        String gmsCoreDirPath = this.gmsCoreDirPath;
        List includeStaticConfigPackages = this.includeStaticConfigPackages;
        List excludeStaticConfigPackages = this.excludeStaticConfigPackages;
        boolean hasStorageInfoFromGms = this.hasStorageInfoFromGms;
        boolean allowEmptySnapshotToken = this.allowEmptySnapshotToken;
        boolean enableCommitV2Api = this.enableCommitV2Api;
        ProtoMessage clientFlags = this.clientFlags;
        return "SharedStorageInfo(shouldUseSharedStorage=" + shouldUseSharedStorage + ", enabledBackings=" + enabledBackings + ", secret=" + secret + ", dirPath=" + dirPath + ", gmsCoreDirPath=" + gmsCoreDirPath + ", includeStaticConfigPackages=" + includeStaticConfigPackages + ", excludeStaticConfigPackages=" + excludeStaticConfigPackages + ", hasStorageInfoFromGms=" + hasStorageInfoFromGms + ", allowEmptySnapshotToken=" + allowEmptySnapshotToken + ", enableCommitV2Api=" + enableCommitV2Api + ", clientFlags=" + clientFlags + ')';
    }
}
