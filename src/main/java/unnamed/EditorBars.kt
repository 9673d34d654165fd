@file:JvmName("EditorBars")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import com.bridaren.app.EditorActivity
import com.bridaren.app.R

/** The scaffold's snackbar host (BottomBarContent). */
@Composable
fun snackbarHost(state: SnackbarHostState) = SnackbarHost(state)

/** The sentiments offered, with their faces: very dissatisfied to very satisfied. */
private val SENTIMENTS = listOf(
    0.25 to R.drawable.ic_sentiment_very_dissatisfied,
    0.75 to R.drawable.ic_sentiment_dissatisfied,
    1.0 to R.drawable.ic_sentiment_neutral,
    1.25 to R.drawable.ic_sentiment_satisfied,
    1.75 to R.drawable.ic_sentiment_very_satisfied,
)

/** How many moods (activities) the picker offers; 0 is none. */
private const val MOODS = 12

/**
 * The sentiment and mood pickers over the editor (ProgressContent): shown at their buttons while
 * open; a pick goes into the entry.
 */
@Composable
fun pickers(
    activity: EditorActivity,
    sentimentOpen: MutableState<Boolean>,
    sentimentAt: Any?,
    moodOpen: MutableState<Boolean>,
    moodAt: Any?,
) {
    val density = LocalDensity.current
    fun place(at: Any?) = with(density) { DpOffset(((at as Offset?)?.x ?: 0f).toDp(), 0f.toDp()) }
    // Only one picker is shown at a time: the sentiment picker wins when both flags are set.
    if (sentimentOpen.value) {
        DropdownMenu(expanded = true, onDismissRequest = { sentimentOpen.value = false }, offset = place(sentimentAt)) {
            Row {
                for ((value, face) in SENTIMENTS) {
                    IconButton(onClick = {
                        EditorActivity.updateEditorState(activity) { (it as EditorContent).sentiment = value }
                        sentimentOpen.value = false
                    }) { Icon(painterResource(face), null, tint = Color.Unspecified) }
                }
            }
        }
    } else if (moodOpen.value) {
        DropdownMenu(expanded = true, onDismissRequest = { moodOpen.value = false }, offset = place(moodAt)) {
            for (mood in 0..MOODS) {
                DropdownMenuItem(
                    text = { Text(if (mood == 0) stringResource(R.string.editor_no_mood) else stringResource(R.string.editor_mood, mood)) },
                    leadingIcon = { Icon(painterResource(R.drawable.ic_activity), null) },
                    onClick = {
                        EditorActivity.updateEditorState(activity) { (it as EditorContent).activity = mood }
                        moodOpen.value = false
                    },
                )
            }
        }
    }
}
