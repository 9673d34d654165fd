/*
 * Downloads one size variant of a remote media file into a local file, picking the backend by the
 * src value. The "sync" path looks up the stored media record and asks the sync API for that
 * variant. The "self" path also resolves the owning journal's external id and calls a self-hosted
 * API and link config taken from SelfHostedSyncCache. For an encrypted variant, the private key
 * unwraps an AES key, and the ciphertext is downloaded to a sibling "-encrypted" file and
 * decrypted into the target. Any missing record, field or key, or any failed step, yields null.
 */
package com.bridaren.app.mvvm.viewModel

import android.content.Context
import com.bridaren.app.mvvm.service.SelfHostedSyncCache
import java.io.File
import java.security.PrivateKey
import unnamed.CryptoUtils
import unnamed.buildVariantFile
import unnamed.buildVariantName
import unnamed.downloadToFile
import unnamed.stripSyncPrefixes

private suspend fun GenericViewModel.remoteThumbnailFile(
    src: String,
    linkedAccountId: String,
    externalId: String,
    size: String,
    context: android.content.Context,
    privateKey: java.security.PrivateKey?
): File? {
    // Any src other than "sync" or "self" returns null without touching the network.
    return when (src) {
        "sync" -> {
            // The API is sent the record's own externalId, so both the record and that field must
            // exist.
            val mf = mediaRepositoryV2.getMediaFileByExternalId(linkedAccountId, externalId) ?: return null
            val fileExternalId = mf.externalId ?: return null
            val blogUrl = firebaseHelper.blogUrl() ?: return null
            // Only the one requested size is asked for, so the variants map is read back with that
            // same size string as key.
            val response = syncApiService.fetchFile(
                blogUrl,
                stripSyncPrefixes(linkedAccountId),
                fileExternalId,
                listOf(size)
            )
            val variant = response?.data?.variants?.get(size) ?: return null
            val file = buildVariantFile(context, linkedAccountId, fileExternalId, size, variant.ext)

            // Comparing with true means a null flag is handled as an unencrypted variant.
            if (variant.encrypted == true) {
                // Encrypted variants are downloaded next to the target file and decrypted into it.
                val targetDir = file.parentFile ?: return null
                val encryptedFile = File(targetDir, buildVariantName(size, "-encrypted", variant.ext))
                val encryptedSharedKey = variant.encryption?.encryptedSharedKey ?: return null
                val iv = variant.encryption?.iv ?: return null
                // The key is unwrapped before any download, so a null privateKey or a failed
                // unwrap returns null without network traffic.
                val key = CryptoUtils.toAesKey(privateKey ?: return null, encryptedSharedKey) ?: return null
                // Because of short-circuit evaluation, decryption runs only after the download has
                // succeeded.
                if (!downloadToFile(encryptedFile, variant.path) ||
                    !CryptoUtils.decryptFile(key, iv, encryptedFile, file)
                ) {
                    return null
                }
                // The result of delete is ignored; the decrypted file is returned either way.
                encryptedFile.delete()
                file
            } else {
                if (!downloadToFile(file, variant.path)) null else file
            }
        }
        "self" -> {
            val mf = mediaRepositoryV2.getMediaFileByExternalId(linkedAccountId, externalId)
            val fileExternalId = mf?.externalId
            // The journal id comes from the media record's jId through the journal repository, so
            // a missing record or journal leaves this null.
            val journalExternalId = mf?.jId
                ?.let { journalRepositoryV2.getJournalByJId(it) }
                ?.externalId

            if (fileExternalId == null || journalExternalId == null) return null

            val blogUrl = firebaseHelper.blogUrl() ?: return null
            // fetch returns the API client and its link config as a pair, or null, which ends the
            // lookup.
            val (api, linkConfig) = SelfHostedSyncCache.getInstance()
                .fetch(context, apiService, blogUrl, linkedAccountId) ?: return null

            val response = api.fetchFile(
                linkConfig,
                journalExternalId,
                fileExternalId,
                listOf(size)
            )

            val variant = response?.data?.file?.variants?.get(size) ?: return null
            // Unlike the sync path, the local file name here is built from the caller's
            // externalId.
            val file = buildVariantFile(context, linkedAccountId, externalId, size, variant.ext)

            if (variant.encrypted == true) {
                val targetDir = file.parentFile ?: return null
                val encryptedFile = File(targetDir, buildVariantName(size, "-encrypted", variant.ext))
                val encryptedSharedKey = variant.encryption?.encryptedSharedKey ?: return null
                val iv = variant.encryption?.iv ?: return null
                val key = CryptoUtils.toAesKey(privateKey ?: return null, encryptedSharedKey) ?: return null
                if (!downloadToFile(encryptedFile, variant.path) ||
                    !CryptoUtils.decryptFile(key, iv, encryptedFile, file)
                ) {
                    return null
                }
                encryptedFile.delete()
                file
            } else {
                if (!downloadToFile(file, variant.path)) null else file
            }
        }
        else -> null
    }
}
