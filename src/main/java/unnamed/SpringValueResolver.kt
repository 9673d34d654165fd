/*
 * Handles a drag release by running an ApplyCoroutine in the standard ScaleContext and resolving a
 * float from the outcome. solveTarget chooses between a velocity-model animator and a progress
 * animator. Equality and hashing use the three constructor properties and ignore scaleContext.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SpringValueResolver(
	val curve: FloatCurve,
	val velocityModel: VelocityModel,
	val progress: AnimationProgress
) : DragHandler
{
	val scaleContext: ScaleContext = ScaleContexts.standard

	override suspend fun onRelease(inValue: DragMotionScope, outValue: Float): Any?
	{
		return resolveValue(inValue, outValue, RegistryFactory.emptyCallback)
	}

	suspend fun animateValue(
		inValue: MotionScope,
		anim: Float,
		onValue: FloatCallback,
	): Any?
	{
		val applyCoroutine = ApplyCoroutine(this, anim, onValue, inValue, null)
		@Suppress("UNCHECKED_CAST")
		val outcome = withContext(scaleContext, applyCoroutine as suspend CoroutineScope.() -> Any?) as AnimationOutcome
		// After the animation finishes, onValue always receives 0, whatever the outcome was.
		onValue.invoke(0.0f)
		return outcome
	}

	suspend fun resolveValue(
		inValue: MotionScope, anim: Float, onValue: FloatCallback
	): Any
	{
		val outcome = animateValue(inValue, anim, onValue) as AnimationOutcome
		val remaining = outcome.offset.toFloat()
		val state = outcome.state
		// A zero remaining offset gives 0 instead of the state's current value.
		return if (remaining != 0.0f) (state.currentValue() as Number).toFloat() else 0.0f
	}

	suspend fun solveTarget(
		inValue: MotionScope, anim: Float, value: Float, listener: ProgressListener
	): Any?
	{
		// If either anim or value is zero, no animator runs.
		if (Math.abs(anim) == 0.0f || Math.abs(value) == 0.0f) return ValueStates.create(anim, value, 28)

		// For example, if distanceFor gives -120: with anim 80, |-120| ≥ 80 picks ModelAnimator;
		// with anim 150, ProgressAnimator is used.
		val animator = if (Math.abs(VelocityModels.distanceFor(velocityModel, value)) >= Math.abs(anim)) ModelAnimator(
			velocityModel,
			15.toByte())
		else ProgressAnimator(progress)
		val outcome = animator.animate(inValue, anim, value, listener)
		return (outcome as AnimationOutcome).state
	}

	override fun equals(other: Any?): Boolean
	{
		return if (other is SpringValueResolver) other.progress == progress &&
			other.velocityModel == velocityModel &&
			other.curve == curve
		else false
	}

	override fun hashCode(): Int
	{
		// Uses the same three fields as equals, so equal resolvers give equal hashes.
		return (curve.hashCode() + 31 * (velocityModel.hashCode() + 31 * progress.hashCode()))
	}
}
