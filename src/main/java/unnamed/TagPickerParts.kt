package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bridaren.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The tag picker's pieces that TagListContent calls, and the dp/Color APIs it reaches, for Java. */
object TagPickerParts {
    @JvmStatic
    @Composable
    fun surface(
        modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Long = 0L, contentColor: Long = 0L,
        tonalElevation: Float = 0f, shadowElevation: Float = 0f, border: BorderStroke? = null, content: @Composable () -> Unit,
    ) {
        val background = Color(color.toULong())
        Surface(
            modifier, shape, background, if (contentColor != 0L) Color(contentColor.toULong()) else contentColorFor(background),
            tonalElevation.dp, shadowElevation.dp, border, content,
        )
    }

    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic
    @Composable
    fun hintColor(alpha: Float): Long = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = alpha).value.toLong()

    @JvmStatic
    @Composable
    fun text(text: String, modifier: Modifier, color: Long, textAlign: Int) {
        Text(text, modifier, Color(color.toULong()), textAlign = TextAlign.values()[textAlign - 1])
    }

    @JvmStatic
    @Composable
    fun textButton(onClick: () -> Unit, modifier: Modifier, content: @Composable RowScope.() -> Unit) {
        TextButton(onClick, modifier, content = content)
    }

    @JvmStatic
    @Composable
    fun lazyColumn(modifier: Modifier, state: LazyListState, content: LazyListScope.() -> Unit) {
        LazyColumn(modifier, state, content = content)
    }

    @JvmField
    val cancelButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.cancel)) }

    @JvmField
    val saveButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.tags_save)) }

    /** The field that names a tag; the add button and the keyboard's done add it, a blank name is not added. */
    @JvmStatic
    @Composable
    fun tagField(query: MutableState<String>, modifier: Modifier?, onAdd: () -> Unit) {
        val add = { if (query.value.isNotBlank()) onAdd() }
        OutlinedTextField(
            query.value, { query.value = it }, (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 12.dp),
            singleLine = true,
            placeholder = { Text(stringResource(R.string.tags_hint)) },
            trailingIcon = {
                IconButton(add, enabled = query.value.isNotBlank()) {
                    Icon(painterResource(R.drawable.ic_add), stringResource(R.string.tags_add))
                }
            },
            keyboardActions = androidx.compose.foundation.text.KeyboardActions(onDone = { add() }),
        )
    }
}

/** Adds the typed tag once, shows the list's top where it lands, and empties the field. */
class TagAddAction(
    private val selected: SnapshotStateList<String>, private val query: MutableState<String>,
    private val scope: CoroutineScope, private val state: LazyListState,
) : () -> Unit {
    override fun invoke() {
        if (!selected.contains(query.value)) {
            selected.add(query.value)
            scope.launch { state.scrollToItem(0) }
        }
        query.value = ""
    }
}

/** The dialog's answer: the chosen tags on save ([selected] non-null), null on cancel. */
class TagResultAction(private val onResult: (Any?) -> Unit, private val selected: SnapshotStateList<String>?) : () -> Unit {
    override fun invoke() {
        onResult(selected?.let { ArrayList(it) })
    }
}

/** The list's rows: the chosen tags (ticked; a tap drops one), then the account's other tags (a tap adds one). */
class TagListItems(
    private val chosen: List<String>, private val others: List<TagWordBagWrapper>,
    private val selected: SnapshotStateList<String>, private val scope: CoroutineScope, private val state: LazyListState,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        list.items(chosen) { tag -> TagRow(tag, true) { selected.remove(tag) } }
        list.items(others) { wrapper ->
            val tag = wrapper.tagWord() ?: ""
            TagRow(tag, false) {
                if (!selected.contains(tag)) selected.add(tag)
                scope.launch { state.scrollToItem(0) }
            }
        }
    }
}

@Composable
private fun TagRow(tag: String, checked: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked, null)
        Text(tag, Modifier.padding(start = 8.dp))
    }
}
