package com.bridaren.app.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/** Small animations played one after the other: delay(500).then(fadeIn(view, 300)).start(). */
object AnimatorUtils {
    class Chain(private val steps: List<Animator>) {
        fun then(next: Animator): Chain = Chain(steps + next)

        fun then(next: Chain): Chain = Chain(steps + next.steps)

        fun start() {
            AnimatorSet().apply { playSequentially(steps) }.start()
        }
    }

    @JvmStatic
    fun delay(millis: Long): Chain = Chain(listOf(ValueAnimator.ofFloat(0f, 1f).setDuration(millis)))

    @JvmStatic
    fun scaleUp(view: View, millis: Long): Animator = AnimatorSet().apply {
        playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.1f), ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.1f))
        duration = millis
    }

    @JvmStatic
    fun scaleDown(view: View, millis: Long): Animator = AnimatorSet().apply {
        playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 1.1f, 1f), ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.1f, 1f))
        duration = millis
    }

    @JvmStatic
    fun fadeIn(view: View, millis: Long): Animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(millis)

    @JvmStatic
    fun hideAll(vararg views: View) {
        views.forEach { it.alpha = 0f }
    }
}
