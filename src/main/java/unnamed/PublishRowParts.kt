package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bridaren.app.R
import com.bridaren.app.mvvm.service.ApiGson

/** The publish list row's (PublishServiceItem) calls of the dp and role APIs, and its button's content, for Java. */
object PublishRowParts {
    @JvmStatic
    @Composable
    fun icon(painter: Painter, modifier: Modifier) {
        Icon(painter, null, modifier)
    }

    @JvmStatic
    @Composable
    fun text(text: String, fontWeight: FontWeight?, maxLines: Int, style: TextStyle) {
        Text(text, fontWeight = fontWeight, overflow = TextOverflow.Ellipsis, maxLines = maxLines, style = style)
    }

    @JvmStatic
    @Composable
    fun progress(modifier: Modifier, strokeWidth: Float) {
        CircularProgressIndicator(modifier, strokeWidth = strokeWidth.dp)
    }

    @JvmStatic
    @Composable
    fun iconButton(onClick: () -> Unit, modifier: Modifier, content: @Composable () -> Unit) {
        IconButton(onClick, modifier, content = content)
    }

    /** The row's remove button. */
    @JvmField
    val buttonContent: @Composable () -> Unit = { Icon(Icons.Filled.Delete, stringResource(R.string.editor_remove)) }
}

/** A blog's remove button: the blog is kept as the one to remove, and the screen asks to confirm it. */
class SelectServiceAction(
    private val service: ApiGson.PublishService,
    private val pending: MutableState<Any?>,
    private val confirming: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        pending.value = service
        confirming.value = true
    }
}
