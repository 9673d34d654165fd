package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository
import com.bridaren.app.mvvm.viewModel.LinkedAccountViewModel

abstract class LinkedAccountActivity: BaseActivity(),
    LoginHandlerOwner {

    var mainHandler: Handler? = null
    lateinit var firebaseHelper: FirebaseUserManager
    lateinit var repository: LinkedAccountRepository
    lateinit var loginHandler: LoginHandler
    var accountLiveData: LiveData<*>? = null
    var keepScreenOn: Boolean = false
    val viewModelDelegate = ViewModelLazy(
        LinkedAccountViewModel::class,
        ActivityViewModelProducer(this, 0),
        ViewModelFactoryProducer(this),
        ActivityViewModelProducer(this, 1),
    )
    /**
     * Compose state, so readers recompose whenever it changes.
     */
    val isRunning = mutableStateOf(false)
    /**
     * Posted in onStart and removed in onDestroy, so it never runs after the activity is gone.
     */
    val timeoutRunnable = DispatchRunnable(this, 12)
    val linkedAccountViewModel: LinkedAccountViewModel by viewModelDelegate

    override fun provideLoginHandler(): LoginHandler = loginHandler

    open fun onAccountReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainHandler = Handler(Looper.getMainLooper())
        // Read once here for an immediate value; the observer below applies later changes.
        keepScreenOn = AppUtilities.readSettings(this).keepScreenOn
        val data = AppUtilities.settingsFlow(this).asLiveData()
        accountLiveData = data
        // Bound to this lifecycle; onDestroy also removes the observers.
        data.observe(this, ObserverAdapter(ActivityCallback(this, 1), 4))
        // Must run after super.onCreate, with loginHandler already set; a lateinit read throws
        // otherwise.
        loginHandler.callback = ActivityCallback(this, 0)
    }

    override fun onDestroy() {
        mainHandler?.removeCallbacks(timeoutRunnable)
        accountLiveData?.removeObservers(this)
        super.onDestroy()
    }
    override fun onResume() {
        super.onResume()
        // throws if the login handler was never set
        loginHandler
        // lifecycleScope cancels this task when the activity is destroyed.
        CoroutineLauncher.launch(lifecycleScope, null, null, ActivityTask(this, null, 28), 3)
    }

    final override fun onStart() {
        super.onStart()
        // Each onStart posts again, after 750 ms; the posts are not removed on stop.
        mainHandler?.postDelayed(timeoutRunnable, 750)
    }

    fun setLoginEnabled(enabled: Boolean) {
        loginHandler.setEnabled(enabled)
    }
}
