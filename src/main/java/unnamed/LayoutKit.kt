package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bridaren.app.R

/** Padding in dp for Java callers, and the editor's text colour picker. */
object LayoutKit {
    /** The colours offered, as RRGGBB; the empty first one resets to the default. */
    @JvmField
    val TEXT_COLORS = listOf(
        "", "E53935", "D81B60", "8E24AA", "3949AB", "1E88E5", "00897B", "43A047",
        "FDD835", "FB8C00", "6D4C41", "757575",
    )

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    /**
     * The colour picker: a row of [TEXT_COLORS] for the text colour (index 0) and one for the
     * highlight (index 1); [onResult] gets the index and the picked colour ("" resets), or two
     * nulls when dismissed. Without [access] the colours show dimmed (applying them asks for
     * premium).
     */
    @JvmStatic
    @Composable
    fun lockDialog(access: Boolean, onResult: (Int?, String?) -> Unit) {
        AlertDialog(
            onDismissRequest = { onResult(null, null) },
            confirmButton = {},
            dismissButton = { TextButton(onClick = { onResult(null, null) }) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(stringResource(R.string.editor_text_color)) },
            text = {
                androidx.compose.foundation.layout.Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    for (target in 0..1) {
                        Text(stringResource(if (target == 0) R.string.editor_text_color else R.string.editor_highlight))
                        LazyVerticalGrid(
                            GridCells.Fixed(6),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            itemsIndexed(TEXT_COLORS) { _, hex ->
                                val color = if (hex.isEmpty()) MaterialTheme.colorScheme.surface else Color(android.graphics.Color.parseColor("#$hex"))
                                androidx.compose.foundation.layout.Box(
                                    Modifier.size(32.dp).alpha(if (access) 1f else 0.5f)
                                        .background(color, CircleShape)
                                        .border(1.dp, MaterialTheme.colorScheme.outline, CircleShape)
                                        .clickable { onResult(target, hex) }
                                )
                            }
                        }
                    }
                }
            },
        )
    }
}
