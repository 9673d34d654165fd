/*
 * An exception that wraps a Status and builds its message from that status's code and text. The
 * status is kept and returned unchanged by getStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class eq extends Exception {
    @Deprecated
    protected final Status mStatus;

    /**
     * The message is built before the status is stored, so a null status throws at construction.
     */
    public eq(Status status) {
        super(formatMessage(status));
        this.mStatus = status;
    }

    // "<code>: <message>", with an empty message part when the status has none
    private static String formatMessage(Status status) {
        int i = status.a;
        String str = status.b;
        if (str == null) {
            str = "";
        }
        return i + ": " + str;
    }

    public Status getStatus() {
        return this.mStatus;
    }

    public int getStatusCode() {
        return this.mStatus.a;
    }

    @Deprecated
    public String getStatusMessage() {
        return this.mStatus.b;
    }
}
