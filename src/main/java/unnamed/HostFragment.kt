package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelLazy
import com.bridaren.app.helper.SharedPreferencesViewModel
import com.bridaren.app.mvvm.service.ApiService
import com.bridaren.app.mvvm.service.SyncApiService

/**
 * The settings as a dialog, which MainActivity shows from 600 dp wide (narrower screens open
 * SettingsActivity). The screen's state is built on first use from the injected services, the
 * activity's preferences view model and the "INIT_ROUTE" argument.
 */
class HostFragment : HiltBaseFragment() {
    @JvmField
    var apiService: ApiService? = null

    @JvmField
    var syncApiService: SyncApiService? = null

    @JvmField
    var newMigrationHelper: MigrationHelper? = null

    /** The activity's preferences view model, shared with the screens behind the dialog. */
    @JvmField
    val viewModelLazy = ViewModelLazy(
        SharedPreferencesViewModel::class,
        { HostActivityViewModelSource(this, 0).invoke() as androidx.lifecycle.ViewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { HostActivityViewModelSource(this, 1).invoke() as androidx.lifecycle.viewmodel.CreationExtras },
    )

    val screenState: AtlasScreenState by lazy { ViewModelInitializer(this, 0).invoke() as AtlasScreenState }

    /** Closes the dialog; with [allowStateLoss] it may close after the state was saved. */
    fun closeDialog(allowStateLoss: Boolean, fromBackPress: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { screenState.Content(currentComposer, 0) }
        }
}
