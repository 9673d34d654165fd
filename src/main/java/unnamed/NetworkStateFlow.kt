/*
 * Publishes the device's internet connectivity as NetworkStatus values. invoke collects
 * networkFlow(context) into a ProgressCollector whatever the variant. invokeNetwork registers a
 * callback for networks with internet capability and sets the current state once. It then suspends
 * until the stream closes, and at that point the callback is unregistered.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class NetworkStateFlow(
    private val variant: Byte,
    private val context: Context,
) {

    suspend operator fun invoke(source: ProgressSource) {
        when (variant.toInt()) {
            else -> {
                networkFlow(context).collect(ProgressCollector(source, 0))
            }
        }
    }

    suspend fun invokeNetwork(target: ProgressTarget) {
        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val callback = NetworkCallbackAdapter(
            NetworkChangeHandler(target, context, connectivityManager, 8), 1
        )
        // Registering before reading the active network means a change after that read still
        // reaches the callback.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), callback
        )
        val activeNetwork = connectivityManager.activeNetwork
        val state = if (activeNetwork != null) {
            activeNetworkState(
                context, connectivityManager, activeNetwork
            )
        } else {
            NetworkStatus.NONE
        }
        // target must be a ProgressTargetImpl; any other implementation fails this cast.
        val producer = target as ProgressTargetImpl
        producer.value = state
        // Suspends until the flow is closed, then unregisters the callback
        awaitClosing(producer, UnregisterAction(connectivityManager, callback, 20))
    }
}
