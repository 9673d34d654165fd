/*
 * Restores a selected backup on the IO dispatcher, then reports the outcome through onMessage as a
 * localized string and through a Feedback call, and finally calls onFinished. restoreState is true
 * while the restore runs and is set back to false only after onFinished.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.bridaren.app.R
import com.bridaren.app.mvvm.viewModel.ImporterViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File

/**
 * Executes import restore operations from selected backup sources.
 */
internal class RestoreTask(
    private val viewModel: ImporterViewModel,
    private val context: Context,
    private val fileName: String,
    private val onMessage: (String) -> Unit,
    private val onFinished: () -> Unit,
    private val busy: MutableState<Boolean>,
    private val pendingFlag: MutableState<Boolean>,
    private val restoreState: MutableState<Boolean>,
    private val selectedFile: MutableState<File?>,
    private val selectedType: MutableState<ImportKinds?>,
    private val selectedPath: MutableState<TextFieldValue?>,
) {
    suspend fun run() {
        // While busy, the first call only sets pendingFlag and returns. A later call made while
        // pendingFlag is already set, or any call made while not busy, runs the restore.
        if (this@RestoreTask.busy.value) {
            if (!this.pendingFlag.value) {
                this.pendingFlag.value = true
                return
            }
        }

        this@RestoreTask.restoreState.value = true

        val file = this@RestoreTask.selectedFile.value
        val type = this@RestoreTask.selectedType.value
        // selectedPath must be set, since !! throws on null; its text is passed as pwd.
        val path = this@RestoreTask.selectedPath.value!!.text
        // The restore helper runs off the main thread, and only its result is used afterwards.
        val result = withContext(Dispatchers.IO) {
            SecondaryIllustrationEffect(
                uri = file,
                viewModel = this@RestoreTask.viewModel,
                context = this@RestoreTask.context,
                filename = this@RestoreTask.fileName,
                type = type,
                pwd = path
            )
        }

        // Only a result equal to true counts as success; false or null picks the error string.
        val message = if (result == true) {
            R.string.toast_restore_success
        } else {
            R.string.toast_restore_error
        }
        val toastMessage = this@RestoreTask.context.getString(message)
        this@RestoreTask.onMessage(toastMessage)

        if (result == true) {
            Feedback.show(this@RestoreTask.context, 0)
        } else {
            Feedback.show(this@RestoreTask.context, 5)
        }
        this@RestoreTask.onFinished()
        // This is cleared after onFinished, so onFinished still sees restoreState as true.
        this@RestoreTask.restoreState.value = false
    }
}
