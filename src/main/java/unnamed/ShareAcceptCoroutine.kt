/*
 * Accepts a share by sending the user's id token and the trimmed OTP text to the sync API, with
 * loading true while this runs. A missing token or a rejected accept shows feedback, clears
 * loading and returns early. On success it looks up the user, schedules sync work and shows
 * feedback.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.FragmentActivity
import com.bridaren.app.mvvm.service.SyncApiService

class ShareAcceptCoroutine(
	private val userManager: FirebaseUserManager,
	private val appContext: Context,
	private val fragment: FragmentActivity,
	private val onAccepted: () -> Unit,
	private val loading: MutableState<Boolean>,
	private val syncApiService: SyncApiService,
	private val otpState: MutableState<TextFieldValue>,
)
{
	suspend fun invokeSuspend()
	{
		loading.value = true
		val code = userManager.getIdToken()
		if (code == null)
		{
			Feedback.show(fragment, 5)
			loading.value = false
			return
		}
		val otp = otpState.value.text.trim().toString()
		val success: Boolean = syncApiService.acceptShare(code, otp)
		if (!success)
		{
			Feedback.show(fragment, 5)
			loading.value = false
			return
		}
		userManager.lookupUser(code)
		SyncCompressScheduler.scheduler.value
		SyncCompressScheduler.schedule(appContext)
		Feedback.show(fragment, 0)
		// The callback runs before loading is cleared, so the loading flag is still true while it
		// executes.
		onAccepted.invoke()
		loading.value = false
	}
}
