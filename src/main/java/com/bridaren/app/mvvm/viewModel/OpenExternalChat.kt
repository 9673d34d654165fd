/*
 * Fetches the external chat URL for a service from the API and passes it to open, resetting
 * openingExternalChat whether or not that succeeded.
 */
package com.bridaren.app.mvvm.viewModel

import com.bridaren.app.R
import unnamed.ApiException
import java.util.concurrent.CancellationException

internal suspend fun PalViewModel.openExternalChat(
    open: (String) -> Unit,
    service: String,
) {
    try {
        open(api.externalChatUrl(service))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Failures that are not ApiException report code 0.
        val code = (e as? ApiException)?.code ?: 0
        error = context.getString(R.string.pal_request_failed, code)
    } finally {
        openingExternalChat = false
    }
}
