package unnamed

import com.bridaren.app.mvvm.service.backendUrl
import com.google.api.client.http.ByteArrayContent
import com.google.api.client.http.FileContent
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * The Google Drive calls of the Drive sync: the client for a linked account, and the files of the
 * app's hidden folder (appDataFolder) listed, found by name, created, uploaded, read and deleted.
 */
object DriveHelper {
    const val APP_DATA_FOLDER = "appDataFolder"
    private const val FIELDS = "id, kind, mimeType, name, originalFilename, description, trashed, version, createdTime, modifiedTime, fileExtension, size, md5Checksum, hasThumbnail"

    /** The Drive client of a linked account, its requests authorized by the credential. */
    @JvmStatic
    fun createDrive(credential: GoogleDriveTokenProvider): Drive =
        Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
            .setRootUrl(backendUrl(Drive.DEFAULT_ROOT_URL))
            .setApplicationName("Journey")
            .build()

    /** Every file of the app folder matching the query (all when it is null), page by page. */
    @JvmStatic
    @Throws(IOException::class)
    fun listFiles(drive: Drive, query: String?): ArrayList<File> {
        val files = ArrayList<File>()
        var pageToken: String? = null
        do {
            val page = drive.files().list()
                .setSpaces(APP_DATA_FOLDER)
                .setQ(query)
                .setFields("nextPageToken, files($FIELDS)")
                .setPageToken(pageToken)
                .execute()
            files.addAll(page.files ?: emptyList())
            pageToken = page.nextPageToken
        } while (pageToken != null)
        return files
    }

    /** The files of that name, or null when Drive could not be asked. */
    @JvmStatic
    fun findFilesByName(drive: Drive, name: String): List<File>? = try {
        listFiles(drive, "name = '" + name.replace("\\", "\\\\").replace("'", "\\'") + "' and trashed = false")
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

    @JvmStatic
    @Throws(IOException::class)
    fun findFile(drive: Drive, name: String): File =
        findFilesByName(drive, name)?.firstOrNull() ?: throw IOException("No file named $name")

    /** A new JSON file with the given content in the app folder. */
    @JvmStatic
    @Throws(IOException::class)
    fun createFile(drive: Drive, name: String, content: ByteArray): File =
        drive.files().create(File().setName(name).setParents(listOf(APP_DATA_FOLDER)), ByteArrayContent("application/json", content))
            .setFields(FIELDS)
            .execute()

    /** A local file uploaded to the app folder. */
    @JvmStatic
    @Throws(IOException::class)
    fun uploadFile(drive: Drive, name: String, mimeType: String?, file: java.io.File): File =
        drive.files().create(File().setName(name).setParents(listOf(APP_DATA_FOLDER)), FileContent(mimeType ?: "application/octet-stream", file))
            .setFields(FIELDS)
            .execute()

    @JvmStatic
    @Throws(IOException::class)
    fun getFile(drive: Drive, fileId: String): File = drive.files().get(fileId).setFields(FIELDS).execute()

    /** The content of a file. */
    @JvmStatic
    @Throws(IOException::class)
    fun download(drive: Drive, fileId: String): ByteArray =
        ByteArrayOutputStream().also { drive.files().get(fileId).executeMediaAndDownloadTo(it) }.toByteArray()

    /** True when the file is gone. */
    @JvmStatic
    fun deleteFile(drive: Drive, fileId: String?): Boolean = try {
        drive.files().delete(fileId).execute()
        true
    } catch (e: IOException) {
        e.printStackTrace()
        false
    }
}
