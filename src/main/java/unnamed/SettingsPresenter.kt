package unnamed

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import com.bridaren.app.R
import com.bridaren.app.helper.SharedPreferencesViewModel
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository
import com.bridaren.app.mvvm.service.SyncApiService
import com.bridaren.app.mvvm.viewModel.ImporterViewModel

/**
 * SettingsActivity's screen state: the settings pages, opened at the intent's "INIT_ROUTE", the
 * message the screen shows, and whether a permission it asked for was refused.
 */
class SettingsPresenter(
    @JvmField val context: Context,
    private val settings: SharedPreferencesViewModel,
    private val initRoute: String?,
    private val onClose: () -> Unit,
    private val userManager: FirebaseUserManager,
    private val syncApiService: SyncApiService,
    private val linkedAccounts: LinkedAccountRepository,
    private val importer: ImporterViewModel,
) {
    @JvmField
    val permissionDenied: MutableState<Boolean> = mutableStateOf(false)
    private val message: MutableState<String?> = mutableStateOf(null)

    /** The account the home screen shows ("" for the local journal), which an import writes to. */
    private fun selectedAccountId(): String =
        context.getSharedPreferences(context.selectedAccountPrefsName(), Context.MODE_PRIVATE)
            .getString(SharedPreferenceStringLiveData.KEY, "") ?: ""

    fun showMessage(text: String) {
        message.value = text
    }

    @Composable
    fun Content() {
        ThemeComponents.AppTheme(settings) {
            SettingsNavigation(initRoute, onClose, { back -> CloudServicesSettings(userManager, syncApiService, back) }) { back ->
                DataSettings(
                    back,
                    { uri, dismiss -> RestoreDialog(importer, selectedAccountId(), uri, ::showMessage, dismiss) },
                ) { print, close -> CloudJobsPage(print, userManager, syncApiService, linkedAccounts, close) }
            }
            message.value?.let { text ->
                AlertDialog(
                    onDismissRequest = { message.value = null },
                    text = { Text(text) },
                    confirmButton = { TextButton(onClick = { message.value = null }) { Text(stringResource(android.R.string.ok)) } },
                )
            }
        }
    }
}
