package com.bridaren.app.mvvm.viewModel

import com.bridaren.app.mvvm.models.entity.Media
import com.bridaren.app.mvvm.models.entity.MediaFileV2
import java.io.InputStream
import java.security.PrivateKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This overload is for V2 media files and needs the private key. The other overload takes
 * legacy Media and no key.
 */
suspend fun DetailedTimelineViewModel.gatherZipFileResourceFromRemote(
    context: android.content.Context,
    s: String,
    v: MediaFileV2,
    key: PrivateKey
): InputStream? {
    return withContext(Dispatchers.IO) {
        gatherZipFileResourceFromRemoteSync(v, context, s, key)
    }
}

suspend fun DetailedTimelineViewModel.gatherZipFileResourceFromRemote(
    context: android.content.Context,
    s: String,
    media: Media
): InputStream? {
    return withContext(Dispatchers.IO) {
        gatherZipFileResourceFromDrive(context, s, media)
    }
}
