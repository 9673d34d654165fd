/*
 * Deletes the given journal entries one at a time through the timeline view model, then logs an
 * analytics event and schedules a sync-compress job.
 */
package unnamed

import android.util.Log
import com.bridaren.app.MainActivity

object JournalEntryDeleter {
    suspend fun deleteEntries(
        journalEntries: List<String>,
        activity: MainActivity,
        userKey: String
    ) {
        // Iterating a copy keeps the loop steady even if the passed list changes during the
        // suspending deletes.
        for (journalId in journalEntries.toList()) {
            Log.d(activity.logTag, "Deleting: $journalId")
            activity.timelineViewModel.deleteJournalEntry(activity, userKey, journalId)
        }
        AnalyticsLogger.logEvent(activity, 2)
        SyncCompressScheduler.schedule(activity)

        if (activity.preferenceWatcher != null) {
            activity.applicationContext
        }
    }
}
