/*
 * Registers email notifications for the blog and linked account, then stores and publishes the
 * returned cloud service and refreshes email preferences; a null result changes nothing.
 */
package unnamed

import com.google.firebase.auth.FirebaseUser

class EmailNotificationSetup(
    private val viewModel: EmailServicesFragment
) {
    suspend fun run() {
        val blogUrl = viewModel.firebaseHelper.getBlogUrl()
        val linkedAccountId = viewModel.cloudService?.linkedAccountId
        // The address comes from the notification settings first, then the cloud service, then the
        // signed-in Firebase user.
        val email = viewModel.cloudService?.emailNotification?.emailLower
            ?: viewModel.cloudService?.emailLower
            ?: (viewModel.firebaseHelper.displayNameLiveData.value as FirebaseUser?)?.email
        // Any missing piece ends the run without calling the API.
        if (blogUrl == null || linkedAccountId == null || email == null) return

        val localHour = EmailServicesFragment.toLocalHour(viewModel.reminderHour)
        val result = viewModel.apiService.setupEmailNotification(blogUrl, linkedAccountId, email, localHour)
        if (result != null) {
            viewModel.cloudService = result
            publishResult(mapOf("cloudService" to result), viewModel, "emailServices")
            viewModel.updateEmailPreferences()
        }
    }
}
