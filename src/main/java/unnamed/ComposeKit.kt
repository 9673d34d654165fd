package unnamed

import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import com.bridaren.app.mvvm.viewModel.EditorViewModel

/** The editor's tags dialog. */
object ComposeKit {
    /**
     * The program's tag picker (TagListContent) in an alert dialog: [onResult] gets the chosen
     * tags on save, or null when cancelled or dismissed.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun tagsDialog(model: EditorViewModel, tags: ArrayList<String>, onResult: (ArrayList<String>?) -> Unit) {
        val content = rememberComposableLambda(-1306365622, true, TagListContent(model, tags, onResult as (Any?) -> Any?, 0))
        BasicAlertDialog(onDismissRequest = { onResult(null) }) {
            content.invoke(currentComposer, 0)
        }
    }
}
