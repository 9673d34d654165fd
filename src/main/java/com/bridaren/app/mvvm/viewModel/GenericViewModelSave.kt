/*
 * Saves a media item as a new document inside a user-chosen Storage Access Framework tree. The
 * function resolves the tree's root document and creates a file there with the item's MIME type
 * and display name. It opens that file for writing, gets an input stream from a helper chosen by
 * the item's source, and copies the bytes. It returns the new DocumentFile only after a stream was
 * obtained and fully copied; any other outcome, including an exception, gives null.
 */
package com.bridaren.app.mvvm.viewModel

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import java.io.FileOutputStream
import androidx.documentfile.provider.DocumentFile
import java.security.PrivateKey
import unnamed.MediaWrapper

suspend fun GenericViewModel.save(
    context: Context,
    baseDocumentTreeUri: Uri,
    mediaWrapper: MediaWrapper,
    linkedAccountId: String,
    privateKey: PrivateKey?
): DocumentFile? {
    try {
        // createDocument needs a document URI, so the tree URI is turned into the URI of its root
        // document.
        val docUri = DocumentsContract.buildDocumentUriUsingTree(
            baseDocumentTreeUri,
            DocumentsContract.getTreeDocumentId(baseDocumentTreeUri)
        )

        val mimeType: String? = mediaWrapper.mimeType()
        val filename: String? = mediaWrapper.displayName()
        if (mimeType == null || filename == null) {
            return null
        }

        // If creation fails, the exception becomes null here, and the function then returns null.
        val newFileUri = try {
            DocumentsContract.createDocument(context.contentResolver, docUri, mimeType, filename)
        } catch (_: Exception) {
            null
        }

        val newFile = DocumentFile.fromSingleUri(context, newFileUri ?: return null) ?: return null
        val pfd = context.contentResolver.openFileDescriptor(newFile.uri, "w") ?: return null
        var completion = false
        
        // An unknown source gives a null stream, so nothing is written and null is returned.
        val inputStream = when (mediaWrapper.source()) {
            "sync" -> saveJourneySync(context, mediaWrapper, linkedAccountId, privateKey)
            "drive" -> saveGoogleDrive(context, linkedAccountId, mediaWrapper)
            "self" -> saveJourneySelf(mediaWrapper, context, linkedAccountId, privateKey)
            else -> null
        }
        
        if (inputStream != null) {
            val fileOutputStream = FileOutputStream(pfd.fileDescriptor)
            try {
                val fileReader = ByteArray(1024)
                var read: Int
                // The loop copies in 1024-byte chunks and stops when read returns -1 at end of
                // stream.
                while ((inputStream.read(fileReader)).also { read = it } > 0) {
                    fileOutputStream.write(fileReader, 0, read)
                }
            } finally {
                inputStream.close()
                fileOutputStream.close()
                pfd.close()
            }
            completion = true
        }
        pfd.close()

        if (completion) {
            return newFile
        }
    } catch (e: java.lang.Exception) {
        // Errors are only logged, so callers learn of a failure only through the null result.
        e.printStackTrace()
    }
    return null
}
