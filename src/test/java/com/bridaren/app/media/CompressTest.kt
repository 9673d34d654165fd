package com.bridaren.app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.bridaren.app.Screen
import com.bridaren.app.mvvm.models.entity.Journal
import com.bridaren.app.mvvm.models.entity.Media
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.MediaStorage
import unnamed.RepositoryProvider
import unnamed.SyncCompressScheduler
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompressTest {

    private fun photo(context: Context, name: String): java.io.File {
        val bitmap = Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(40, 120, 200))
        val paint = Paint().apply { color = Color.YELLOW }
        for (i in 0 until 40) canvas.drawCircle((i * 73 % 3000).toFloat(), (i * 131 % 2000).toFloat(), 120f, paint)
        val file = MediaStorage.mediaFile(context, "", name)
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }

    @Test
    fun storedPhotoIsReplacedBySmallerCompressedCopy() {
        val context = Screen.app()
        val component = BroadcastReceiverComponentManager.generatedComponent(context) as RepositoryProvider
        val media = component.mediaRepository()
        val file = photo(context, "beach.jpg")
        val originalSize = file.length()
        component.journalRepository().insertJournal(
                Journal("j1", "A day at the beach", 0L, System.currentTimeMillis(), 0, null, null, "A day at the beach",
                    null, null, null, null, null, "", null, null, null, null, null, null, null, null, null, false, null, null)
        )
        media.insertMedia(Media(0, "beach.jpg", null, "j1", "", -1L, 1))

        // As the home screen does when the editor comes back with a saved entry: sync, then compress.
        SyncCompressScheduler.schedule(context)
        var info: WorkInfo? = null
        for (i in 0 until 200) {
            info = WorkManager.getInstance(context).getWorkInfosByTag("compress").get().firstOrNull()
            if (info != null && info.state.isFinished) break
            Thread.sleep(50)
            Screen.idle(16)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info?.state)

        assertTrue(file.length() < originalSize)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        assertEquals(816, bounds.outWidth)
        assertEquals(2, media.getMediaByName("beach.jpg", "")?.compressed)
    }
}
