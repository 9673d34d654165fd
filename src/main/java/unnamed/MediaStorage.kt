package unnamed

import android.content.Context
import java.io.File

/** Where media live on this device: one folder per linked account. */
object MediaStorage {
    @JvmStatic
    fun mediaFile(context: Context, linkedAccountId: String?, fileName: String?): File =
        File(File(context.filesDir, linkedAccountId ?: ""), fileName ?: "")

    /** A V2 media file, named by its local id and extension. */
    @JvmStatic
    fun mediaFileById(context: Context, linkedAccountId: String?, mId: Long, ext: String?): File =
        File(File(context.filesDir, linkedAccountId ?: ""), "$mId.$ext")
}
