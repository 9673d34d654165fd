package com.bridaren.app.mvvm.viewModel

import android.content.Context
import android.net.Uri
import com.google.firebase.storage.StorageMetadata
import com.bridaren.app.R
import com.bridaren.app.mvvm.service.PalApiService
import java.util.UUID
import kotlinx.coroutines.currentCoroutineContext
import org.json.JSONObject
import unnamed.CatalogPage
import unnamed.PhotoPreview
import unnamed.Totem
import unnamed.TotemInstance
import unnamed.bw1
import unnamed.dh9
import unnamed.e51
import unnamed.fi
import unnamed.h84
import unnamed.jv5
import unnamed.nz1
import unnamed.pg3
import unnamed.tka

class PalViewModel(
    private val context: Context,
    private val api: PalApiService
) : GenericViewModel() {
    private var photoJob: h84? = null
    fun insertTotem(
        totem: Totem,
        photo: Uri?,
        x: Double?,
        playInsertionSound: Boolean,
        onPreparingInsertion: (TotemInstance) -> Unit
    ) {
        // Ignore repeated taps while an insertion is in progress and any call made before the
        // preferences have loaded.
        if (!preferencesLoaded || busy) return
        // Totems with an aperture need a photo to fill the frame.
        if (totem.hasAperture && photo == null) {
            error = context.getString(R.string.pal_choose_frame_photo)
            return
        }
        busy = true
        photoUploading = photo != null
        photoPreview = photo?.let { PhotoPreview(it, totem) }
        photoJob = work {
            val replacesWallpaper = totem.kind == "wallpaper"
            // A new wallpaper replaces the existing ones, so those do not count towards the limit
            val count = instances.count { instance ->
                !(replacesWallpaper && totems[instance.totemId]?.kind == "wallpaper")
            }
            val tier = usage?.plan?.lowercase().orEmpty()
            // Paid, membership and signature plans allow 100 totems and every other plan,
            // including no plan, allows 20. With 20 instances on a free plan the insertion is
            // refused.
            val limit = if (tier == "paid" || tier.contains("membership") || tier.contains("signature")) 100 else 20
            // The limit check runs inside the work block, so busy and the photo preview are
            // cleared here by hand before returning.
            if (count >= limit) {
                busy = false
                photoUploading = false
                photoPreview = null
                error = context.getString(R.string.pal_totem_limit, limit)
                return@work
            }
            var photoId: String? = null
            try {
                purchase(totem)
                val instanceId = UUID.randomUUID().toString()
                if (photo != null) {
                    val bytes = pg3.H(nz1.a) { loadPhotoData(photo) }
                    val payload = JSONObject()
                        .put("instanceId", instanceId)
                        .put("totemId", totem.id)
                        .put("contentType", "image/jpeg")
                        .put("size", bytes.size)
                    val upload = api.post("user/preferences/pal/photo-totem/initiate", payload) as JSONObject
                    photoId = upload.getString("photoId")
                    val path = upload.getString("sourcePath")
                    bw1.q(
                        photoStorage.reference.child(path)
                            .putBytes(
                                bytes,
                                StorageMetadata.Builder().setContentType("image/jpeg").build()
                            )
                    )
                    val photoUrl = fi.y0(65_000L) { loadPhotoUrl(photoId) }
                    photoUrls += photoId!! to photoUrl
                }
                // Remove the old wallpapers only after the purchase and any upload succeed, so a
                // failed insertion keeps the current wallpaper.
                if (totem.kind == "wallpaper") {
                    instances = instances.filterNot { instance ->
                        (totems[instance.totemId]?.kind == "wallpaper")
                    }
                }
                // An explicit x always wins. Furniture without one gets a position computed from
                // the x values of the furniture already placed, and other kinds use the totem's
                // default x, falling back to 0.0.
                val instanceX = x ?: if (totem.kind == "furniture") {
                    dh9.M(
                        0.0,
                        stageSections,
                        instances.mapNotNull { instance ->
                            if (totems[instance.totemId]?.kind == "furniture") instance.x else null
                        }
                    )
                } else {
                    totem.position.optDouble("x", 0.0)
                }
                val pos = totem.position.optDouble("y", 0.0)
                val instance = TotemInstance(
                    instanceId,
                    totem.id,
                    instanceX,
                    pos,
                    0,
                    false,
                    0,
                    null,
                    photoId
                )
                // The callback receives the instance before it is added to the list and before the
                // preferences are saved.
                onPreparingInsertion(instance)
                instances = e51.X0(instance, instances)
                if (playInsertionSound) playTotemInsertionSound()
                savePreferences()
            } catch (e: Exception) {
                // Clean up an already uploaded photo before propagating the failure
                if (photoId != null) {
                    pg3.H(jv5.a) { discardUploadedPhoto(photoId) }
                }
                throw e
            } finally {
                // Only reset the busy and photo state while this coroutine is still active, so a
                // cancelled or replaced job does not clear state that a newer insertion owns.
                if (tka.v(currentCoroutineContext())) {
                    busy = false
                    photoUploading = false
                    photoPreview = null
                    photoJob = null
                }
            }
        }
    }

    fun loadCategory(category: String, next: Boolean) {
        if (!next) catalogCategory = category
        val page = catalogPages[category] ?: CatalogPage()
        val cursor = page.cursor
        if (
            page.loading ||
            (next && cursor == null) ||
            (!next && page.exhausted && category != "my-inventory")
        ) return
        // A "next" call needs a cursor, and a first page always starts at offset 0.
        val offset = if (next) cursor ?: return else 0
        catalogPages = catalogPages + (category to CatalogPage.withLoading(page, true))
        val loadTask = loadCategoryTask(category, offset, page)
        work(loadTask)
    }
}
