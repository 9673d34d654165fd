package com.bridaren.app.mvvm.viewModel

import com.bridaren.app.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import org.json.JSONObject
import unnamed.PalCarePhase
import unnamed.PalTotem
import unnamed.TotemInstance
import unnamed.performCareSequence

private fun PalViewModel.playSparkleSound() = playSound("plant-sparkle")

/**
 * Only the cared-for instance changes, and its timestamp is kept when the response has none.
 */
private fun PalViewModel.applyCareResult(current: TotemInstance, response: JSONObject) {
    instances = instances.map {
        if (it.id == current.id) {
            it.copy(
                stage = response.getInt("stage"),
                updatedAt = if (response.has("growthUpdatedAt")) response.optLong("growthUpdatedAt") else it.updatedAt
            )
        } else {
            it
        }
    }
    careAnimation = careAnimation?.copy(phase = PalCarePhase.Celebrating)
}

internal suspend fun PalViewModel.runCare(totem: PalTotem, reducedMotion: Boolean, current: TotemInstance) {
    try {
        // Totems that grow on food are fed; every other kind is watered.
        val action = if (totem.grow == "food") "feed" else "water"
        val response = performCareSequence(
            reducedMotion,
            { result -> applyCareResult(current, result) },
            { playSparkleSound() }
        ) {
            fetchCareResponse(action, current, totem)
        }
        careAnimation = null
        // The non-null assertion throws when the care response was rejected, which lands in the
        // generic error branch.
        if (response!!.optBoolean("rewarded")) {
            pendingRewards()
        }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        setError(error.message ?: context.getString(R.string.pal_care_failed))
    } finally {
        // State is reset only while the coroutine is still active, so a cancelled run does not
        // touch the animation or busy flag.
        if (coroutineContext.isActive) {
            careAnimation = null
            setBusy(false)
        }
    }
}
