package unnamed

import android.webkit.MimeTypeMap
import java.io.File
import java.io.IOException
import java.util.Locale

/** File types by name, and file copies. */
object MimeFileUtils {
    /** The MIME type that the file name's extension stands for, or null. */
    @JvmStatic
    fun getMimeType(path: String): String? {
        val extension = path.substringAfterLast('.', "").lowercase(Locale.US)
        return if (extension.isEmpty()) null else MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun copyFile(source: File, destination: File) {
        source.copyTo(destination, overwrite = true)
    }
}
