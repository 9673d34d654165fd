/*
 * Base activity that fills its user manager, linked-account repository and login handler from the
 * singleton graph before super.onCreate, then forwards login starts, enabled changes and sign-in
 * results to that handler, whose callback reaches the subclass hook onAccountReady. It also
 * mirrors the keep-screen-on setting into the window flag from a settings flow observed as
 * LiveData, posts a delayed options-menu invalidation on each start, and syncs the profile on each
 * resume. onDestroy removes the pending runnable and the settings observers.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.bridaren.app.BackupDialogFragment
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel
import kotlinx.coroutines.launch

abstract class LinkedAccountActivity: BaseActivity(),
    LoginHandlerOwner, BackupDialogFragment.Listener {

    /**
     * Created in onCreate, so the safe calls in onStart and onDestroy do nothing before then.
     */
    var mainHandler: Handler? = null
    lateinit var firebaseHelper: FirebaseUserManager
    lateinit var repository: LinkedAccountRepository
    lateinit var loginHandler: LoginHandler
    var accountLiveData: LiveData<*>? = null
    var keepScreenOn: Boolean = false
    val viewModelDelegate = ViewModelLazy(
        LinkedAccountViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )
    val isRunning = mutableStateOf(false)
    val timeoutRunnable = Runnable { invalidateOptionsMenu() }
    val linkedAccountViewModel: LinkedAccountViewModel by viewModelDelegate

    override fun provideLoginHandler(): LoginHandler = loginHandler

    fun requireLoginHandler(): LoginHandler = loginHandler

    open fun onAccountReady() {}

    /** Asks for the account; [force] asks even when someone is signed in. */
    fun startLogin(force: Boolean) {
        loginHandler.start(force)
    }

    override fun onSignInResult(signedIn: Boolean) {
        loginHandler.onSignInResult(signedIn)
    }

    /**
     * The graph's user manager and linked accounts, and the login handler on them, as Hilt's
     * injection of the activity sets them before onCreate; a subclass's own fields are its own.
     */
    private fun injectAccounts() {
        val graph = (generatedComponent() as ActivityComponentImpl).singletonComponent
        if (!this::firebaseHelper.isInitialized) firebaseHelper = graph.firebaseUserManagerProvider.get() as FirebaseUserManager
        if (!this::repository.isInitialized) repository = graph.linkedAccountRepository()
        // Built last because it takes the user manager assigned just above.
        if (!this::loginHandler.isInitialized) loginHandler = LoginHandler(this, firebaseHelper)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before anything reads the lateinit fields, and the callback assignment at the
        // end of onCreate relies on it.
        injectAccounts()
        super.onCreate(savedInstanceState)
        mainHandler = Handler(Looper.getMainLooper())
        // Read once up front so the field holds the stored value before the flow's first emission.
        keepScreenOn = AppUtilities.readSettings(this).keepScreenOn
        val data = AppUtilities.settingsFlow(this).asLiveData()
        accountLiveData = data
        data.observe(this) { settings ->
            keepScreenOn = settings.keepScreenOn
            if (keepScreenOn) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
        loginHandler.callback = { onAccountReady() }
    }

    override fun onDestroy() {
        // Drops a menu invalidation still pending from onStart.
        mainHandler?.removeCallbacks(timeoutRunnable)
        accountLiveData?.removeObservers(this)
        super.onDestroy()
    }
    override fun onResume() {
        super.onResume()
        // throws if the login handler was never set
        loginHandler
        // Runs on every resume, and lifecycleScope cancels it when the activity is destroyed.
        lifecycleScope.launch { firebaseHelper.syncProfile() }
    }

    final override fun onStart() {
        super.onStart()
        // Each start queues invalidateOptionsMenu 750 ms later.
        mainHandler?.postDelayed(timeoutRunnable, 750)
    }

    fun setLoginEnabled(enabled: Boolean) {
        loginHandler.setEnabled(enabled)
    }
}
