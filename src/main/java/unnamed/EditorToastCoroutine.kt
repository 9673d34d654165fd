package unnamed

import com.bridaren.app.EditorActivity
import kotlinx.coroutines.delay

public suspend fun EditorActivity.showEditorToast() {
    // Shows the state for three seconds, then hides it again.
    toastVisible.setValue(true)
    delay(3000L)
    toastVisible.setValue(false)
}
