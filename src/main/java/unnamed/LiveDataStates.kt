package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow

/** LiveData observed as Compose state (compose runtime-livedata is not served at this Compose version). */
object LiveDataStates {
    @JvmStatic
    @Composable
    fun <T> observeAsState(liveData: LiveData<T>): State<T?> {
        val flow = remember(liveData) { liveData.asFlow() }
        return flow.collectAsState(liveData.value)
    }
}
