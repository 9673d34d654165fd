/*
 * Opens a download stream for a named media file in a linked account's Google Drive, using a
 * bearer token. A token provider gets a backoff retry policy, the account name, firebaseHelper and
 * apiService before the Drive client is built from it. The file is then found by name and its
 * content read over a plain URL connection. Returns null when the name is null or blank, or when
 * an IOException is thrown.
 */
package com.bridaren.app.mvvm.viewModel

import android.content.Context
import java.io.IOException
import java.io.InputStream
import java.net.URL
import com.google.api.client.util.ExponentialBackOff
import unnamed.DriveHelper
import unnamed.GoogleDriveTokenProvider
import unnamed.MediaWrapper

internal suspend fun GenericViewModel.saveGoogleDrive(
    context: Context,
    linkedAccountId: String,
    mediaWrapper: MediaWrapper,
): InputStream? {
    val scopes = arrayListOf(
        "https://www.googleapis.com/auth/drive.appdata"
    )
    val credential = GoogleDriveTokenProvider()

    credential.retryPolicy = ExponentialBackOff()
    credential.accountName = linkedAccountId
    credential.userManager = firebaseHelper
    credential.apiService = apiService
    val drive = DriveHelper.createDrive(credential)
    val fileName = mediaWrapper.getFileName()
    if (fileName != null && fileName.isNotBlank()) {
        try {
            val token = credential.getAccessToken()
            // alt=media makes the Drive v3 files endpoint return the file's bytes rather than its
            // metadata.
            val file = "https://www.googleapis.com/drive/v3/files/" +
                    DriveHelper.findFile(drive, fileName).id +
                    "?alt=media"
            val connection = URL(file).openConnection()
            connection.setRequestProperty("Authorization", "Bearer $token")
            // The caller gets the open stream and is responsible for closing it.
            return connection.getInputStream()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return null
}
