package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.key
import androidx.compose.ui.res.stringResource

/**
 * The settings dialog's content (kind 0): the settings pages, opened at the dialog's route (the
 * "INIT_ROUTE" argument, or the screen MainActivity asks for while the dialog is open), and the
 * message the dialog shows. Built with a changed mask, it recomposes [AtlasScreenState.Content].
 */
class SettingsScreenContent private constructor(private val state: AtlasScreenState, private val kind: Int, private val changed: Int) :
    Function2<Composer, Int, Unit> {
    constructor(state: AtlasScreenState, kind: Byte) : this(state, kind.toInt(), 0)

    constructor(state: AtlasScreenState, changed: Int) : this(state, -1, changed)

    private val pages by lazy { composableLambdaInstance(-201162212, true, @Composable { SettingsPages(state) }) }

    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 0) {
            pages.invoke(composer, changed)
        } else {
            state.Content(composer, this.changed or 1)
        }
    }
}

@Composable
private fun SettingsPages(state: AtlasScreenState) {
    val route = state.exportUrl.value as String?
    val graph = (state.activity.application as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as RepositoryProvider
    key(route) {
        SettingsNavigation(state, route ?: state.argument, { state.onDismiss.invoke() }, { back -> CloudServicesSettings(state.activity.firebaseHelper, state.syncApiService, back) }) { back ->
            DataSettings(back, { uri, dismiss ->
                val importer = androidx.lifecycle.ViewModelProvider(state.activity)[com.bridaren.app.mvvm.viewModel.ImporterViewModel::class.java]
                val account = state.activity.getSharedPreferences(state.activity.selectedAccountPrefsName(), android.content.Context.MODE_PRIVATE)
                    .getString(SharedPreferenceStringLiveData.KEY, "") ?: ""
                RestoreDialog(importer, account, uri, state::setMessage, dismiss)
            }) { print, close ->
                CloudJobsPage(print, state.activity.firebaseHelper, state.syncApiService, graph.linkedAccountRepository(), close)
            }
        }
    }
    (state.message.value as String?)?.takeIf { it.isNotEmpty() }?.let { text ->
        AlertDialog(
            onDismissRequest = { state.setMessage(null) },
            text = { Text(text) },
            confirmButton = { TextButton(onClick = { state.setMessage(null) }) { Text(stringResource(android.R.string.ok)) } },
        )
    }
}
