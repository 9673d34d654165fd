/*
 * When enabled and an item is present, start sends ConversionAction(6) through the current
 * coroutine context, then notifies the stored listener only if the player state holds a value
 * whose g() is true.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class SlideshowStarter(private val enabled: Boolean, private val item: NavigationState?, private val playerState: MutableStateHolder<SizeHolder?>, private val owner: SessionKey, private val listenerState: MutableStateHolder<Function2<SessionKey, Any, Unit>>) {
    suspend fun start() {
        if (enabled && item != null) {
            val action = ConversionAction(6)
            B(coroutineContext).a(action)
            playerState.value?.let {
                if (it.g()) {
                    listenerState.value(owner.a, o(it.Y(0L), Y(it.l())))
                }
            }
        }
    }
}
