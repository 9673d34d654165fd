package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.bridaren.app.EditorActivity
import com.bridaren.app.R
import com.bridaren.app.custom.ScopedImage
import com.bridaren.app.gson.EditorStatesGson
import java.security.PrivateKey

/**
 * The items of the editor's bottom bar (the editor's case 0 of the merged EditorLambdaFactory,
 * whose item contents are written here): the first picture (or the media button), paragraph
 * style, mood and sentiment (which report their place for the pickers), tags, location, weather,
 * then the inline marks, undo and redo, colour and insert. [onAction] gets the command that
 * EditorBottomSheetHandler opens.
 */
class MediaRowContent(
    private val image: ScopedImage?,
    private val activity: EditorActivity,
    private val onAction: (Any?) -> Unit,
    private val key: PrivateKey?,
    private val onMoodPlaced: (Any?) -> Unit,
    private val onSentimentPlaced: (Any?) -> Unit,
    private val enabled: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(key = (image as? ScopedImage.External)?.uri?.toString() ?: "") {
            IconButton(onClick = { onAction(if (image != null) "multipleMedia" else "mediaBottomSheet") }) {
                when (image) {
                    is ScopedImage.External -> Thumbnail(image.uri)
                    is ScopedImage.Internal -> Thumbnail(image.file)
                    else -> Icon(painterResource(R.drawable.camera_dialog_gallery), stringResource(R.string.title_add_media))
                }
            }
        }
        scope.item { ToolButton(R.drawable.ic_image, R.string.title_add_media) { onAction("mediaBottomSheet") } }
        scope.item { ParagraphStyleButton() }
        scope.item {
            Box(Modifier.onGloballyPositioned { onMoodPlaced(it.positionInRoot()) }) {
                ToolButton(R.drawable.ic_activity, R.string.title_activities) { onAction("activity") }
            }
        }
        scope.item {
            Box(Modifier.onGloballyPositioned { onSentimentPlaced(it.positionInRoot()) }) {
                IconButton(onClick = { onAction("sentiment") }) { SentimentIcon() }
            }
        }
        scope.item { ToolButton(R.drawable.ic_task, R.string.editor_tags) { onAction("tags") } }
        scope.item { SectionEnd() }
        scope.item {
            val content = (activity.editorState as MutableState<*>).value as EditorContent?
            ToolButton(R.drawable.ic_location, R.string.title_gps, content?.isLocationValid() == true) { onAction("location") }
        }
        scope.item { ToolButton(R.drawable.ic_metadata, R.string.title_weather) { onAction("weather") } }
        scope.item { SectionEnd() }
        scope.item { MarkButton(R.drawable.ic_bold, R.string.editor_bold, { it.bold }, 4) }
        scope.item { MarkButton(R.drawable.ic_italic, R.string.editor_italic, { it.italic }, 0) }
        scope.item { MarkButton(R.drawable.ic_underline, R.string.editor_underline, { it.underline }, 7) }
        scope.item { MarkButton(R.drawable.ic_strikethrough, R.string.editor_strike, { it.strike }, 1) }
        scope.item { SectionEnd() }
        scope.item { ActionButton(R.drawable.ic_ordered_list, R.string.editor_undo, { it.canUndo }, 3) }
        scope.item { ActionButton(R.drawable.ic_unordered_list, R.string.editor_redo, { it.canRedo }, 6) }
        scope.item { SectionEnd() }
        scope.item { ToolButton(R.drawable.ic_text, R.string.editor_text_color) { onAction("colorPicker") } }
        scope.item { ToolButton(R.drawable.ic_horizontal_rule, R.string.insert) { onAction("insertBottomSheet") } }
    }

    @Composable
    private fun Thumbnail(model: Any) {
        AsyncImage(model, null, Modifier.size(32.dp).clip(RoundedCornerShape(6.dp)), contentScale = ContentScale.Crop)
    }

    @Composable
    private fun ToolButton(icon: Int, label: Int, highlighted: Boolean = false, onClick: () -> Unit) {
        IconButton(onClick = onClick, enabled = enabled) {
            Icon(
                painterResource(icon), stringResource(label),
                tint = if (highlighted) MaterialTheme.colorScheme.primary else LocalContentColor.current,
            )
        }
    }

    /** An inline mark (EditorFormatAction [action]), tinted while it applies at the cursor. */
    @Composable
    private fun MarkButton(icon: Int, label: Int, active: (EditorStatesGson.ActiveStates) -> Boolean, action: Int) {
        val states = (activity.activeStates as MutableState<*>).value as EditorStatesGson.ActiveStates?
        val on = states != null && active(states)
        IconButton(onClick = { EditorFormatAction(activity, true, action.toByte()).invoke() }) {
            Icon(
                painterResource(icon), stringResource(label),
                tint = if (on) MaterialTheme.colorScheme.primary else LocalContentColor.current.copy(alpha = 0.74f),
            )
        }
    }

    /** Undo or redo (EditorFormatAction [action]), enabled while the page can do it. */
    @Composable
    private fun ActionButton(icon: Int, label: Int, can: (EditorStatesGson.ActionStates) -> Boolean, action: Int) {
        val states = (activity.actionStates as MutableState<*>).value as EditorStatesGson.ActionStates
        IconButton(onClick = { EditorFormatAction(activity, true, action.toByte()).invoke() }, enabled = can(states)) {
            Icon(painterResource(icon), stringResource(label))
        }
    }

    /** The paragraph style at the cursor (its icon and name); a tap opens the styles. */
    @Composable
    private fun ParagraphStyleButton() {
        val states = (activity.activeStates as MutableState<*>).value as EditorStatesGson.ActiveStates?
        // The order decides precedence when several states are active: blockquote, then heading,
        // then lists, table and code. A null state shows body.
        val label = when {
            states == null -> R.drawable.ic_text to R.string.body
            states.blockquote -> R.drawable.ic_blockquote to R.string.blockquote
            states.heading.active -> when (states.heading.level) {
                1 -> R.drawable.ic_h1 to R.string.header_1
                2 -> R.drawable.ic_h2 to R.string.header_2
                3 -> R.drawable.ic_h3 to R.string.header_3
                4 -> R.drawable.ic_numbers to R.string.header_4
                5 -> R.drawable.ic_numbers to R.string.header_5
                else -> R.drawable.ic_numbers to R.string.header_6
            }
            states.orderedList -> R.drawable.ic_ordered_list to R.string.ordered_list
            states.bulletList -> R.drawable.ic_unordered_list to R.string.unordered_list
            states.taskList -> R.drawable.ic_task to R.string.task_list
            states.table -> R.drawable.ic_table to R.string.table
            states.codeBlock -> R.drawable.ic_data_object to R.string.pre
            else -> R.drawable.ic_text to R.string.body
        }
        androidx.compose.material3.TextButton(onClick = { onAction("paragraphStylesBottomSheet") }, enabled = enabled) {
            Icon(painterResource(label.first), null, Modifier.padding(end = 8.dp).size(18.dp))
            Text(stringResource(label.second), Modifier.width(64.dp), maxLines = 1)
        }
    }

    /** The entry's sentiment as a face; the plain icon while it has none. */
    @Composable
    private fun SentimentIcon() {
        val content = (activity.editorState as MutableState<*>).value as EditorContent?
        val sentiment = content?.sentiment
        // Null or at most 0 gives none, below 0.5 very dissatisfied, below 1 dissatisfied, exactly
        // 1 neutral, below 1.5 satisfied, and anything higher very satisfied.
        val drawable = when {
            sentiment == null || sentiment <= 0.0 -> R.drawable.ic_sentiment_2
            sentiment < 0.5 -> R.drawable.ic_sentiment_very_dissatisfied
            sentiment < 1.0 -> R.drawable.ic_sentiment_dissatisfied
            sentiment == 1.0 -> R.drawable.ic_sentiment_neutral
            sentiment < 1.5 -> R.drawable.ic_sentiment_satisfied
            else -> R.drawable.ic_sentiment_very_satisfied
        }
        Icon(painterResource(drawable), stringResource(R.string.sentiment), tint = Color.Unspecified)
    }

    @Composable
    private fun SectionEnd() {
        VerticalDivider(Modifier.padding(horizontal = 4.dp).size(1.dp, 24.dp))
    }
}
