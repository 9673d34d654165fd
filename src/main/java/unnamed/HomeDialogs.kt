package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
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

/** The festive promo: its text and discount; [onResult] gets true when the user takes it. */
@Composable
fun FestivePromoDialog(promo: FestivePromo?, onResult: (Boolean) -> Unit) {
    AlertDialog(
        onDismissRequest = { onResult(false) },
        title = { Text(stringResource(R.string.festive_promo_title, promo?.discountPercent ?: 0)) },
        text = { Text(promo?.description ?: "") },
        confirmButton = {
            TextButton(onClick = { onResult(true) }) {
                Text(promo?.cta?.takeIf { it.isNotBlank() } ?: stringResource(android.R.string.ok))
            }
        },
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

/**
 * Asks the signed-out user to sign in, which the journal's sync needs; [onSignIn] starts the
 * login of the screen's account activity.
 */
@Composable
fun SignInPromptDialog(onSignIn: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.login)) },
        text = { Text(stringResource(R.string.sign_in_prompt)) },
        confirmButton = {
            TextButton(onClick = {
                onDismiss()
                onSignIn()
            }) { Text(stringResource(R.string.login)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.not_now)) } },
    )
}
