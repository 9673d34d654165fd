package com.bridaren.app.mvvm.viewModel

import com.bridaren.app.R
import unnamed.HttpErrorException
import java.util.concurrent.CancellationException

internal suspend fun PalViewModel.openExternalChat(
    open: (String) -> Unit,
    service: String,
) {
    try {
        open(api.externalChatUrl(service))
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being shown as a failed
        // request.
        throw e
    } catch (e: Exception) {
        // Non-HTTP errors report code 0.
        val code = (e as? HttpErrorException)?.code ?: 0
        setError(context.getString(R.string.pal_request_failed, code))
    } finally {
        setOpeningExternalChat(false)
    }
}
