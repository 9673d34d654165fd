package unnamed

import android.content.Context
import com.bridaren.app.mvvm.service.SyncApiService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ShareAcceptCoroutine(
	private val userManager: FirebaseUserManager,
	private val appContext: Context,
	private val fragment: androidx.fragment.app.u,
	private val onAccepted: Invokable,
	private val loading: MutableStateHolder,
	private val syncApiService: SyncApiService,
	private val otpState: MutableStateHolder,
	continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>?, Any?>
{
	override fun create(value: Any?, completion: Continuation<*>?): Continuation<*>
	{
		return ShareAcceptCoroutine(userManager, appContext, fragment, onAccepted, loading, syncApiService, otpState, completion as Continuation<Any?>?)
	}

	override suspend fun invoke(p1: CoroutineScope, p2: Continuation<Any?>?): Any
	{
		return (create(p1, p2) as ShareAcceptCoroutine).invokeSuspend(Unit)
	}

	override suspend fun invokeSuspend(value: Any?): Any
	{
		// Every return path below clears loading again; a thrown exception leaves it set.
		loading.setValue(true)
		val code = userManager.getCode()
		if (code == null)
		{
			// No code means nothing to accept; the same result 5 is shown as for a rejected share.
			EventTracker.showResult(fragment, 5)
			loading.setValue(false)
			return Unit
		}
		// Trims whitespace from the entered code before sending it.
		val otp = (otpState.getValue() as ScopeHolder).value.text.trim().toString()
		val success: Boolean = syncApiService.acceptShare(code, otp)
		if (!success)
		{
			EventTracker.showResult(fragment, 5)
			loading.setValue(false)
			return Unit
		}
		// The code is applied locally only after the service accepted it, then the app flow starts
		// and the callback runs.
		userManager.applyCode(code)
		AnalyticsLogger.getInstance()
		Action.start(appContext)
		EventTracker.showResult(fragment, 0)
		onAccepted.invoke()
		loading.setValue(false)
		return Unit
	}
}
