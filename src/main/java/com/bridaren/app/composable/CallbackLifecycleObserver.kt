package com.bridaren.app.composable

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Reads the callback through State on each event, letting it change without re-registering.
 */
internal class CallbackLifecycleObserver : LifecycleEventObserver {
    // Holds the latest callback so lifecycle events always reach the current one
    lateinit var callbackState: State<(LifecycleOwner, Lifecycle.Event) -> Unit>

    override fun onStateChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Throws UninitializedPropertyAccessException if an event arrives before callbackState is
        // assigned, so set it before adding this observer.
        callbackState.value(owner, event)
    }
}
