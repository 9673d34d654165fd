/*
 * Downloads the stream variant of one media entry to a local file from the backend picked by src,
 * returning null at the first missing value or failed step. Both branches resolve their ids, then
 * request only the stream variant. A plain variant is downloaded straight into the local file. An
 * encrypted one gets a refreshed key file and a playlist downloaded beside it, which is copied
 * into the local file with its key URIs pointed at that key file.
 */
package com.bridaren.app.mvvm.viewModel

import android.content.Context
import com.bridaren.app.mvvm.service.SelfHostedSyncCache
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.InputStreamReader
import java.security.PrivateKey
import unnamed.CryptoUtils
import unnamed.downloadToFile
import unnamed.localFileFor
import unnamed.stripSyncPrefixes
import unnamed.withSuffix
import unnamed.withSuffixAndExt

/**
 * Fetches the `stream` variant of a media file, either from sync (`"sync"`) or from a
 * self-hosted server (`"self"`), and stores it locally.
 *
 * For encrypted variants the shared key is decrypted with [privateKey] into a local key file,
 * and the playlist's `#EXT-X-KEY:` lines are rewritten to point at that file.
 *
 * Returns the local [File], or `null` when something is missing or the download fails.
 */
suspend fun GenericViewModel.remoteStreamFileBody(
    src: String,
    mId: Long,
    context: Context,
    linkedAccountId: String,
    privateKey: PrivateKey?
): File? {
    // Any src other than the two literals yields null without touching the network or disk.
    return when (src) {
        "sync" -> {
            val entry = mediaRepositoryV2.getMediaFile(mId) ?: return null
            val mediaExternalId = entry.externalId ?: return null
            val blogUrl = firebaseHelper.getBlogUrl() ?: return null
            // The sync API receives the stripped id, while the local path below keeps the
            // unstripped linkedAccountId.
            val strippedId = linkedAccountId.stripSyncPrefixes()
            val response = syncApiService.fetchFile(
                blogUrl,
                strippedId,
                mediaExternalId,
                listOf("stream")
            ) ?: return null
            // Only the stream variant was requested, so other variants in the response are
            // ignored; a response without it yields null.
            val variant = response.data?.variants?.get("stream") ?: return null

            val file = context.localFileFor(linkedAccountId, mediaExternalId, "stream", variant.ext)
            if (variant.encrypted == true) {
                // The key and playlist files are placed beside the output file, so the rewritten
                // URI points into the same directory.
                val dir = file.parentFile ?: return null
                val encKeyFile = java.io.File(dir, "stream".withSuffix("-encrypted.key"))
                val encFile = java.io.File(dir, "stream".withSuffixAndExt("-encrypted", variant.ext))
                val sharedKey = variant.encryption?.encryptedSharedKey
                val iv = variant.encryption?.iv

                // Writes the decrypted shared key only when everything needed is present;
                // an existing key file is used otherwise.
                if (privateKey != null && sharedKey != null && iv != null) {
                    // A failed decryption returns null before the key file is touched, leaving any
                    // earlier key file as it was.
                    val decoded = CryptoUtils.decryptRsaChunks(privateKey, sharedKey) ?: return null
                    // FileWriter truncates an existing key file, and String(decoded) turns the
                    // bytes into text with the platform default charset.
                    FileWriter(encKeyFile.absolutePath).use {
                        it.write(String(decoded))
                        it.flush()
                    }
                }

                // The key file may come from the write above or from an earlier call; if it is
                // missing, the download is skipped.
                if (!encKeyFile.exists() || !encFile.downloadToFile(variant.path)) return null

                FileInputStream(encFile).use { fis ->
                    val reader = BufferedReader(InputStreamReader(fis))
                    FileOutputStream(file).use { fos ->
                        var line: String? = reader.readLine()
                        while (line != null) {
                            var replacedLine = line
                            if (line.startsWith("#EXT-X-KEY:")) {
                                replacedLine = line.replace("journey://decrypt/enc.key", "file://" + encKeyFile.absolutePath)
                            }
                            // readLine drops line terminators, so every line, the last included,
                            // is written back ending in a single \n.
                            fos.write((replacedLine + "\n").toByteArray(Charsets.UTF_8))
                            line = reader.readLine()
                        }
                    }
                }
                // The downloaded encrypted copy and the key file stay on disk next to the returned
                // file.
                file
            } else {
                if (file.downloadToFile(variant.path)) file else null
            }
        }
        "self" -> {
            val entry = mediaRepositoryV2.getMediaFile(mId)
            // The self-hosted request needs the journal's external id, looked up through the
            // entry's jId; a missing entry, journal or id ends in null.
            val journalExternalId = entry?.jId?.let { journalRepositoryV2.getJournalByJId(it)?.externalId }
            val mediaExternalId = entry?.externalId
            if (journalExternalId == null || mediaExternalId == null) return null
            val blogUrl = firebaseHelper.getBlogUrl() ?: return null
            val shcCache = SelfHostedSyncCache.getInstance()
            // The cache yields a client paired with the self-hosted blog URL, and the request goes
            // to that URL rather than to blogUrl.
            val pair = shcCache.fetch(context, apiService, blogUrl, linkedAccountId) ?: return null
            val fj = pair.first
            val shBlogUrl = pair.second
            val response = fj.fetchFile(
                shBlogUrl,
                journalExternalId,
                mediaExternalId,
                listOf("stream")
            ) ?: return null
            // This response nests the variants under data.file, unlike the sync response.
            val variant = response.data?.file?.variants?.get("stream") ?: return null

            val file = context.localFileFor(linkedAccountId, mediaExternalId, "stream", variant.ext)
            if (variant.encrypted == true) {
                val dir = file.parentFile ?: return null
                val encKeyFile = java.io.File(dir, "stream".withSuffix("-encrypted.key"))
                val encFile = java.io.File(dir, "stream".withSuffixAndExt("-encrypted", variant.ext))
                val sharedKey = variant.encryption?.encryptedSharedKey
                val iv = variant.encryption?.iv

                // Writes the decrypted shared key only when everything needed is present;
                // an existing key file is used otherwise.
                if (privateKey != null && sharedKey != null && iv != null) {
                    val decoded = CryptoUtils.decryptRsaChunks(privateKey, sharedKey) ?: return null
                    FileWriter(encKeyFile.absolutePath).apply {
                        write(String(decoded))
                        flush()
                        close()
                    }
                }

                if (!encKeyFile.exists() || !encFile.downloadToFile(variant.path)) return null

                FileInputStream(encFile).use { fis ->
                    val reader = BufferedReader(InputStreamReader(fis))
                    FileOutputStream(file).use { fos ->
                        var line: String? = reader.readLine()
                        while (line != null) {
                            var replacedLine = line
                            if (line.startsWith("#EXT-X-KEY:")) {
                                replacedLine = line.replace("journey://decrypt/enc.key", "file://" + encKeyFile.absolutePath)
                            }
                            fos.write((replacedLine + "\n").toByteArray(Charsets.UTF_8))
                            line = reader.readLine()
                        }
                    }
                }
                file
            } else {
                if (file.downloadToFile(variant.path)) file else null
            }
        }
        else -> null
    }
}
