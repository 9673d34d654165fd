package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The editor's menu sheets (media, place, weather, paragraph styles, insert). */
object MenuDialogs {
    /**
     * A bottom sheet titled [title] listing [items]; a tap on an enabled entry closes the sheet
     * ([open] set false) and hands the entry to [onSelect].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun show(open: MutableState<Boolean>, title: String, items: List<MenuItem>, onSelect: (MenuItem) -> Unit) {
        ModalBottomSheet(onDismissRequest = { open.value = false }) {
            Text(
                title,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            )
            LazyColumn(Modifier.navigationBarsPadding()) {
                items(items) { item ->
                    val color = if (item.active) MaterialTheme.colorScheme.primary else LocalContentColor.current
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth()
                            .clickable(enabled = item.enabled) {
                                open.value = false
                                onSelect(item)
                            }
                            .alpha(if (item.enabled) 1f else 0.38f)
                            .padding(horizontal = 24.dp, vertical = 14.dp),
                    ) {
                        Icon(
                            painterResource(item.icon), null,
                            tint = if (item.tinted || item.active) color else Color.Unspecified,
                            modifier = Modifier.size(24.dp),
                        )
                        Text(
                            item.label, color = color,
                            fontWeight = if (item.active) FontWeight.Bold else null,
                            modifier = Modifier.padding(start = 16.dp),
                        )
                    }
                }
            }
        }
    }
}
