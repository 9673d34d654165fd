/*
 * Resolves a media file to an input stream. With no external id, the local copy is read.
 * Otherwise, the "original" variant's metadata is fetched from the sync API. A plain variant is
 * streamed straight from its URL. An encrypted one is downloaded to a temp file, its shared AES
 * key is unwrapped with the private key, and it is decrypted into the decryption folder. isWithin
 * keeps both files inside that folder.
 */
package com.bridaren.app.mvvm.viewModel

import android.content.Context
import com.bridaren.app.mvvm.models.entity.MediaFileV2
import java.io.File
import java.io.InputStream
import java.net.URL
import java.security.PrivateKey
import unnamed.CryptoHelper
import unnamed.download
import unnamed.getDecryptionFolder
import unnamed.getFileV2
import unnamed.toSyncCallerId

suspend fun DetailedTimelineViewModel.gatherZipFileResourceFromRemoteSync(
    mediaFile: MediaFileV2,
    context: Context,
    linkedAccountId: String,
    privateKey: PrivateKey?,
): InputStream? {
    val externalId = mediaFile.externalId
    // A null or blank external id means the media was never synced, so the local file is used.
    if (externalId.isNullOrBlank()) {
        val localFile = getFileV2(context, linkedAccountId, mediaFile.mId, mediaFile.ext)
        return localFile.inputStream()
    }
    val variant = "original"
    // Without an auth token the API is not called.
    val token = firebaseHelper.fetchAuthToken() ?: return null
    val response = syncApiService.fetchFile(
        token,
        linkedAccountId.toSyncCallerId(),
        externalId,
        listOf(variant),
    )
    val metadata = response?.data?.variants?.get(variant) ?: return null
    return if (metadata.encrypted == true) {
        val decryptionFolder = getDecryptionFolder(context)
        // With no file name, the external id plus ".bin" names the output.
        val targetFile = File(decryptionFolder, mediaFile.fileName ?: "$externalId.bin")
        // A fileName with ".." segments could resolve outside the folder; such targets are
        // rejected.
        if (!targetFile.isWithin(decryptionFolder)) return null
        val parentFolder = targetFile.parentFile ?: return null
        // The encrypted variant is downloaded next to the target and decrypted into it
        val tempEncrypted = File(parentFolder, "$variant-encrypted${metadata.ext}")
        if (!tempEncrypted.isWithin(decryptionFolder)) return null
        val encryptedKey = metadata.encryption?.encryptedSharedKey
        val iv = metadata.encryption?.iv
        if (privateKey == null || encryptedKey == null || iv == null) {
            null
        } else {
            val aesKey = CryptoHelper.decryptSharedKey(privateKey, encryptedKey)
            if (aesKey == null || !tempEncrypted.download(metadata.path)) {
                null
            } else {
                val decrypted = CryptoHelper.decryptFile(aesKey, iv, tempEncrypted, targetFile)
                if (decrypted) {
                    // The temp file is deleted only after a successful decryption.
                    tempEncrypted.delete()
                    targetFile.inputStream()
                } else {
                    null
                }
            }
        }
    } else {
        // A null path gives null.
        metadata.path?.let { URL(it).openConnection().getInputStream() }
    }
}

private fun File.isWithin(folder: File): Boolean {
    val folderPath = folder.canonicalPath
    // The trailing separator stops "/data/dec" from matching "/data/decoy/x".
    val prefix = if (folderPath.endsWith(File.separator)) folderPath else folderPath + File.separator
    return canonicalPath.startsWith(prefix)
}
