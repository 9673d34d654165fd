/*
 * Asks a TextClassifier for a suggested selection around a packed start/end range of the text,
 * using the owner's default locales, and returns the suggestion packed as a PackedTextRange. When
 * the classifier returns a classification with it, which is only requested from API 31 (0x1F) on,
 * that classification is turned into a selection result and stored in the owner's result state
 * under the owner's mutex; otherwise the owner's classifyText handles the new range. The label
 * field is the resume point: 0 is the first run, 1 follows the mutex lock, and 2 follows
 * classifyText.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

class TextSelectionCoroutine(
    val range: Long,
    continuation: Continuation3?,
    val owner: BoundComposable,
    val text: CharSequence,
) : SuspendLambda2(2, continuation), Invokable2 {
    // holds the classifier at start, then the pending selection result
    var argument: Any? = null
    /**
     * Mutex and owner are kept across a suspended lock and read back in branch 1.
     */
    var lockedMutex: CoroutineScopeWrapper? = null
    var lockedOwner: BoundComposable? = null
    var savedRange: Long = 0L
    var label: Byte = 0

    override fun create(value: Any?, continuation: Continuation3): Continuation3 {
        val coroutine = TextSelectionCoroutine(range, continuation, owner, text)
        // argument starts as the classifier passed to invoke.
        coroutine.argument = value
        return coroutine
    }

    override fun invoke(classifier: Any?, continuation: Any?): Any? =
        (create(classifier as TextClassifier, continuation as Continuation3) as TextSelectionCoroutine).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val packedRange: Long

        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val classifier = this.argument as TextClassifier
                val range = this.range
                val owner = this.owner
                val text = this.text
                val builder = TextSelection.Request.Builder(
                    text,
                    PackedTextRange.start(range),
                    PackedTextRange.end(range)
                ).setDefaultLocales(owner.defaultLocales())
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 0x1F) builder.setIncludeTextClassification(true)
                val selection = classifier.suggestSelection(builder.build())
                // For example, a suggestion from 4 to 9 becomes one Long that is saved and
                // returned as the new range.
                packedRange = RangePacking.pack(
                    selection.selectionStartIndex,
                    selection.selectionEndIndex,
                )

                if (sdkInt < 0x1F || selection.textClassification == null) {
                    savedRange = packedRange
                    // Label is set before the call so that, if classifyText suspends, the resume
                    // lands in branch 2 and returns the same saved range.
                    label = 2
                    if (owner.classifyText(this.text, packedRange, classifier, this) !== SuspendMarker.COROUTINE_SUSPENDED) {
                        return PackedTextRange(packedRange)
                    }
                    return SuspendMarker.COROUTINE_SUSPENDED
                }
                val textClassification = selection.textClassification
                val selectionResult = owner.toSelectionResult(text, packedRange, textClassification)
                val mutex = owner.mutex
                this.argument = selectionResult
                lockedMutex = mutex
                lockedOwner = owner
                savedRange = packedRange
                // All state is saved before lock because lock may suspend and resume in branch 1.
                label = 1
                if (mutex.lock(this) === SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
                return finish(owner, mutex, selectionResult, packedRange)
            }
            1 -> {
                packedRange = savedRange
                val owner = lockedOwner!!
                val mutex = lockedMutex!!
                val selectionResult = this.argument
                ResultChecks.throwOnFailure(result)
                return finish(owner, mutex, selectionResult, packedRange)
            }
            2 -> {
                packedRange = savedRange
                ResultChecks.throwOnFailure(result)
                return PackedTextRange(packedRange)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Stores the result and unlocks in finally, so the mutex is released even when setValue
     * throws.
     */
    private fun finish(owner: BoundComposable, mutex: CoroutineScopeWrapper, selectionResult: Any?, packedRange: Long): Any {
        try {
            (owner.resultState as MutableValueState).setValue(selectionResult)
        } finally {
            mutex.unlock(null)
        }
        return PackedTextRange(packedRange)
    }
}
