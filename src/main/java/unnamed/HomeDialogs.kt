package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.bridaren.app.R
import com.bridaren.app.promo.gson.FestivePromo

/** A question with a confirm and a cancel button; [onResult] gets true only for confirm. */
@Composable
fun ConfirmDialog(title: String, text: String, confirmText: String, icon: Painter, onResult: (Boolean) -> Unit) {
    ConfirmCancelDialog(title, text, confirmText, stringResource(android.R.string.cancel), icon, onResult)
}

/** Like [ConfirmDialog], with its own label on the cancel button. */
@Composable
fun ConfirmCancelDialog(
    title: String,
    text: String,
    confirmText: String,
    cancelText: String,
    icon: Painter,
    onResult: (Boolean) -> Unit,
) {
    AlertDialog(
        onDismissRequest = { onResult(false) },
        icon = { Icon(icon, contentDescription = null) },
        title = { Text(title) },
        text = { Text(text) },
        confirmButton = { TextButton(onClick = { onResult(true) }) { Text(confirmText) } },
        dismissButton = { TextButton(onClick = { onResult(false) }) { Text(cancelText) } },
    )
}

/** The festive promo: its picture, title and text; [onResult] gets true when the user takes it. */
@Composable
fun FestivePromoDialog(promo: FestivePromo?, onResult: (Boolean) -> Unit) {
    AlertDialog(
        onDismissRequest = { onResult(false) },
        title = { Text(promo?.title ?: "") },
        text = {
            Column {
                val image = promo?.image
                if (!image.isNullOrBlank()) {
                    AsyncImage(
                        model = image,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxWidth().heightIn(max = 160.dp).padding(bottom = 12.dp),
                    )
                }
                Text(promo?.text ?: "")
            }
        },
        confirmButton = { TextButton(onClick = { onResult(true) }) { Text(promo?.button ?: stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = { onResult(false) }) { Text(stringResource(R.string.not_now)) } },
    )
}

/** Asks for a rating in the store; [onResult] gets true for yes. */
@Composable
fun RatingPromptDialog(onResult: (Boolean) -> Unit) {
    AlertDialog(
        onDismissRequest = { onResult(false) },
        title = { Text(stringResource(R.string.rate_title)) },
        text = { Text(stringResource(R.string.rate_text)) },
        confirmButton = { TextButton(onClick = { onResult(true) }) { Text(stringResource(R.string.rate_now)) } },
        dismissButton = { TextButton(onClick = { onResult(false) }) { Text(stringResource(R.string.not_now)) } },
    )
}
