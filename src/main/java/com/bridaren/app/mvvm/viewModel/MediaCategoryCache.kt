package com.bridaren.app.mvvm.viewModel

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Loads categories and publishes them only if [isCurrent] holds both before
 * the load and after it. A null load result publishes nothing.
 */
internal suspend fun <T : Any> guardedMediaCategories(
    isCurrent: suspend () -> Boolean,
    load: suspend () -> List<T>?,
    publish: suspend (List<T>) -> Unit
) {
    // Bails out before loading when already cancelled or no longer current, avoiding a wasted
    // scan.
    coroutineContext.ensureActive()
    if (!isCurrent()) return
    val scanned = load() ?: return
    // Re-checks after the suspending load; the caller may have been cancelled or the request
    // superseded while scanning, so stale results are dropped.
    coroutineContext.ensureActive()
    if (!isCurrent()) return
    publish(scanned)
}
