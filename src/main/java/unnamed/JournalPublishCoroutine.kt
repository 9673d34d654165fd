/*
 * Publishes the activity's journal entry to a blog service and returns the publish result, or null
 * when no journal is loaded. Each stored photo file is read into a base64 JPEG data URI. For
 * Tumblr only the first photo is used, and that data URI itself becomes the media markup. Other
 * services get each photo uploaded, with the returned URL added as an img tag. The text and markup
 * then go to publishBlog together with the given title and status.
 */
package unnamed

import android.util.Base64
import android.util.Base64OutputStream
import com.bridaren.app.PublishActivity
import com.bridaren.app.mvvm.service.ApiGson
import java.io.ByteArrayOutputStream
import java.io.FileInputStream

class JournalPublishCoroutine(
    private val activity: PublishActivity,
    private val publishService: ApiGson.PublishService,
    private val token: String,
    private val title: String,
    private val status: String,
) {
    suspend fun run(): Boolean? {
        var published: Boolean? = null
        val entry = activity.journal ?: return published
        var mediaMarkup = ""

        for (media in entry.photos as List<com.bridaren.app.`object`.Media>) {
            val path = MediaStorage.mediaFile(activity, media.linkedAccountId, media.fileName)
            // A photo whose file is missing adds no markup; for Tumblr the loop still stops after
            // this first item.
            if (path.exists()) {
                // The nested use blocks close the base64 stream before toString runs, so its final
                // padding is flushed into the buffer.
                val imageBase64 = ByteArrayOutputStream().use { outputStream ->
                    Base64OutputStream(outputStream, Base64.NO_WRAP).use { base64OsJpg ->
                        FileInputStream(path).use { fis ->
                            fis.copyTo(base64OsJpg)
                        }
                    }
                    outputStream.toString()
                }

                if (publishService.src == "tumblr") {
                    // The markup is replaced rather than appended, so it holds a single image.
                    mediaMarkup = "data:image/jpeg;base64,$imageBase64"
                } else {
                    val fileBase64 = "data:image/jpeg;base64,$imageBase64"
                    val fileName = media.id.toString()
                    val imgUrl = activity.getApiService().publishMedia(token, publishService, fileBase64, fileName)

                    // An upload that returns null or an empty URL leaves the markup unchanged.
                    if (!imgUrl.isNullOrEmpty()) {
                        mediaMarkup += "<img src=$imgUrl>"
                    }
                }
            }

            // Tumblr gets only the first media item, sent as a data URI
            if (publishService.src == "tumblr") {
                break
            }
        }
        // For Tumblr the text is sent without the markup, and the image travels only in the
        // separate media argument.
        val entryTitle = if (publishService.src == "tumblr") {
            entry.text
        } else {
            entry.text + mediaMarkup
        }

        published = activity.getApiService().publishBlog(
            token,
            publishService,
            entryTitle,
            entry.type,
            mediaMarkup,
            title,
            status
        )

        return published
    }
}
