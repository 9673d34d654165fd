package com.bridaren.app.mvvm.viewModel

import com.bridaren.app.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext

internal suspend fun PalViewModel.workBlock(block: suspend CoroutineScope.() -> Unit, currentScope: CoroutineScope) {
    try {
        // The block runs in the scope of the running coroutine, not in the captured one.
        block.invoke(CoroutineScope(currentCoroutineContext()))
    } catch (error: CancellationException) {
        // Cancellation propagates instead of becoming an error message.
        throw error
    } catch (error: Exception) {
        // An error from a replaced scope is dropped so it cannot overwrite newer state.
        if (scope !== currentScope) return
        this.error = error.message ?: context.getString(R.string.pal_message_incomplete)
    }
}
