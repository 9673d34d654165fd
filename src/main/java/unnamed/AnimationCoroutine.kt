/*
 * Packs both endpoint values, target, button state and float into an AnimationStep run through
 * ScopeRunner.runScoped.
 */
package unnamed

suspend fun AnimationCoroutine(
    start: Any?,
    end: Any?,
    updateValue: ChoreographerTarget,
    updateValue2: ButtonState,
    updateValue3: Float
) {
    ScopeRunner.runScoped(AnimationStep(start, end, updateValue, updateValue2, updateValue3, null))
}
