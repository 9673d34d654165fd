/*
 * Checks a print-job form held in Compose state and, if it passes, sends it to
 * SyncApiService.initiatePrintJob. Submission stops early while a request is loading or the form
 * is disabled. It also stops when expectedText is set and the confirmation field differs, and then
 * showMismatch is raised. Otherwise isLoading is held for the call, and the server response is
 * returned.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import android.graphics.PointF
import android.os.LocaleList
import com.bridaren.app.mvvm.service.SyncApiGson
import com.bridaren.app.mvvm.service.SyncApiService
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.TimeZone

class PrintJobSubmitter(
    private val expectedText: String?,
    private val userManager: FirebaseUserManager,
    private val isLoading: MutableState<Boolean>,
    private val isEnabled: State<Boolean>,
    private val confirmField: MutableState<TextFieldValue>,
    private val showMismatch: MutableState<Boolean>,
    private val startDate: MutableState<LocalDate>,
    private val endDate: MutableState<LocalDate>,
    private val syncApiService: SyncApiService,
    private val printType: String,
    private val selectedTags: Map<String, TagWordBagWrapper>,
    private val titleField: MutableState<TextFieldValue>,
    private val descriptionState: MutableState<String>,
    private val positionState: MutableState<Pair<PointF, *>>,
    private val paperSizeState: MutableState<Pair<*, *>>
) {
    suspend operator fun invoke(): SyncApiGson.GenericResponseGson? {
        // A submit while loading or disabled is dropped; when disabled the flag is still reset so
        // the control is not left spinning.
        if (isLoading.value) {
            return null
        }
        if (!isEnabled.value) {
            isLoading.value = false
            return null
        }
        if (expectedText != null && expectedText != confirmField.value.text) {
            showMismatch.value = true
            return null
        }

        isLoading.value = true
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX")
        
        // The range covers whole local days. The start is midnight of startDate in the device
        // zone, converted to UTC and printed with milliseconds and a Z offset.
        val start = startDate.value
            .atStartOfDay(ZoneId.systemDefault())
            .toInstant()
            .atOffset(ZoneOffset.UTC)
            .let { formatter.format(it) }

        // LocalTime.MAX makes the end the last instant of endDate in the device zone. The pattern
        // keeps only milliseconds, so the end prints with .999.
        val end = endDate.value.atTime(LocalTime.MAX)
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .atOffset(ZoneOffset.UTC)
            .let { formatter.format(it) }

        var finalResult: SyncApiGson.GenericResponseGson? = null
        // Without a token, no request is made, and null is returned after the loading flag is
        // cleared.
        userManager.getIdToken()?.let { blogUrl ->
            val title = titleField.value.text.trim()
            val description = descriptionState.value
            val language = LocaleList.getDefault()[0].language
            val zone = TimeZone.getDefault()?.id
            val (coord, _) = positionState.value
            val x = coord.x
            val y = coord.y
            val paperSize = paperSizeState.value.first as String
            // An empty selection sends null rather than an empty list. Entries without a tag word
            // bag or external id are dropped.
            val tagIds = selectedTags
                .takeIf { it.isNotEmpty() }
                ?.mapNotNull { that -> that.value.tagWordBagV2?.externalTId }

            // The match check above has already passed, so a non-blank expectedText sends the
            // trimmed confirmation text. A null or blank one sends null.
            val saveInServer = if (expectedText == null || expectedText.isBlank())
                null
            else {
                confirmField.value.text.trim()
            }

            finalResult = syncApiService.initiatePrintJob(
                blogUrl,
                printType,
                title,
                description,
                language,
                zone,
                start,
                end,
                x,
                y,
                paperSize,
                tagIds,
                saveInServer
            )
        }
        isLoading.value = false
        return finalResult
    }
}
