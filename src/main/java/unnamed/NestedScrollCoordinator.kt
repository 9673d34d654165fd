/*
 * Holds a nested-scroll node's parent and child connections and its scope provider, and routes
 * fling velocities to the parent's ancestor, or to the child for post-fling, with zero velocity as
 * the fallback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollCoordinator {
    var parent: NestedScrollConnection? = null
    var child: NestedScrollConnection? = null
    var scope: CoroutineScope? = null
    var scopeProvider: () -> Any? = NestedScrollLambdas(this, 17.toByte())

    suspend fun dispatchPreFling(available: FlingVelocity): FlingVelocity {
        // With no parent or no ancestor found, the pre-fling consumes nothing and
        // FlingVelocity(0L) is returned.
        val result = parent?.findParent()?.preFling(available) ?: FlingVelocity(0L)
        return result
    }

    suspend fun dispatchPostFling(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity {
        // Without a parent node the fling goes to the child connection.
        return if (parent?.findParent() == null) {
            child?.postFling(consumed, available) ?: FlingVelocity(0L)
        } else {
            parent?.findParent()?.postFling(consumed, available) ?: FlingVelocity(0L)
        }
    }

    fun requireNestedScope(): CoroutineScope? {
        // When the provider yields null, illegalState is called, and null comes back only if that
        // call returns.
        val result = scopeProvider.invoke() as CoroutineScope?
        if (result != null) {
            return result
        }
        ErrorChecking.illegalState("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }
}
