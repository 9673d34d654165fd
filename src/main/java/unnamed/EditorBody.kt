@file:JvmName("EditorBody")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.bridaren.app.EditorActivity

/**
 * The editor's body: the editor page's WebView, in the text colour of the theme. The six states
 * are those the page's "open" requests set (WebStateCallback).
 */
@Composable
fun body(
    activity: EditorActivity,
    isNew: MutableState<Any?>,
    value: MutableState<Any?>,
    linkDialogOpen: MutableState<Any?>,
    secondValue: MutableState<Any?>,
    imageDialogOpen: MutableState<Any?>,
    codeDialogOpen: MutableState<Any?>,
    padding: PaddingValues,
) {
    val color = MaterialTheme.colorScheme.onSurface.value.toLong()
    AndroidView(
        factory = { context ->
            EditorActivity.createWebView(activity, color, isNew, value, linkDialogOpen, secondValue, imageDialogOpen, codeDialogOpen, context)
        },
        modifier = Modifier.padding(padding).fillMaxSize(),
    )
}
