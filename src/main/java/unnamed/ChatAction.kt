package unnamed

import androidx.compose.runtime.MutableState

/**
 * A button under an assistant message: its label, what it opens (a URL, or "agreement", "login",
 * "sync_drive_picker"), an optional icon, and whether it can still be pressed.
 */
data class ChatAction(
    val label: Int,
    val target: String,
    val icon: Int?,
    val enabled: MutableState<Boolean>,
)
