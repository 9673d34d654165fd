package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.InputChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bridaren.app.R
import com.bridaren.app.mvvm.viewModel.EditorViewModel

/** The editor's tags dialog. */
object ComposeKit {
    /**
     * Edits the entry's [tags]: a field adds a tag (trimmed, without a leading #, once), a tap on a
     * tag removes it, the account's other tags are offered; [onResult] gets the new list on OK, or
     * null when dismissed.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun tagsDialog(model: EditorViewModel, tags: ArrayList<String>, onResult: (ArrayList<String>?) -> Unit) {
        val chosen = remember { mutableStateListOf<String>().apply { addAll(tags) } }
        var text by remember { mutableStateOf("") }
        val known = LiveDataStates.observeAsState(model.allTagWordWrappersFromBag).value
            ?.mapNotNull { it.tagWord() }.orEmpty()
        fun add(tag: String) {
            val clean = tag.trim().removePrefix("#").trim()
            if (clean.isNotEmpty() && clean !in chosen) {
                chosen.add(clean)
            }
        }
        AlertDialog(
            onDismissRequest = { onResult(null) },
            confirmButton = {
                TextButton(onClick = {
                    add(text)
                    onResult(ArrayList(chosen))
                }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = { TextButton(onClick = { onResult(null) }) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(stringResource(R.string.editor_tags)) },
            text = {
                Column {
                    OutlinedTextField(
                        text, { value ->
                            if (value.endsWith(",") || value.endsWith("\n")) {
                                add(value.dropLast(1))
                                text = ""
                            } else {
                                text = value
                            }
                        },
                        singleLine = true,
                    )
                    FlowRow(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        for (tag in chosen.toList()) {
                            InputChip(selected = true, onClick = { chosen.remove(tag) }, label = { Text(tag) })
                        }
                    }
                    FlowRow(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        for (tag in known.filter { it !in chosen }) {
                            AssistChip(onClick = { add(tag) }, label = { Text(tag) })
                        }
                    }
                }
            },
        )
    }
}
