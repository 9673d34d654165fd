/*
 * Runs a care action on a totem instance: it picks feed or water, runs the server call inside a
 * timed animation, writes the returned growth stage into the instance list and calls
 * pendingRewards when the response says rewarded. Failures become the view model's error message,
 * while cancellation is passed on.
 */
package com.bridaren.app.mvvm.viewModel

import com.bridaren.app.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.json.JSONObject
import unnamed.PalCarePhase
import unnamed.PalTotem
import unnamed.PalTotemCareAnimation
import unnamed.TotemInstance

internal fun PalViewModel.playSparkleSound() = playSound("plant-sparkle")

internal fun PalViewModel.applyCareResult(current: TotemInstance, response: JSONObject) {
    // Only the instance with the same id changes, and its updatedAt is kept when the response has
    // no growthUpdatedAt.
    instances = instances.map {
        if (it.id == current.id) {
            it.copy(
                growthStage = response.getInt("stage"),
                updatedAt = if (response.has("growthUpdatedAt")) response.optLong("growthUpdatedAt") else it.updatedAt
            )
        } else {
            it
        }
    }
    // Same target and settings, now in the celebrating phase; it stays null when no animation
    // runs.
    careAnimation = careAnimation?.let { PalTotemCareAnimation(it.instanceId, it.kind, it.reducedMotion, PalCarePhase.Celebrating) }
}

internal suspend fun PalViewModel.runCare(totem: PalTotem, reducedMotion: Boolean, current: TotemInstance) {
    try {
        val action = if (totem.grow == "food") "feed" else "water"
        val response = performCareSequence(
            reducedMotion,
            PalCareJsonAction(this, current),
            PalCareAction(this)
        ) {
            fetchCareResponse(action, current, totem)
        }
        careAnimation = null
        if (response!!.optBoolean("rewarded")) {
            pendingRewards()
        }
    } catch (error: CancellationException) {
        // Rethrown so that cancellation is not shown as an error.
        throw error
    } catch (error: Exception) {
        this.error = error.message ?: context.getString(R.string.pal_care_failed)
    } finally {
        // After cancellation the animation and the busy flag are left as they are.
        if (coroutineContext.isActive) {
            careAnimation = null
            busy = false
        }
    }
}

/**
 * The care animation around the request: the pouring shows while the request runs (at least a
 * moment, unless motion is reduced), then an accepted result is applied and sparkles before the
 * animation ends. Returns the response, null when it was rejected.
 */
private suspend fun performCareSequence(
    reducedMotion: Boolean,
    onResult: (JSONObject) -> Any?,
    onSparkle: () -> Any?,
    request: suspend () -> JSONObject?,
): JSONObject? = coroutineScope {
    // Started before the delay, so a 500 ms request still shows 1200 ms of pouring and a 2000 ms
    // one shows 2000 ms.
    val response = async { request() }
    if (!reducedMotion) delay(1200L)
    val result = response.await()
    if (result != null) {
        onResult(result)
        onSparkle()
        if (!reducedMotion) delay(900L)
    }
    result
}
