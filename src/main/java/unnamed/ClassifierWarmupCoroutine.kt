/*
 * Gets a usable text classifier from the holder and passes it to the delegate, with a timeout on
 * each step.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

class ClassifierWarmupCoroutine(
    private val holder: BoundComposable,
    private val delegate: Function2<TextClassifier?, kotlin.coroutines.Continuation<*>?, Any?>,
) {
    suspend operator fun invoke(): Any? {
        val classifier = holder.lock.withLock {
            val currentClassifier = holder.textClassifier

            // A destroyed classifier is skipped. The wait of up to 300 ms happens inside the lock,
            // and a timeout yields null, which is still passed on.
            currentClassifier?.takeUnless { it.isDestroyed }
                ?: withTimeoutOrNull(300L) {
                    waitForTextClassifier(holder)
                }
        }

        return withTimeoutOrNull(200L) {
            applyTextClassifier(classifier, delegate)
        }
    }
}
