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

/**
 * The scaffold's bottom bar (kind 8; the editor's case of the merged SwitchLambda2): the media bar,
 * whose mood and sentiment buttons report where they are (for the pickers) and whose buttons send
 * their command to the activity.
 */
class TopBarContent(
    private val activity: EditorActivity,
    private val access: State<*>,
    private val moodOffset: MutableState<Any?>,
    private val sentimentOffset: MutableState<Any?>,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            activity.MediaBar(
                EditorActivity.accessValue(access),
                { moodOffset.value = it },
                { sentimentOffset.value = it },
                { (activity.command as MutableState<Any?>).value = it },
                composer, 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** The scaffold's snackbar host (kind 21; the editor's case of the merged SwitchLambda4). */
class BottomBarContent(
    private val snackbar: SnackbarHostState,
    private val activity: EditorActivity,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            snackbarHost(snackbar, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

@Composable
private fun snackbarHost(state: SnackbarHostState) = SnackbarHost(state)

/**
 * The sentiment and mood pickers over the editor (the editor's case 3 of the merged
 * ComposeLambda2): shown at their buttons while open; a pick goes into the entry.
 */
class ProgressContent(
    private val activity: EditorActivity,
    private val sentimentOpen: MutableState<Boolean>,
    private val sentimentOffset: MutableState<Any?>,
    private val moodOpen: MutableState<Boolean>,
    private val moodOffset: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            pickers(activity, sentimentOpen, sentimentOffset.value as Offset?, moodOpen, moodOffset.value as Offset?, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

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

@Composable
private fun pickers(
    activity: EditorActivity,
    sentimentOpen: MutableState<Boolean>,
    sentimentAt: Offset?,
    moodOpen: MutableState<Boolean>,
    moodAt: Offset?,
) {
    val density = LocalDensity.current
    fun place(at: Offset?) = with(density) { DpOffset((at?.x ?: 0f).toDp(), 0f.toDp()) }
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
