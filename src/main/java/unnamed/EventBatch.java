/*
 * Gathers events and their timestamps into one batch and keeps a running total of their computed
 * sizes. addEvent returns false and adds nothing when the event falls in a different hour from the
 * first event, or when it would push the total past a configured limit. Otherwise it appends the
 * event and returns whether the batch is still below a configured event count. A false result
 * therefore means the event was refused or the batch is now full.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzgo;
import com.google.android.gms.measurement.internal.zzof;

import java.util.ArrayList;

public final class EventBatch {
    public ArrayList events;
    public ArrayList timestamps;
    public long totalBytes;
    public final zzof measurementService;
    public SessionInfo session;

    public EventBatch(zzof measurementService) {
        this.measurementService = measurementService;
    }

    public final boolean addEvent(long timestamp, ItemListNative event) {
        if (events == null) {
            events = new ArrayList();
        }

        if (timestamps == null) {
            timestamps = new ArrayList();
        }

        if (!events.isEmpty()) {
            long timestamp1 = ((ItemListNative) events.get(0)).getTimestampMillis() / 1000;
            long timestamp2 = event.getTimestampMillis() / 1000;

            // Milliseconds become whole hours by integer division. For example, 7,200,000 ms gives
            // 7200 s and then hour 2, and 10,799,999 ms also gives hour 2, so those two events can
            // share a batch.
            long timeHours1 = timestamp1 / 60 / 60;
            long timeHours2 = timestamp2 / 60 / 60;

            if (timeHours1 != timeHours2) {
                return false;
            }
        }

        long newSize = totalBytes + event.computeSize(null);
        // The size limit is checked only when the batch already holds events, so a first event is
        // accepted whatever its size.
        if (!events.isEmpty()) {
            measurementService.zzd();

            if (newSize >= Math.max(0, (Integer) zzgo.zzi.zzb(null))) {
                return false;
            }
        }

        totalBytes = newSize;
        events.add(event);
        timestamps.add(timestamp);

        String sessionId = session == null ? null : session.getId();
        // The count is looked up per session id, which is null when no session is set, and it is
        // never below 1.
        int minEvents = Math.max(1, measurementService.zzd().zzm(sessionId, zzgo.zzj));
        return events.size() < minEvents;
    }
}
