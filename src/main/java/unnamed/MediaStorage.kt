package unnamed

import android.content.Context
import java.io.File

/** Where the media of the old tables live on this device: one folder per linked account. */
object MediaStorage {
    @JvmStatic
    fun mediaFile(context: Context, linkedAccountId: String?, fileName: String?): File =
        File(File(context.filesDir, linkedAccountId ?: ""), fileName ?: "")
}
