package com.bridaren.app.mvvm.viewModel

import com.bridaren.app.R
import kotlinx.coroutines.delay
import org.json.JSONObject
import unnamed.JournalRef
import unnamed.optStringOrDefault
import unnamed.reportFailure
import unnamed.validateHttpsUrl

/**
 * Has no attempt limit. It returns only on "failed", as null, or on "ready" with a URL that
 * validateHttpsUrl accepts.
 */
internal suspend fun PalViewModel.pollPhotoTotemUrl(photoId: JournalRef): String? {
        // Asks for the status once a second until the totem is ready or has failed.
        while (true) {
            val response =
                    api.post(
                            path = "user/preferences/pal/photo-totem/status",
                            body = JSONObject().put("photoId", photoId.id),
                    ) as JSONObject
            if (response.optStringOrDefault("status", "") == "failed") {
                reportFailure(context.getString(R.string.pal_photo_processing_failed))
                return null
            }
            val url =
                    if (response.optStringOrDefault("status", "") == "ready") {
                        validateHttpsUrl(response.optStringOrDefault("url", ""))
                    } else {
                        null
                    }
            // delay is cancellable, so cancelling the caller's coroutine is what ends an endless
            // wait.
            if (url == null) { delay(1000L) }
            if (url != null) return url
        }
    }
