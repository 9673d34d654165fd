package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.Transformation
import com.bridaren.app.R
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel
import com.bridaren.app.mvvm.viewModel.GenericViewModel
import java.io.File
import java.security.PrivateKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The compiled entry page's pieces that the holders of merged members (IntUtils, out of the build)
 * or no file hold: its media players, its previous and next buttons and its day.
 */
object EntryDetailsParts {
    /**
     * One media item of an entry ([size] names the variant: "small", "large"), from its file on this
     * device; with no file, [placeholder] (given the media's type and icon) or the cloud icon.
     */
    @JvmStatic
    @Composable
    fun MediaPlayerView(
        viewModel: GenericViewModel,
        attachment: MediaWrapper?,
        size: String,
        privateKey: PrivateKey?,
        decorated: Boolean = true,
        scale: ContentScale = ContentScale.Crop,
        transformation: Transformation? = null,
        modifier: Modifier = Modifier,
        placeholder: (@Composable (String?, Int?) -> Unit)? = null,
    ) {
        val context = LocalContext.current
        var file by remember { mutableStateOf<File?>(null) }
        var loaded by remember { mutableStateOf(false) }
        LaunchedEffect(privateKey, attachment) {
            file = withContext(Dispatchers.IO) { attachment?.loadFile(context, size) }
            loaded = true
        }
        val shown = if (decorated) modifier.background(MaterialTheme.colorScheme.surfaceVariant) else modifier
        if (loaded && file == null) {
            Box(shown.fillMaxSize()) {
                if (placeholder != null) {
                    placeholder(attachment?.mimeType(), null)
                } else {
                    MediaIcon(null, 32)
                }
            }
        } else {
            AsyncImage(
                model = ImageRequest.Builder(context).data(file).transformations(listOfNotNull(transformation)).build(),
                contentDescription = attachment?.displayName(),
                contentScale = scale,
                modifier = shown.fillMaxSize(),
            )
        }
    }

    /** The entry's day of the month, shown large beside its date and time. */
    @JvmStatic
    fun formatTimestamp(date: java.util.Date): String = java.text.SimpleDateFormat("d", java.util.Locale.getDefault()).format(date)
}

/** A media item's icon, [size] dp in the box's centre: [icon], else the cloud (not on this device). */
@Composable
private fun BoxScope.MediaIcon(icon: Int?, size: Int) {
    Icon(
        painterResource(icon ?: R.drawable.ic_cloud_download), null, Modifier.align(Alignment.Center).size(size.dp),
        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.33f),
    )
}

/**
 * The players' placeholders (ComposeSwitchLambda's cases of that shape, written apart: its other
 * cases stay out with it): 6 nothing (the small player's, behind the large one), else (10, the large
 * player's) album art for audio, else the given icon or the cloud.
 */
class MediaPlaceholder(private val kind: Byte) : (String?, Int?, Composer, Int) -> Unit {
    override fun invoke(mimeType: String?, icon: Int?, composer: Composer, changed: Int) = invokeComposable(composer) {
        if (kind.toInt() != 6) Box(Modifier.fillMaxSize()) {
            if (mimeType != null && mimeType.startsWith("audio/")) {
                Image(painterResource(R.drawable.ic_album_art), null, Modifier.fillMaxSize())
            } else {
                MediaIcon(icon, 72)
            }
        }
    }
}

/** The blurred copy behind the entry's media ("small" player): scaled down and up again. */
class ImageSource(private val context: Context) : Transformation {
    override val cacheKey: String = "ImageSource"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val small = Bitmap.createScaledBitmap(input, maxOf(1, input.width / 16), maxOf(1, input.height / 16), true)
        return Bitmap.createScaledBitmap(small, input.width, input.height, true)
    }
}

/** The line under the entry's date: its time in the settings' [timeFormat] ("12", "24", else the locale's). */
class MultiStateSuspendLambda(
    private val journal: JournalWrapper, private val timeFormat: String, private val line: MutableState<String>,
    private val completion: Any?, private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        line.value = AppUtils.formatTime(journal.date, timeFormat, null)
    }
}

/** The entry page's previous (5, 7) and next (6, 4) buttons: the pager moves by one. */
class ActionLambda(private val onNavigate: (Int) -> Unit, private val kind: Byte) : () -> Unit {
    override fun invoke() = onNavigate(if (kind.toInt() == 5 || kind.toInt() == 7) -1 else 1)
}

/** The entry's tags under its text, one unselected chip each (ScreenContentLambda2's case 27, written apart). */
class EntryTagChips(private val journal: JournalWrapper, private val kind: Byte) : (FlowRowScope, Composer, Int) -> Unit {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) = invokeComposable(composer) {
        for (tag in journal.tagWordBags) {
            FilterChip(false, {}, { Text(tag.tagWord() ?: "") }, Modifier.padding(end = 8.dp))
        }
    }
}

object PalActions {
    /**
     * The entry's weather (its temperature in [temperatureUnit]: 1 Fahrenheit, else Celsius, as the
     * editor shows it), place and music over its text, [spacing] dp apart; with none of them,
     * [onEmpty] is told so that the page drops the row.
     */
    @JvmStatic
    @Composable
    fun EntryTags(journal: JournalWrapper, temperatureUnit: Int, spacing: Int = 4, onEmpty: (Boolean) -> Unit) {
        val degrees = journal.temperature?.takeIf { journal.hasWeather && Math.abs(it) < 1000.0 }
        val temperature = degrees?.let {
            if (temperatureUnit == 1) ListKit.formatNumber(AppUtils.toFahrenheit(it)) + "\u00b0F" else ListKit.formatNumber(it) + "\u00b0C"
        }
        val weather = listOfNotNull(temperature, journal.weatherDescription?.takeIf { journal.hasWeather && it.isNotEmpty() }).joinToString(" ")
        val place = journal.address?.takeIf { it.isNotEmpty() }
        val music = if (journal.hasMusic) listOfNotNull(journal.title, journal.artist).filter { it.isNotEmpty() }.joinToString(" \u2013 ") else null
        val items = listOfNotNull(weather.ifEmpty { null }, place, music)
        if (items.isEmpty()) {
            LaunchedEffect(journal) { onEmpty(true) }
            return
        }
        FlowRow(Modifier.padding(vertical = 4.dp), Arrangement.spacedBy(spacing.dp)) {
            for (item in items) {
                Text(item, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}

/** The whole entry as stored now (read once, not observed): a synced account's by its numeric id, else the old table's. */
internal suspend fun DetailedTimelineViewModel.getJournalWithMediasAndTagWordBags(accountId: String, jId: String): JournalWrapper? =
    withContext(Dispatchers.IO) {
        if (accountId.isSyncOrSelfPrefix()) {
            jId.toLongOrNull()?.let { journalRepositoryV2.getFullJournalWrapperWithMediasAndTagWordBags(it) }
        } else {
            journalRepository.getJournalWrapperWithMediasAndTagWordBags(jId)
        }
    }
