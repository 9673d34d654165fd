/*
 * Shows a Compose gallery screen and loads media into it only once the runtime read permissions
 * are in place. onCreate reads the media count from the launching intent before setting content,
 * so the value is ready when the screen first composes. requestMediaAccess picks the permission
 * set by SDK level. If the permissions are already granted, it launches loadMediaItems in the
 * supplied scope; otherwise it only passes the permission array to the supplied launcher.
 * loadMediaItems raises the shared loading flag, replaces the list contents with the result of
 * getAllMedia run on the IO dispatcher, and then lowers the flag.
 */
package com.bridaren.app

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.content.ContextCompat
import com.bridaren.app.custom.ScopedImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BaseActivity
import unnamed.GalleryScreen
import com.bridaren.app.helper.SharedPreferencesViewModel

class GalleryActivity : BaseActivity() {

    private val viewModel by viewModels<SharedPreferencesViewModel>()
    /**
     * Stays 0 when the intent has no matching extra; it is public so code holding the activity can
     * read it.
     */
    var currentMediaCount: Int = DEFAULT_MEDIA_COUNT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read before setContent so the value is in place before the first composition.
        currentMediaCount = intent.getIntExtra(ARG_CURRENT_MEDIA_COUNT, DEFAULT_MEDIA_COUNT)

        setContent {
            GalleryScreen(this)
        }
    }

    companion object {
        private const val ARG_CURRENT_MEDIA_COUNT = "arg_current_media_count"
        private const val DEFAULT_MEDIA_COUNT = 0

        /**
         * When any needed permission is missing, this call requests it and returns without loading
         * anything itself.
         */
        fun requestMediaAccess(
            context: Context,
            hasMediaPermissionsLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
            scope: CoroutineScope,
            mediaItems: SnapshotStateList<ScopedImage.External?>,
            activity: GalleryActivity,
            isMediaLoading: MutableState<Boolean>
        ) {
            // Check if media permissions are granted where the platform requires them
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val permissionsToCheck =
                    arrayOf(
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VIDEO"
                    )
                val permissionToRequest =
                    arrayOf(
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VIDEO"
                    )
                // all stops at the first permission that is not granted, so images granted but
                // video denied gives false and a request for both.
                val allGranted =
                    permissionsToCheck.all {
                        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
                    }
                if (allGranted) {
                    scope.launch { loadMediaItems(mediaItems, activity, isMediaLoading) }
                } else {
                    hasMediaPermissionsLauncher.launch(permissionToRequest)
                }
            } else {
                // Below API 33 a single storage read permission covers media access.
                val legacyPermission = "android.permission.READ_EXTERNAL_STORAGE"
                if (ContextCompat.checkSelfPermission(context, legacyPermission) == PackageManager.PERMISSION_GRANTED) {
                    scope.launch { loadMediaItems(mediaItems, activity, isMediaLoading) }
                } else {
                    hasMediaPermissionsLauncher.launch(arrayOf(legacyPermission))
                }
            }
        }

        suspend fun loadMediaItems(
            mediaItems: SnapshotStateList<ScopedImage.External?>,
            activity: GalleryActivity,
            isMediaLoading: MutableState<Boolean>
        ) {
            // The flag goes up before the list is cleared, so the screen can tell an empty list
            // that is still loading from one that has finished.
            isMediaLoading.value = true
            mediaItems.clear()
            // Only getAllMedia runs on the IO dispatcher; the list changes happen back on the
            // caller's coroutine context.
            mediaItems.addAll(
                withContext(Dispatchers.IO) { getAllMedia(activity) })
            isMediaLoading.value = false
        }
    }
}
