/*
 * Turns each picked content URI into an attachment: it reads the display name, MIME type and bytes
 * through the content resolver, checks the size, then builds an image, PDF or audio attachment by
 * MIME type. Any URI that fails throws, so the whole call fails rather than returning a partial
 * list.
 */
package com.bridaren.app.mvvm.viewModel

import android.net.Uri
import android.provider.OpenableColumns
import com.bridaren.app.R
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.text.PDFTextStripper
import java.util.UUID
import unnamed.PalAttachment

internal fun PalViewModel.prepareFiles(uris: List<Uri>): List<PalAttachment>? {
    return uris.map { uri ->
        val fileName = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: context.getString(R.string.pal_attachment)
        val mimeType = context.contentResolver.getType(uri) ?: "application/octet-stream"
        // When the resolver gives no stream, this counts as a processing failure.
        val bytes = context.contentResolver.openInputStream(uri)?.use { PalViewModelKt.readPalBytes(it, context.resources) } ?: run {
            error(context.getString(R.string.pal_attachment_processing_failed))
        }
        // Attachments must be non-empty and at most 10 MB
        if (bytes.isEmpty() || bytes.size > 10485760) {
            error(context.getString(R.string.pal_file_size_limit, 10))
        }
        when {
            mimeType.startsWith("image/") -> prepareImage(bytes, fileName)
            mimeType == "application/pdf" -> {
                // PDFBox on Android needs its resources set up before a document can be loaded.
                PDFBoxResourceLoader.init(context)
                // Text of the first 20 pages, cut to 12000 characters
                val text = PDDocument.load(bytes).use { document ->
                    val stripper = PDFTextStripper()
                    // endPage is the last page read, so a 5-page PDF reads pages 1 to 5 and a
                    // 50-page one stops at 20.
                    stripper.endPage = minOf(20, document.numberOfPages)
                    stripper.getText(document).take(12000)
                }
                PalAttachment(
                    UUID.randomUUID().toString(),
                    "pdf",
                    fileName,
                    mimeType,
                    bytes,
                    text
                )
            }
            mimeType.startsWith("audio/") -> PalAttachment(UUID.randomUUID().toString(), "audio", fileName, mimeType, bytes, null)
            else -> {
                error(context.getString(R.string.pal_invalid_attachment))
            }
        }
    }
}
