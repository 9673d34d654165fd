/*
 * A single class covers two suspend tasks, chosen by a mode byte that each public constructor
 * fixes. Mode 0 asks a TextSuggestionHelper for suggestions on a text at an offset, using a
 * TextClassifier. Mode 1 animates from 0 to a target value derived from the offset. source and
 * text are stored untyped and cast back per mode, so a receiver that does not match the mode fails
 * its cast.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.animate
import kotlin.jvm.internal.Ref

class TextSuggestionCoroutine private constructor(
    private val mode: Byte,
    private val source: Any,
    private val text: Any,
    private val offset: Long
) {
    constructor(offset: Long, helper: TextSuggestionHelper, sequence: CharSequence) :
            this(0, helper, sequence, offset)

    constructor(holder: DeleteWebLinkCoroutineHolder, offset: Long, previousValue: Ref.FloatRef) :
            this(1, holder, previousValue, offset)

    // Mode 0 runs with a TextClassifier receiver, mode 1 with an AuthorCoroutine receiver
    suspend fun invokeSuspend(receiver: Any) {
        when (mode) {
            0.toByte() -> runTextClassifier(receiver as TextClassifier)
            else -> runComposeLambda(receiver as AuthorCoroutine)
        }
    }

    suspend fun runTextClassifier(classifier: TextClassifier) {
        (source as TextSuggestionHelper).suggest(text as CharSequence, offset, classifier)
    }

    suspend fun runComposeLambda(scope: AuthorCoroutine) {
        val composeLambda = source as DeleteWebLinkCoroutineHolder
        val targetValue = composeLambda.axisValue(offset)
        // The animation block receives the FloatRef, the holder and the scope, so state can carry
        // over between animation frames.
        animate(0.0f, targetValue, block = ComposeLambda5(text as Ref.FloatRef, composeLambda, scope, 29.toByte()))
    }
}
