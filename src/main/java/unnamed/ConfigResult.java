/*
 * Carries either a config object or a non-OK status. Each constructor leaves the other field null.
 * Equality and hashing compare both fields. toString shows the config when it is non-null and
 * otherwise shows the status under the label error.
 */
package unnamed;

import java.util.Objects;

public final class ConfigResult {
    public final Object config;
    public final ShutdownStatus status;

    public ConfigResult(Object obj) {
        this.config = obj;
        this.status = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class<?> cls = obj.getClass();
                if (ConfigResult.class != cls) {
                    return false;
                }
                ConfigResult other = (ConfigResult) obj;
                return Objects.equals(this.status, other.status) && Objects.equals(this.config, other.config);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.status, this.config);
    }

    @Override
    public final String toString() {
        Object obj = this.config;
        // A null config, as set by the status constructor, falls through to print the status as
        // error.
        if (obj != null) {
            NetworkMonitorState helper = ToStringHelperFactory.toStringHelper(this);
            helper.add(obj, "config");
            return helper.toString();
        }
        NetworkMonitorState helper2 = ToStringHelperFactory.toStringHelper(this);
        helper2.add(this.status, "error");
        return helper2.toString();
    }

    public ConfigResult(ShutdownStatus shutdownStatus) {
        this.config = null;
        Preconditions2.checkNotNull(shutdownStatus, "status");
        this.status = shutdownStatus;
        // Rejects an OK status, so a result built this way always describes a failure.
        Preconditions2.checkArgument(shutdownStatus, "cannot use OK status: %s", !shutdownStatus.isOk());
    }
}
