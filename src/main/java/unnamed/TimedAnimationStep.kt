/*
 * Plays one animation on a float Animatable, chosen by a numeric type code, and suspends until it
 * ends. Most codes animate toward 1.0 with a tween. The repeating codes never finish on their own.
 * Code 14 delegates and code 19 resets to 0.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.coroutineScope

/** Runs the animation of the given type on [animatable]. */
suspend fun TimedAnimationStep(
    type: Byte,
    animatable: Animatable<Float, AnimationVector1D>,
) {
    val pulse = 1.0f
    // Negative bytes and codes above 19 fall to the else branch.
    when (type.toInt()) {
        0 -> animatable.animateTo(pulse, tween(1000, easing = SepijaFont.GiftEasings.ENTER))
        // The second tween argument is a start delay, so the value reaches 1.0 about 400 + 750 =
        // 1150 ms after the call.
        1 -> animatable.animateTo(pulse, tween(750, 400, SepijaFont.GiftEasings.STAGGER))
        2 -> animatable.animateTo(pulse, tween(900, 600, SepijaFont.GiftEasings.STAGGER))
        3 -> animatable.animateTo(pulse, tween(780, 800, SepijaFont.GiftEasings.STAGGER))
        // With RepeatMode.Reverse the value runs toward 1.0 over 2000 ms and back, repeating, so
        // animateTo stays suspended until the coroutine is cancelled.
        4 -> animatable.animateTo(pulse, infiniteRepeatable(tween(2000, easing = SepijaFont.GiftEasings.MAGIC), RepeatMode.Reverse))
        5 -> animatable.animateTo(pulse, infiniteRepeatable(tween(2500, easing = SepijaFont.GiftEasings.MAGIC), RepeatMode.Reverse))
        6 -> animatable.animateTo(pulse, infiniteRepeatable(tween(3000, easing = SepijaFont.GiftEasings.MAGIC), RepeatMode.Reverse))
        7 -> animatable.animateTo(pulse, tween(700, easing = SepijaFont.GiftEasings.ENTER))
        8 -> animatable.animateTo(pulse, tween(750, easing = SepijaFont.GiftEasings.STAGGER))
        9 -> animatable.animateTo(pulse, tween(650, easing = SepijaFont.GiftEasings.STAGGER))
        10 -> animatable.animateTo(pulse, infiniteRepeatable(tween(5000, easing = SepijaFont.GiftEasings.MAGIC), RepeatMode.Reverse))
        11 -> animatable.animateTo(pulse, infiniteRepeatable(tween(4000, easing = SepijaFont.GiftEasings.MAGIC), RepeatMode.Reverse))
        12 -> animatable.animateTo(pulse, infiniteRepeatable(tween(3500, easing = SepijaFont.GiftEasings.MAGIC), RepeatMode.Reverse))
        13 -> animatable.animateTo(pulse, infiniteRepeatable(tween(2500, easing = SepijaFont.GiftEasings.SHIMMER), RepeatMode.Reverse))
        // coroutineScope keeps this call suspended until any children launched inside it complete.
        14 -> coroutineScope { awaitStaggeredTextReveal(animatable) }
        15 -> animatable.animateTo(pulse, tween(700, easing = SepijaFont.GiftEasings.OPEN))
        16 -> animatable.animateTo(pulse, tween(600, 300, SepijaFont.GiftEasings.DISMISS))
        17 -> animatable.animateTo(pulse, tween(750, easing = SepijaFont.GiftEasings.BURN))
        18 -> animatable.animateTo(pulse, tween(750, easing = SepijaFont.GiftEasings.ENTER))
        // No spec is given, so the default spec is used.
        19 -> animatable.animateTo(0f)
        else -> animatable.animateTo(pulse, tween(650, easing = SepijaFont.GiftEasings.SHIMMER))
    }
}
