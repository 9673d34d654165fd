/*
 * Polls the photo totem status endpoint for the referenced photo id until the server reports
 * "ready" with a URL that validateHttpsUrl accepts, and then returns that URL. A "failed" status
 * throws with a localized message. Any other status, or a URL that fails validation, waits one
 * second and asks again, with no limit on the number of attempts.
 */
package com.bridaren.app.mvvm.viewModel

import com.bridaren.app.R
import kotlinx.coroutines.delay
import org.json.JSONObject
import kotlin.jvm.internal.Ref
import unnamed.stringOr
import unnamed.validateHttpsUrl

internal suspend fun PalViewModel.pollPhotoTotemUrl(photoId: Ref.ObjectRef<String?>): String? {
        // Asks for the status once a second until the totem is ready or has failed.
        while (true) {
            val response =
                    api.post(
                            path = "user/preferences/pal/photo-totem/status",
                            body = JSONObject().put("photoId", photoId.element),
                    )
            if (response.stringOr("status", "") == "failed") {
                error(context.getString(R.string.pal_photo_processing_failed))
            }
            val url =
                    if (response.stringOr("status", "") == "ready") {
                        validateHttpsUrl(response.stringOr("url", ""))
                    } else {
                        null
                    }
            if (url == null) { delay(1000L) }
            if (url != null) return url
        }
    }
