package unnamed

import android.content.Context
import android.location.Geocoder
import android.net.Uri
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bridaren.app.EditorActivity
import com.bridaren.app.PayWallActivity
import com.bridaren.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import java.util.Date

/**
 * Imports picked or shared media on the IO dispatcher: each file within the size limit is added to
 * the entry (on the main thread); the metadata of the last photo that has a date is offered for
 * the entry (the metadata dialog).
 */
class ImportTask(
    private val uris: List<*>,
    private val activity: EditorActivity,
    private val isPremium: Boolean,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var offered: PhotoMetadata? = null
        for (uri in uris) {
            if (uri !is Uri || !activity.isFileSizeAllowed(uri)) {
                continue
            }
            val metadata = PhotoMetadataReader.readImageInfo(activity, uri, activity.contentResolver.getType(uri))
            val result = withContext(Dispatchers.Main) { activity.addMediaUri(uri, metadata, isPremium) }
            if (result == 1 && metadata?.date != null) {
                offered = metadata
            }
        }
        if (offered != null) {
            withContext(Dispatchers.Main) { (activity.mediaMetadata as MutableState<Any?>).value = offered }
        }
    }
}

/** Inserts [text] at the cursor of the editor page. */
class SendTextTask(
    private val activity: EditorActivity,
    private val text: String,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.runWebCommand("insertText", text, true)
    }
}

/**
 * Looks up the name of the entry's place (kind 2): the first address line the geocoder gives for
 * [coordinates], unless the entry was given a name meanwhile.
 */
class GeocodeTask(
    private val activity: EditorActivity,
    private val geocoder: Geocoder,
    private val coordinates: kotlin.Pair<*, *>,
    private val completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val name = withContext(Dispatchers.IO) {
            try {
                geocoder.getFromLocation((coordinates.first as Number).toDouble(), (coordinates.second as Number).toDouble(), 1)
                    ?.firstOrNull()?.getAddressLine(0)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        if (name != null) {
            EditorActivity.updateEditorState(activity) { entry ->
                val content = entry as EditorContent
                if (content.address.isNullOrBlank()) {
                    content.address = name
                }
            }
        }
    }
}

/**
 * Looks up the weather of the entry's place and time (kind 5) from the app's backend and keeps it
 * in the entry; the loading flag is set meanwhile.
 */
class WeatherTask(
    private val activity: EditorActivity,
    private val date: Date,
    private val coordinates: kotlin.Pair<*, *>,
    private val zone: String?,
    private val entry: EditorContent,
    private val completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loading = activity.weatherLoading as MutableState<Boolean>
        loading.value = true
        val weather = WeatherService.fetchWeather(
            activity, activity.firebaseHelper, date,
            (coordinates.first as Number).toDouble(), (coordinates.second as Number).toDouble(), zone,
        )
        loading.value = false
        if (weather != null) {
            EditorActivity.updateEditorState(activity) { value ->
                val content = value as EditorContent
                content.weatherDegreeC = weather.tempC
                content.weatherDescription = weather.desc
                content.weatherIcon = weather.icon
                content.weatherPlace = content.address
            }
        }
    }
}

/** Adds the media the editor was started with (shared or sent to it), once. */
class FileEffect(
    private val activity: EditorActivity,
    private val context: Context,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uris = activity.launchArgs.uris
        if (uris.isNotEmpty()) {
            withContext(Dispatchers.IO, ImportTask(uris, activity, false, null))
        }
    }
}

/**
 * Loads the entry once when the editor opens (kind 1): the journal to edit, or a new entry from the
 * launch arguments; then opens the media sheet when the editor was started for media.
 */
class EffectLambda(
    private val activity: EditorActivity,
    private val mediaDialogOpen: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val access: State<*>,
    private val completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        EditorPreTextLoader(activity, activity).load()
        if (activity.launchArgs.openMedia || activity.launchArgs.openGallery) {
            mediaDialogOpen.value = true
        }
    }
}

/**
 * Shows the editor's message in the snackbar (kind 19) and clears it; a premium message offers the
 * upgrade.
 */
class MessageEffect(
    private val activity: EditorActivity,
    private val snackbar: SnackbarHostState,
    private val completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = activity.message as MutableState<Any?>
        when (val message = state.value) {
            is TextMessage -> {
                state.value = null
                snackbar.showSnackbar(message.text, duration = SnackbarDuration.Long)
            }
            is UpgradeMessage -> {
                state.value = null
                val result = snackbar.showSnackbar(message.text, activity.getString(R.string.editor_upgrade), duration = SnackbarDuration.Long)
                if (result == SnackbarResult.ActionPerformed) {
                    activity.startActivity(android.content.Intent(activity, PayWallActivity::class.java))
                }
            }
        }
    }
}

/**
 * Imports media that a picker returned, by kind: 20 one Uri, 21 a list of Uris (the app's
 * gallery), 6 the file the camera wrote (when it exists); premium access raises the media limit.
 */
class MultiStepSuspendLambda(
    private val activity: EditorActivity,
    private val data: Any?,
    private val access: State<*>,
    private val completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uris: List<Uri> = when (kind.toInt()) {
            20 -> listOf(data as Uri)
            21 -> (data as List<*>).filterIsInstance<Uri>()
            else -> (data as java.io.File?)?.takeIf { it.exists() }?.let { listOf(Uri.fromFile(it)) } ?: return
        }
        withContext(Dispatchers.IO, ImportTask(uris, activity, access.value == true, null))
    }
}

/** Imports the media the photo picker returned (one or several). */
class EditorRefreshRoutine(
    private val activity: EditorActivity,
    private val images: List<*>,
    private val access: State<*>,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uris = images.map { (it as com.bridaren.app.custom.ScopedImage.External).uri }
        withContext(Dispatchers.IO, ImportTask(uris, activity, access.value == true, null))
    }
}

/** Adds a finished voice recording to the entry, as the media imports do. */
fun addRecording(activity: EditorActivity, file: java.io.File) {
    activity.lifecycleScope.launch {
        withContext(Dispatchers.IO, ImportTask(listOf(Uri.fromFile(file)), activity, false, null))
    }
}
