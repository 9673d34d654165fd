/*
 * Immutable record of one logged event: two timestamps, an optional code, compliance data, the
 * source extension as bytes or as JSON, a timezone offset, network info and experiment ids.
 * equals, hashCode and toString each cover all nine fields. The byte array is handled by content
 * through Arrays rather than by reference, so two events holding equal arrays compare and hash
 * alike.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends mv4 {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final l91 complianceData;
    public final long eventUptimeMs;
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final st5 networkConnectionInfo;
    public final rr2 experimentIds;

    public LogEvent(
            long eventTimeMs,
            Integer eventCode,
            l91 complianceData,
            long eventUptimeMs,
            byte[] sourceExtension,
            String sourceExtensionJsonProto3,
            long timezoneOffsetSeconds,
            st5 networkConnectionInfo,
            rr2 experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof mv4) {
            mv4 other = (mv4) o;
            LogEvent that = (LogEvent) other;
            // Longs are compared with ==, and reference fields are null-safe, so two nulls match
            // but one null does not; the byte array is compared element by element.
            return this.eventTimeMs == that.eventTimeMs
                    && (this.eventCode == null ? that.eventCode == null : this.eventCode.equals(that.eventCode))
                    && (this.complianceData == null ? that.complianceData == null : this.complianceData.equals(that.complianceData))
                    && this.eventUptimeMs == that.eventUptimeMs
                    && Arrays.equals(this.sourceExtension, other instanceof LogEvent ? ((LogEvent) other).sourceExtension : that.sourceExtension)
                    && (this.sourceExtensionJsonProto3 == null ? that.sourceExtensionJsonProto3 == null : this.sourceExtensionJsonProto3.equals(that.sourceExtensionJsonProto3))
                    && this.timezoneOffsetSeconds == that.timezoneOffsetSeconds
                    && (this.networkConnectionInfo == null ? that.networkConnectionInfo == null : this.networkConnectionInfo.equals(that.networkConnectionInfo))
                    && (this.experimentIds == null ? that.experimentIds == null : this.experimentIds.equals(that.experimentIds));
        }
        // Reached for null and for any object that is not an mv4.
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then
        // XORs in that field's hash; int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        // A long is folded by XORing its high and low halves: eventTimeMs 2^32 + 5 gives 1 ^ (2^32
        // + 5) = 2^32 + 4, which casts to 4.
        h ^= (int) ((eventTimeMs >>> 32) ^ eventTimeMs);
        h *= 1000003;
        // Null object fields contribute 0, which matches equals treating two nulls as equal.
        h ^= (eventCode == null) ? 0 : eventCode.hashCode();
        h *= 1000003;
        h ^= (complianceData == null) ? 0 : complianceData.hashCode();
        h *= 1000003;
        h ^= (int) ((eventUptimeMs >>> 32) ^ eventUptimeMs);
        h *= 1000003;
        // Arrays.hashCode hashes the content and returns 0 for null, consistent with Arrays.equals
        // above.
        h ^= Arrays.hashCode(sourceExtension);
        h *= 1000003;
        h ^= (sourceExtensionJsonProto3 == null) ? 0 : sourceExtensionJsonProto3.hashCode();
        h *= 1000003;
        h ^= (int) ((timezoneOffsetSeconds >>> 32) ^ timezoneOffsetSeconds);
        h *= 1000003;
        h ^= (networkConnectionInfo == null) ? 0 : networkConnectionInfo.hashCode();
        h *= 1000003;
        h ^= (experimentIds == null) ? 0 : experimentIds.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // The byte array goes through Arrays.toString so its elements print instead of an array
        // reference.
        return "LogEvent{"
                + "eventTimeMs="
                + eventTimeMs
                + ", eventCode="
                + eventCode
                + ", complianceData="
                + complianceData
                + ", eventUptimeMs="
                + eventUptimeMs
                + ", sourceExtension="
                + Arrays.toString(sourceExtension)
                + ", sourceExtensionJsonProto3="
                + sourceExtensionJsonProto3
                + ", timezoneOffsetSeconds="
                + timezoneOffsetSeconds
                + ", networkConnectionInfo="
                + networkConnectionInfo
                + ", experimentIds="
                + experimentIds
                + "}";
    }
}
