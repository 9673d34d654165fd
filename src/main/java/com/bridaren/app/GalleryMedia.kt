package com.bridaren.app

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import com.bridaren.app.custom.ScopedImage
import java.util.Locale

/**
 * The photos and videos of the device's shared storage, newest first, at most 500, that the
 * gallery offers to attach.
 */
fun getAllMedia(activity: GalleryActivity): List<ScopedImage.External?> {
    val images = ArrayList<ScopedImage.External?>()
    val projection = arrayOf("", "_display_name", "date_added", "media_type", "mime_type", "_size")
    val selectionArgs = arrayOf("1", "3", "")
    val contentUri = MediaStore.Files.getContentUri("external")

    val cursor: Cursor? = try {
        val queryArgs = Bundle()
        queryArgs.putString("android:query-arg-sql-selection", "(media_type = ? OR media_type = ? ) AND _size < ?")
        queryArgs.putStringArray("android:query-arg-sql-selection-args", selectionArgs)
        queryArgs.putInt("android:query-arg-limit", 500)
        queryArgs.putInt("android:query-arg-sort-direction", 1)
        queryArgs.putStringArray("android:query-arg-sort-columns", arrayOf("date_added"))
        activity.contentResolver.query(contentUri, projection, queryArgs, null)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    if (cursor != null) {
        val count = cursor.count
        for (position in 0 until count) {
            cursor.moveToPosition(position)
            val idColumn = cursor.getColumnIndex("")
            val nameColumn = cursor.getColumnIndex("_display_name")
            val typeColumn = cursor.getColumnIndex("media_type")
            if (idColumn < 0 || nameColumn < 0 || typeColumn < 0) {
                continue
            }

            val id = cursor.getInt(idColumn).toLong()
            val name = cursor.getString(nameColumn)?.lowercase(Locale.ROOT) ?: ""

            val uri: Uri = when (cursor.getInt(typeColumn)) {
                1 -> ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                2 -> ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)
                3 -> ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                else -> null
            } ?: continue

            if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".gif") ||
                name.endsWith(".bmp") || name.endsWith("") || name.endsWith("")
            ) {
                images.add(ScopedImage.External(uri, name))
            }
        }
        cursor.close()
    }
    return images
}
