/*
 * Runs a document export on the IO dispatcher and turns the server's status string into exactly
 * one callback call. The handler forwards the passphrase, user source, loading holder, date
 * collector and flags to DocExportWorker and reads none of them itself. Every outcome, including a
 * null response, ends in one callback invocation.
 */
package unnamed

import android.content.Context
import com.bridaren.app.R
import com.bridaren.app.mvvm.service.SyncApiGson
import com.bridaren.app.mvvm.service.SyncApiService

class SyncStatusHandler(
    private val callback: (String) -> Unit,
    private val context: Context,
    private val passphrase: String,
    private val source: FirebaseUserManager,
    private val loading: MutableStateHolder<Boolean>,
    private val accountStateFlow: AccountStateFlow,
    private val flagOne: MutableStateHolder<Boolean>,
    private val flagTwo: MutableStateHolder<Boolean>,
    private val flagThree: MutableStateHolder<Boolean>,
    private val flagFour: MutableStateHolder<Boolean>,
    private val syncApi: SyncApiService,
    private val syncTag: String,
    private val dates: CollectorHolder,
    private val flagFive: MutableStateHolder<Boolean>,
    private val flagSix: MutableStateHolder<Boolean>,
    private val flagSeven: MutableStateHolder<Boolean>,
    private val flagEight: MutableStateHolder<Boolean>,
) {

    /**
     * Success is reported with the literal string "back" instead of a localized message, so
     * callers must tell it apart from the error texts.
     */
    suspend fun sync() {

        // The result is cast to a nullable GenericResponseGson. A null result therefore reaches
        // the when below with a null status, which falls to the generic error message.
        val responseGson = CoroutineBuilders.runWithContext(
            IoDispatcher.instance,
            DocExportWorker(
                passphrase,
                source,
                loading,
                accountStateFlow,
                flagOne,
                flagTwo,
                flagThree,
                flagFour,
                syncApi,
                syncTag,
                dates,
                flagFive,
                flagSix,
                flagSeven,
                flagEight,
                null,
            ),
        ) as SyncApiGson.GenericResponseGson?

        when (responseGson?.status) {
            "export_entries_count_zero" -> callback(context.getString(R.string.no_journal_entries_between_dates))
            "export_count_limit_exceeded" -> callback(context.getString(R.string.exceed_print_limit))
            "export_entries_count_limit_exceeded" -> callback(context.getString(R.string.exceed_print_entries_limit))
            "ok" -> callback("back")
            "sync_drive_encrypted_invalid_passphrase" -> callback(context.getString(R.string.invalid_passphrase_long))
            else -> callback(context.getString(R.string.error_error))
        }

    }

}
