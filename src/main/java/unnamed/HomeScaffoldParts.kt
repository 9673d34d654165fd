package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bridaren.app.MainActivity
import com.bridaren.app.R
import com.bridaren.app.mvvm.models.entity.LinkedAccount
import java.util.Date

/**
 * The button that writes a new entry in the selected account. It shows on the tabs of the bottom
 * layout (the rail has its own) and not on the atlas and Pal tabs; it shrinks to its icon while
 * [fabExpanded] is false.
 */
@Composable
fun HomeFab(
    fullScreenTab: Boolean,
    bottomNavigation: Boolean,
    showFab: State<Boolean>,
    snackbarVisible: State<Boolean>,
    snackbarState: SnackbarHostState,
    fabExpanded: MutableState<Boolean>,
    activity: MainActivity,
    account: LinkedAccount?,
) {
    AnimatedVisibility(visible = !fullScreenTab && bottomNavigation && showFab.value && !snackbarVisible.value) {
        ExtendedFloatingActionButton(
            text = { Text(stringResource(R.string.new_entry)) },
            icon = { Icon(painterResource(R.drawable.ic_add), contentDescription = null) },
            onClick = { activity.openEditor(account?.linkedAccountId ?: "") },
            expanded = fabExpanded.value,
        )
    }
}

/** The scaffold's snackbars; the atlas and Pal tabs show none. */
@Composable
fun SnackbarSlot(hostState: SnackbarHostState, context: Context, selectedTab: MutableState<Int>) {
    if (selectedTab.value < 3) {
        SnackbarHost(hostState)
    }
}

/** The avatar of Pal on its tab: a plain disc of Pal's colour. */
object PalAvatar {
    @JvmField
    val painter: Painter = ColorPainter(Color(0xFF7E57C2))
}

/**
 * The passcode screen over the home screen: digits are entered on a keypad and the overlay goes
 * away once they match the stored passcode.
 */
@Composable
fun AnimatedVisibilityScope.PasscodeOverlay(activity: MainActivity, context: Context) {
    var entered by remember { mutableStateOf("") }
    var wrong by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background, RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                stringResource(if (wrong) R.string.wrong_passcode else R.string.enter_passcode),
                style = MaterialTheme.typography.titleMedium,
                color = if (wrong) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onBackground,
            )
            Spacer(Modifier.height(16.dp))
            Text("\u2022".repeat(entered.length), fontSize = 32.sp, modifier = Modifier.height(48.dp))
            Spacer(Modifier.height(16.dp))
            val keys = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "\u232b")
            keys.chunked(3).forEach { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    row.forEach { key ->
                        TextButton(
                            onClick = {
                                wrong = false
                                entered = if (key == "\u232b") entered.dropLast(1) else entered + key
                                val passcode = JourneyUtils.getPasscode(context)
                                if (entered.length >= passcode.length) {
                                    if (entered == passcode) {
                                        PerformanceTracker.instance().lastActive = Date()
                                        activity.passcodeRequired.value = false
                                    } else {
                                        wrong = true
                                    }
                                    entered = ""
                                }
                            },
                            enabled = key.isNotEmpty(),
                            modifier = Modifier.size(72.dp),
                        ) {
                            Text(key, fontSize = 24.sp, textAlign = TextAlign.Center)
                        }
                    }
                }
            }
            Spacer(Modifier.padding(8.dp))
        }
    }
}
