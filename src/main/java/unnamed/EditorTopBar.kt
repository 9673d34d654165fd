@file:JvmName("EditorTopBar")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bridaren.app.EditorActivity
import com.bridaren.app.R
import java.text.DateFormat

/**
 * The editor's top bar: the done button (a check while there are unsaved changes, else a cross;
 * it saves and closes), the entry's date (a tap opens the date picker) and delete (asks first).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun render(activity: EditorActivity, deleteDialogOpen: MutableState<Boolean>) {
    val content = (activity.editorState as MutableState<*>).value as EditorContent?
    val dirty = (activity.isDirty as MutableState<*>).value == true
    val busy = (activity.busy as MutableState<*>).value == true
    TopAppBar(
        title = {
            if (content != null) {
                TextButton(onClick = { (activity.showDatePicker as MutableState<Any?>).value = true }) {
                    Text(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(content.dateOfJournal))
                }
            }
        },
        navigationIcon = {
            FilledIconButton(onClick = { activity.saveAndClose(true) }, enabled = !busy) {
                Icon(if (dirty) Icons.Filled.Check else Icons.Filled.Close, stringResource(R.string.editor_done))
            }
        },
        actions = {
            IconButton(onClick = { deleteDialogOpen.value = true }) {
                Icon(Icons.Filled.Delete, stringResource(R.string.title_delete))
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surfaceColorAtElevation(2.dp)),
    )
}
