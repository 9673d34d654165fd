/*
 * Sends one document export request built from Compose state. Guard checks on the loading, enabled
 * and filter state come first. The two dates are then turned into UTC timestamps, an ID token is
 * fetched, and the remaining fields are read from state and passed to initiateDocExportJob. The
 * loading flag stays raised for the request and is lowered before the response, or null, is
 * returned.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref

import android.os.LocaleList

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.bridaren.app.mvvm.service.SyncApiGson
import com.bridaren.app.mvvm.service.SyncApiService

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.TimeZone

/**
 * Performs the remote document export request path.
 */
internal class DocExportWorker(
    private val filterId: String?,
    private val dataSource: FirebaseUserManager,
    private val loading: MutableState<Boolean>,
    private val enabledFlag: State<Boolean>,
    private val selectedRange: MutableState<TextFieldValue>,
    private val startDateState: MutableState<Boolean>,
    private val endDateState: MutableState<LocalDate>,
    private val endDateValue: MutableState<LocalDate>,
    private val syncApi: SyncApiService,
    private val authToken: String,
    private val tagMap: Ref.ObjectRef<Map<String, TagWordBagWrapper>>,
    private val formatState: State<Pair<*, *>>,
    private val timeZoneState: State<TextFieldValue>,
    private val localeState: State<TextFieldValue>,
    private val epubOption: MutableState<String?>,
) {
    suspend fun run(): SyncApiGson.GenericResponseGson? {
        // A request while one is already loading is dropped; a request while disabled is dropped
        // and also clears the loading flag.
        if (this.loading.value) {
            return null
        }
        if (!this.enabledFlag.value) {
            this.loading.value = false
            return null
        }
        // When a filterId is given it must equal the untrimmed text of selectedRange; otherwise
        // startDateState is set to true and nothing is sent.
        if (this.filterId != null && this.filterId != (this.selectedRange.value as TextFieldValue).text) {
            this.startDateState.value = true
            return null
        }
        // This is set before any suspending call, so a second run arriving meanwhile returns at
        // the loading check.
        this.loading.value = true
        var response: SyncApiGson.GenericResponseGson? = null
        // The X pattern prints a zero offset as "Z", so both bounds end in Z after conversion to
        // UTC.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX")
        // Start is local midnight of endDateState's date in the system zone; in a zone at UTC+2
        // that becomes 22:00:00.000Z on the previous day.
        val start = (this.endDateState.value as LocalDate).atStartOfDay(ZoneId.systemDefault())
            .toInstant()
            .atOffset(ZoneOffset.UTC)
            .format(formatter)
        // End is the last instant of endDateValue's date in the system zone; LocalTime.MAX has
        // nanosecond precision, but SSS truncates it to .999.
        val end = (this.endDateValue.value as LocalDate)
            .atTime(LocalTime.MAX)
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .atOffset(ZoneOffset.UTC)
            .format(formatter)
        // Without an ID token no request is sent, and null is returned after the loading flag is
        // cleared.
        val token = this.dataSource.getIdToken()
        if (token != null) {
            val format = this.formatState.value.first as String
            val timeZone = (this.timeZoneState.value as TextFieldValue).text.trim().toString()
            val locale = (this.localeState.value as TextFieldValue).text.trim().toString()
            // epubOption is only forwarded for the epub format.
            val epubId = if (format == "epub") this.epubOption.value else null
            // Uses the language of the first entry in the system locale list.
            val osLanguage = LocaleList.getDefault()[0].language
            val osTimeZone = TimeZone.getDefault()?.id
            // An empty tag map sends null, while a non-empty map whose entries all lack external
            // ids sends an empty list.
            val tagIds = if (this.tagMap.element.isEmpty()) {
                null
            } else {
                val external = ArrayList<String>()
                for ((_, item) in this.tagMap.element) {
                    item.tagWordBagV2?.externalTId?.let { external.add(it) }
                }
                external
            }
            // A blank or absent filterId sends null; otherwise the trimmed field text is sent,
            // which matched filterId before trimming.
            val entryFilterId = if (this.filterId != null && !this.filterId.isBlank()) {
                (this.selectedRange.value as TextFieldValue).text.trim().toString()
            } else {
                null
            }
            response = this.syncApi.initiateDocExportJob(
                token,
                this.authToken,
                format,
                timeZone,
                locale,
                epubId,
                osLanguage,
                osTimeZone,
                start,
                end,
                tagIds,
                entryFilterId,
            )
        }
        this.loading.value = false
        return response
    }
}
