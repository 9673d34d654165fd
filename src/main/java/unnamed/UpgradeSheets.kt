package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bridaren.app.R
import com.bridaren.app.helper.SharedPreferencesViewModel
import com.bridaren.app.mvvm.service.ApiGson
import com.bridaren.app.mvvm.service.ApiService

/**
 * The template chooser the editor opens (EditorActivity's showUpgrade): the signed-in user's
 * templates from the backend; picking one hands its content and content type to [onPick], closing
 * hands on nulls.
 */
object UpgradeSheets {
    @JvmStatic
    @Composable
    fun show(
        userManager: FirebaseUserManager,
        apiService: ApiService,
        bought: Boolean,
        settings: SharedPreferencesViewModel,
        onPick: (String?, String?) -> Unit,
    ) {
        var templates by remember { mutableStateOf<List<ApiGson.CustomTemplate>?>(null) }
        LaunchedEffect(userManager) {
            val token = userManager.getIdToken()
            templates = if (token == null) emptyList() else apiService.listCustomTemplates(token, "")?.first ?: emptyList()
        }
        AlertDialog(
            onDismissRequest = { onPick(null, null) },
            confirmButton = {
                TextButton(onClick = { onPick(null, null) }) { Text(stringResource(android.R.string.cancel)) }
            },
            title = { Text(stringResource(R.string.editor_templates)) },
            text = {
                val list = templates
                when {
                    list == null -> Text(stringResource(R.string.editor_templates_loading))
                    list.isEmpty() -> Text(stringResource(R.string.editor_templates_none))
                    else -> LazyColumn {
                        items(list) { template ->
                            Column(Modifier.fillMaxWidth().clickable { onPick(template.content ?: "", template.contentType ?: "html") }.padding(vertical = 12.dp)) {
                                Text(template.name ?: "")
                            }
                        }
                    }
                }
            },
        )
    }
}
