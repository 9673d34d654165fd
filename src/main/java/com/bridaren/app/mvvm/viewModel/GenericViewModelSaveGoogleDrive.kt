package com.bridaren.app.mvvm.viewModel

import android.content.Context
import java.io.IOException
import java.io.InputStream
import java.net.URL
import unnamed.DriveAuth
import unnamed.DriveHelper
import unnamed.MediaWrapper
import unnamed.RetryBackOff

internal suspend fun GenericViewModel.saveGoogleDrive(
    context: Context,
    linkedAccountId: String,
    mediaWrapper: MediaWrapper,
): InputStream? {
    // Only the app-data scope is requested, so only files in the app's hidden Drive folder can be
    // reached.
    val scopes = arrayListOf(
        "https://www.googleapis.com/auth/drive.appdata"
    )
    val credential = DriveAuth.usingOAuth2(
        context,
        scopes
    )

    credential.backOff = RetryBackOff()
    credential.selectedAccountName = linkedAccountId
    credential.firebaseHelper = firebaseHelper
    credential.journeyApiService = apiService
    val drive = DriveHelper.createDrive(credential)
    val fileName = mediaWrapper.getFileName()
    if (fileName != null && fileName.isNotBlank()) {
        try {
            val token = credential.token
            // alt=media makes the Drive v3 endpoint return the file's bytes rather than its
            // metadata.
            val file = "https://www.googleapis.com/drive/v3/files/" +
                    DriveHelper.findFile(drive, mediaWrapper.getFileName()).id +
                    "?alt=media"
            val connection = URL(file).openConnection()
            connection.setRequestProperty("Authorization", "Bearer $token")
            return connection.getInputStream()
        } catch (e: IOException) {
            // IOException is only logged here; the caller then gets null.
            e.printStackTrace()
        }
    }
    return null
}
