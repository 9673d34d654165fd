package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.bridaren.app.R
import com.bridaren.app.custom.ScopedImage
import com.bridaren.app.mvvm.viewModel.EditorViewModel

/** The editor's media list dialog. */
object UiKit {
    /**
     * The entry's media in a grid, each with a remove button ([onRemove]); "add" asks for more
     * ([onAdd]), closing goes to [onDismiss].
     */
    @JvmStatic
    @Composable
    fun mediaListDialog(model: EditorViewModel, media: List<ScopedImage>, onAdd: () -> Unit, onRemove: (ScopedImage) -> Unit, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onAdd) { Text(stringResource(R.string.title_add_media)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
            text = {
                LazyVerticalGrid(GridCells.Fixed(3), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(media) { image ->
                        Box(Modifier.aspectRatio(1f)) {
                            val model: Any? = when (image) {
                                is ScopedImage.External -> image.uri
                                is ScopedImage.Internal -> image.file
                                else -> null
                            }
                            if (model != null) {
                                AsyncImage(model, null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
                            } else {
                                Icon(painterResource(R.drawable.camera_dialog_file), null, Modifier.align(Alignment.Center))
                            }
                            IconButton(onClick = { onRemove(image) }, modifier = Modifier.align(Alignment.TopEnd)) {
                                Icon(painterResource(R.drawable.places_remove), stringResource(R.string.editor_remove))
                            }
                        }
                    }
                }
            },
        )
    }
}
