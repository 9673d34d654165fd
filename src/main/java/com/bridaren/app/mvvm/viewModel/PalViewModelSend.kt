package com.bridaren.app.mvvm.viewModel

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.bridaren.app.R
import com.google.firebase.storage.StorageMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.tasks.await
import org.json.JSONArray
import org.json.JSONObject
import unnamed.CatalogPage
import unnamed.PalAttachment
import unnamed.jsonString
import unnamed.objectList
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.UUID

// The Pal view model's steps that its calls name and no piece held: sending a message, the care
// sequence, the shop's pages, the frame photos.

/** The marker after which a message's text carries the text of its PDFs (the screen hides it). */
private const val PDF_MARKER = "\n\n---PAL_PDF_ATTACHMENT---\n"

/** A PDF's text as it goes after the marker: its name, then its text. */
internal fun formatPdfAttachment(attachment: PalAttachment): String = attachment.fileName + ":\n" + attachment.text.orEmpty()

/**
 * Sends the draft: opens the conversation if needed, puts the attachments in storage (their paths
 * are kept as the pending submission until the server took the message, and removed if it did
 * not), posts the message with the context, and waits for the reply the answer names.
 */
internal suspend fun PalViewModel.sendMessage(attachments: List<PalAttachment>, text: String, voice: Boolean) {
    try {
        ensureConversation()
        val clientId = UUID.randomUUID().toString()
        val paths = mutableListOf<String>()
        val metadata = JSONArray()
        for (attachment in attachments) {
            val path = "from/$uid/to/$drive/odyssey-attachments/$clientId/${attachment.id}"
            pending = PalViewModel.PendingSubmission(JSONObject(), attachments.map { it.id }, text, paths + path, sessionVersion)
            storage.reference.child(path)
                .putBytes(attachment.bytes, StorageMetadata.Builder().setContentType(attachment.mimeType).build())
                .await()
            paths += path
            metadata.put(
                JSONObject().put("id", attachment.id).put("kind", attachment.kind).put("name", attachment.fileName)
                    .put("mimeType", attachment.mimeType).put("path", path).put("size", attachment.bytes.size)
            )
        }
        val pdfs = attachments.filter { it.kind == "pdf" && !it.text.isNullOrBlank() }
        val fullText = if (pdfs.isEmpty()) text else text + PDF_MARKER + pdfs.joinToString("\n\n") { formatPdfAttachment(it) }
        val body = JSONObject()
            .put("conversationId", conversation)
            .put("clientId", clientId)
            .put("text", fullText)
            .put("attachmentMetadata", metadata)
            .put("voice", voice)
            .put("context", contextBody())
        pending = PalViewModel.PendingSubmission(body, attachments.map { it.id }, text, paths, sessionVersion)
        playSound("send")
        val response = try {
            post("message", body)
        } catch (e: Exception) {
            // The files of a message the server did not take are removed again.
            cleanup(paths)
            throw e
        }
        pending = null
        draft = ""
        this.attachments = this.attachments.filterNot { kept -> attachments.any { it.id == kept.id } }
        // The reply to wait for: the server's message id, else the message sent.
        awaiting = response.jsonString("messageId", clientId)
        waiting = awaiting.isNotBlank()
        settleReply()
    } finally {
        if (currentCoroutineContext().isActive) {
            pending = null
            sending = false
            sendingMessage = false
        }
    }
}

/**
 * The care's animation around its request: the pouring shows for a moment (not with reduced
 * motion), the request runs, and a result is applied with a sparkle that stays a moment. Returns
 * the server's answer, or null when it refused.
 */
internal suspend fun performCareSequence(
    reducedMotion: Boolean,
    onResult: (JSONObject) -> Unit,
    onSparkle: () -> Unit,
    request: suspend () -> JSONObject?,
): JSONObject? {
    if (!reducedMotion) delay(1200L)
    val response = request() ?: return null
    onResult(response)
    onSparkle()
    if (!reducedMotion) delay(1000L)
    return response
}

/** The bytes of an attached file, at most one more than the 10 MB limit (so a larger file is seen as too large). */
internal fun InputStream.readPalBytes(resources: Resources): ByteArray {
    val out = ByteArrayOutputStream()
    val buffer = ByteArray(64 * 1024)
    while (out.size() <= 10485760) {
        val read = read(buffer)
        if (read < 0) break
        out.write(buffer, 0, read)
    }
    return out.toByteArray()
}

/**
 * Loads a page of the shop's [category] from [offset]: its totems join the known ones and the
 * page's ids follow those loaded before; "my-inventory" is the owned totems.
 */
internal fun PalViewModel.loadCategoryTask(category: String, offset: Int, page: CatalogPage): suspend (CoroutineScope) -> Unit = {
    try {
        val response = api.get("pal/_totems?totemKinds=wallpaper,furniture&category=$category&offset=$offset&locale=$locale")
        val items = objectList("totems", response)
        mergeTotems(items)
        val ids = items.map { it.jsonString("id", "") }.filter { it.isNotEmpty() }
        val next = if (response.has("nextOffset") && !response.isNull("nextOffset")) response.optInt("nextOffset") else null
        val base = if (offset == 0) emptyList() else page.ids
        catalogPages = catalogPages + (category to CatalogPage((base + ids).distinct(), next, false, next == null))
    } catch (e: Exception) {
        catalogPages = catalogPages + (category to CatalogPage.withLoading(page, false))
        throw e
    }
}

/** The photo for a frame as a JPEG, its longer side at most 2048 pixels. */
internal fun PalViewModel.loadPhotoData(photo: Uri): ByteArray {
    val bytes = context.contentResolver.openInputStream(photo)?.use { it.readBytes() }
        ?: error(context.getString(R.string.pal_invalid_image))
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
    var sample = 1
    while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 2048) sample *= 2
    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
        ?: error(context.getString(R.string.pal_invalid_image))
    val out = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
    bitmap.recycle()
    return out.toByteArray()
}

/** The address of an uploaded frame photo, asked for until the server has prepared it. */
internal suspend fun PalViewModel.loadPhotoUrl(photoId: String): String {
    while (true) {
        val response = api.post("user/preferences/pal/photo-totem/get", JSONObject().put("photoId", photoId))
        val url = response.jsonString("url", "")
        if (url.isNotBlank()) return url
        delay(1500L)
    }
}

/** Removes a frame photo whose totem was not placed. */
internal suspend fun PalViewModel.discardUploadedPhoto(photoId: String) {
    runCatching { api.post("user/preferences/pal/photo-totem/discard", JSONObject().put("photoId", photoId)) }
}
