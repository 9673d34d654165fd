/*
 * Opens a read stream for a media item's file stored in Drive's app-data area, or returns null. A
 * credential is set up with a back-off policy, the linked account and shared helpers before the
 * Drive client is built. The file is then looked up by its Drive id and streamed.
 */
package com.bridaren.app.mvvm.viewModel

import android.content.Context
import com.bridaren.app.mvvm.models.entity.Media
import java.io.InputStream
import unnamed.DriveBackOff
import unnamed.DriveException
import unnamed.getDrive
import unnamed.getFileByMediaV2
import unnamed.getGoogleAccountCredential
import unnamed.getInputStreamFromMediaV2

suspend fun DetailedTimelineViewModel.gatherZipFileResourceFromDrive(
    context: Context,
    linkedAccountId: String,
    media: Media,
): InputStream? {
    val scopes = arrayListOf("https://www.googleapis.com/auth/drive.appdata")
    val credential = getGoogleAccountCredential(context, scopes)
    credential.backOff = DriveBackOff()
    credential.linkedAccountId = linkedAccountId
    credential.firebaseHelper = firebaseHelper
    credential.apiService = apiService
    val drive = getDrive(credential)
    // Both a client and a non-empty googleFId are required; otherwise nothing is fetched.
    if (drive != null && !media.googleFId.isNullOrEmpty()) {
        val driveFile = try {
            getFileByMediaV2(drive, media.googleFId)
        } catch (e: DriveException) {
            e.printStackTrace()
            null
        }
        driveFile?.let {
            // A zero-size file yields null rather than an empty stream.
            if (it.size > 0) {
                try {
                    return getInputStreamFromMediaV2(drive, it)
                } catch (e: DriveException) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        }
    }
    // A missing client or id, a caught DriveException, or an empty file all end here with null.
    return null
}
