/*
 * Runs an entry export and a document-tree processing step as suspend functions, reporting a
 * status code through AnalyticsLogger and raising LiveData flags while each runs. exportEntry
 * passes the constructor values and the current include flag to AlarmUtils and opens the file
 * whose URI comes back. handleResult reads a tree URI from an activity result, processes it on the
 * IO dispatcher and writes into the state objects passed to it.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResult
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel
import java.security.PrivateKey
import java.util.Random
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EntryExportHandler(
    private val context: Context,
    private val model: DetailedTimelineViewModel,
    private val uri: Uri,
    private val input: String,
    private val fileName: String,
    private val key: PrivateKey,
    private val busyState: MutableLiveData2<Boolean>,
    private val resultState: MutableLiveData2<Boolean>,
    private val includeState: MutableLiveData2<Boolean>
) {

    // Status codes reported: 0 on success, 5 on failure.
    suspend fun exportEntry() {
        // This is set before the try, so the finally block always clears it, and busyState ends
        // false on every path.
        resultState.value = true
        try {
            // If includeState holds null, the `!!` throws; the general catch below catches it and
            // reports code 5.
            val lastFileUri = AlarmUtils.exportEntry(
                context,
                model,
                uri,
                input,
                fileName,
                includeState.value!!,
                key
            )
            // A null URI means no exported file, so it counts as a failure and nothing is opened.
            if (lastFileUri != null) {
                AnalyticsLogger.report(context, 0)
                AlarmUtils.openExported(context, lastFileUri)
            } else {
                AnalyticsLogger.report(context, 5)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being logged and reported
            // as a failed export.
            throw e
        } catch (e: Exception) {
            Log.e("EntryExportDialog", "Unable to export entry", e)
            AnalyticsLogger.report(context, 5)
        } finally {
            resultState.value = false
            busyState.value = false
        }
    }

    /**
     * The context and resultState parameters shadow the constructor fields of the same names, so
     * this method reports and writes through the caller's objects.
     */
    suspend fun handleResult(
        result: ActivityResult,
        context: Context,
        progressState: MutableLiveData2<Boolean>,
        resultState: MutableLiveData2<Int>
    ) {
        val data = result.data
        // A missing intent or tree URI is reported before progressState is raised, so these early
        // returns never leave the flag set.
        if (data == null) {
            AnalyticsLogger.report(context, 5)
            return
        }

        val treeUri = data.data
        if (treeUri == null) {
            AnalyticsLogger.report(context, 5)
            return
        }

        StateUtils.setFlag(progressState, true)

        try {
            // Only the document processing moves to the IO dispatcher; the state updates around it
            // stay on the calling context.
            val success = withContext(Dispatchers.IO) {
                DocumentUriTask.process(context, treeUri)
            }

            if (success) {
                AnalyticsLogger.report(context, 0)
                // Each success writes a new random number rather than a fixed value.
                resultState.value = kotlin.math.abs(Random().nextInt())
            } else {
                AnalyticsLogger.report(context, 5)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("EntryExportDialog", "Unable to process document", e)
            AnalyticsLogger.report(context, 5)
        } finally {
            StateUtils.setFlag(progressState, false)
        }
    }
}
