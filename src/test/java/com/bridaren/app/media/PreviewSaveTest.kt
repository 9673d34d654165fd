package com.bridaren.app.media

import android.app.Activity
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsProvider
import android.view.MotionEvent
import com.bridaren.app.PreviewActivity
import com.bridaren.app.R
import com.bridaren.app.Screen
import com.bridaren.app.cloud.JourneyDrive
import com.bridaren.app.home.HomeCompose
import com.bridaren.app.mvvm.models.entity.MediaFileV2
import com.bridaren.app.server.BackendServer
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.JourneyUtils
import unnamed.MediaStorage

/** The preview's button saves the shown photo's original, fetched from the Journey Sync stand-in, into a picked folder. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreviewSaveTest {
    private val server = BackendServer.startForApp()

    /** The folder the user picks: a documents provider over one directory. */
    class Folder : DocumentsProvider() {
        private val dir get() = File(context!!.cacheDir, "picked").apply { mkdirs() }
        override fun onCreate() = true
        override fun queryRoots(projection: Array<String>?): Cursor = MatrixCursor(projection)
        override fun queryDocument(documentId: String, projection: Array<String>?): Cursor = MatrixCursor(projection)
        override fun queryChildDocuments(parentId: String, projection: Array<String>?, sortOrder: String?): Cursor = MatrixCursor(projection)
        override fun isChildDocument(parentId: String, documentId: String) = true
        override fun createDocument(parentId: String, mimeType: String, displayName: String): String =
            displayName.also { File(dir, it).createNewFile() }
        override fun openDocument(documentId: String, mode: String, signal: CancellationSignal?): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(dir, documentId), ParcelFileDescriptor.parseMode(mode))
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theTopBarsButtonSavesTheShownPhotosOriginalIntoThePickedFolder() {
        val context = Screen.app()
        val authority = "com.bridaren.app.test.folder"
        Robolectric.buildContentProvider(Folder::class.java).create(ProviderInfo().apply {
            this.authority = authority
            exported = true
            grantUriPermissions = true
            readPermission = "android.permission.MANAGE_DOCUMENTS"
            writePermission = "android.permission.MANAGE_DOCUMENTS"
        })
        val d = JourneyDrive(server)
        val jId = d.newEntry("<p>Market day</p>", "2024-06-01T10:00:00Z")
        val bytes = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.MAGENTA) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val photo = d.graph.mediaRepositoryV2().insertMedia(MediaFileV2(0, null, d.account, jId, null, null, "market.png", "image/png", ".png", 0, null, false))
        MediaStorage.mediaFileById(context, d.account, photo, ".png").apply { parentFile!!.mkdirs() }.writeBytes(bytes)
        assertEquals(true, d.sync())
        assertFalse(MediaStorage.mediaFileById(context, d.account, photo, ".png").exists())
        JourneyUtils.openLinkedAccount(context, d.account)

        val activity: Activity = Screen.start(Intent(context, PreviewActivity::class.java).putExtra("BUNDLE_JID_KEY", jId.toString()), 300)
        val preview = HomeCompose(activity)
        // The upload's confirmation removed the device's copy: the page shows the original from the server.
        preview.until { preview.has("market.png") }
        Screen.png(activity, "media-preview-synced")
        // A tap on the photo shows the bars again (they hide two seconds after the last one).
        val root = activity.window.decorView
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            root.dispatchTouchEvent(MotionEvent.obtain(0, 50, action, root.width / 2f, root.height / 2f, 0))
        }
        preview.until { preview.has(context.getString(R.string.save_original)) }
        preview.click(context.getString(R.string.save_original))
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(DocumentsContract.buildTreeDocumentUri(authority, "root")))

        val saved = File(context.cacheDir, "picked/market.png")
        preview.until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(context.getString(R.string.feedback_done), ShadowToast.getTextOfLatestToast())
        assertArrayEquals(bytes, saved.readBytes())
    }
}
