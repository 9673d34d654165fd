/*
 * Fetches the original variant of a journal attachment from a self-hosted sync server and returns
 * it as a stream. The journal's external id comes from journalJId through the journal repository.
 * A cached API client and auth pair is fetched with the user's id token. The server's file record
 * then supplies the variant's path and encryption data. Encrypted variants are downloaded beside
 * the local target file and decrypted with an AES key recovered from the private key. Any value
 * missing along the way yields null.
 */
package com.bridaren.app.mvvm.viewModel

import android.content.Context
import com.bridaren.app.mvvm.service.SelfHostedSyncCache
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.URL
import java.security.PrivateKey
import unnamed.EntryDecryptor
import unnamed.MediaWrapper
import unnamed.downloadToFile
import unnamed.journalJId
import unnamed.localFileFor

internal suspend fun GenericViewModel.saveJourneySelf(
    mediaWrapper: MediaWrapper,
    context: Context,
    linkedAccountId: String,
    privateKey: PrivateKey?,
): InputStream? {
    val variant = "original"
    // A non-numeric journal id, or no matching journal, leaves this null.
    val externalJournalId = mediaWrapper.journalJId().toLongOrNull()?.let { journalRepositoryV2.getJournalByJId(it) }?.externalId
    val externalAttachmentId = mediaWrapper.getFileName()
    if (externalJournalId == null || externalAttachmentId == null) {
        return null
    }

    val externalUserId = firebaseHelper.getIdToken() ?: return null
    val start = SelfHostedSyncCache.getInstance().fetch(
        context, apiService, externalUserId, linkedAccountId
    ) ?: return null
    val api = start.first
    val auth = start.second

    val downloadLink = api.fetchFile(
        auth, externalJournalId, externalAttachmentId, listOf(variant)
    )

    val file = downloadLink?.data?.file ?: return null
    val fileVariant = file.variants?.get(variant) ?: return null

    // Check if variant is encrypted, if so, attempt to decrypt;
    // Otherwise, return from the path specified in said variant
    if (fileVariant.encrypted == true) {
        val decrypted = context.localFileFor(
            linkedAccountId,
            mediaWrapper.getFileName(),
            variant,
            fileVariant.ext
        )

        val parentFile = decrypted.parentFile
        if (parentFile != null) {
            val encrypted = File(
                parentFile,
                "$variant-encrypted${fileVariant.ext}"
            )

            val encryptedSharedKey = fileVariant.encryption?.encryptedSharedKey
            val iv = fileVariant.encryption?.iv
            if(privateKey != null && encryptedSharedKey != null && iv != null) {
                val secretKey = EntryDecryptor.toAesKey(privateKey, encryptedSharedKey)

                // Because of short-circuiting, the download runs only after a key is recovered,
                // and decryption runs only after a successful download.
                if (secretKey != null &&
                    encrypted.downloadToFile(fileVariant.path) &&
                    EntryDecryptor.decryptFile(secretKey, iv, encrypted, decrypted)
                ) {
                    encrypted.delete() // Deletes encrypted asset
                    return FileInputStream(decrypted)
                }
            }
        }
    } else {
        val path = fileVariant.path
        if (path != null) {
            return URL(path).openConnection().getInputStream()
        }
    }

    return null
}
