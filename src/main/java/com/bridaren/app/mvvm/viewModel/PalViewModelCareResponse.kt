/*
 * Posts a feed or water request for one instance and accepts the reply only when its stage fits
 * the totem's growth images; otherwise it throws.
 */
package com.bridaren.app.mvvm.viewModel

import com.bridaren.app.R
import org.json.JSONObject
import unnamed.PalTotem
import unnamed.TotemInstance
import unnamed.objectList

internal suspend fun PalViewModel.fetchCareResponse(action: String, current: TotemInstance, totem: PalTotem): JSONObject? {
    val response = api.post("user/preferences/pal/totem/$action", JSONObject().put("instanceId", current.id))
    // With 4 growth images, stages 0 to 3 pass; with none, only stage 0 passes.
    val maxStage = ((totem.raw.optJSONObject("growth")?.let { objectList("images", it).size } ?: 0) - 1).coerceAtLeast(0)
    return if (!response.has("stage") || response.optInt("stage", -1) !in 0..maxStage) {
        error(context.getString(R.string.pal_care_failed))
    } else {
        response
    }
}
