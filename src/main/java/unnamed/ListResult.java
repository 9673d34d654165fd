/*
 * Pairs a Status with an ArrayList of items and exposes the status through HasStatus; both
 * references are kept as passed.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

public final class ListResult implements HasStatus {
    public final Status status;
    public final ArrayList items;

    public ListResult(Status status, ArrayList items) {
        this.status = status;
        this.items = items;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
