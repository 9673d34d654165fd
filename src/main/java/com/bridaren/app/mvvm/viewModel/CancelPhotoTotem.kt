/*
 * Sends the referenced photo id to the cancel endpoint and returns the response, or any thrown
 * exception, as a Result instead of throwing.
 */
package com.bridaren.app.mvvm.viewModel

import org.json.JSONObject
import kotlin.jvm.internal.Ref

internal suspend fun PalViewModel.cancelPhotoTotem(photoId: Ref.ObjectRef<String?>): Result<JSONObject> =
        runCatching {
            api.post(
                    path = "user/preferences/pal/photo-totem/cancel",
                    body = JSONObject().put("photoId", photoId.element),
            )
        }
