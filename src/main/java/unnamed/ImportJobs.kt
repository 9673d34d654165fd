package unnamed

import com.bridaren.app.mvvm.models.entity.Journal
import com.bridaren.app.mvvm.models.entity.JournalV2
import com.bridaren.app.mvvm.models.entity.Media
import com.bridaren.app.mvvm.models.entity.MediaFileV2
import java.io.File
import java.io.IOException
import java.security.PrivateKey
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.UUID
import java.util.zip.ZipFile
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import org.apache.commons.io.FilenameUtils
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.parser.Parser

/**
 * The jobs DiaroImporter.importFile runs on the IO dispatcher: each opens the picked zip, sorts
 * its entries and hands them to the importer of its kind, into the V2 tables for a V2 account
 * and the old ones otherwise. Each answers true once the archive was read.
 */
private fun <T> runJob(completion: Continuation<Any?>, job: suspend () -> T): Any? =
    job.startCoroutineUninterceptedOrReturn(completion)

private fun ZipFile.fileNames(): List<String> = entries().toList().filter { !it.isDirectory }.map { it.name }

/** Day One 2 (mode 2), Day One 1 (mode 3) and Journey 1 (mode 4) archives. */
class FileImportJob(
    private val file: File,
    private val importer: DiaroImporter,
    completion: Continuation<*>?,
    private val mode: Byte
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = runJob(completion) { run(scope) }

    private suspend fun run(scope: CoroutineScope): Boolean = ZipFile(file).use { zip ->
        val names = zip.fileNames()
        val v2 = importer.userId.isSyncOrSelfPrefix()
        when (mode.toInt()) {
            2 -> {
                // The journals' JSON files, and their photos by md5 (the photo's file name).
                val journals = ArrayList(names.filter { it.endsWith(".json", true) })
                val photos = HashMap(names.filter { it.startsWith("photos/") }.associateBy { FilenameUtils.getBaseName(it) })
                if (v2) ImportBackupTask(journals, zip, importer, photos).invoke() else ZipBackupImporter(journals, zip, importer, photos).invoke(scope)
            }
            3 -> {
                // One .doentry file per entry; its photo is named by the entry's uuid.
                val entries = ArrayList(names.filter { it.endsWith(".doentry", true) })
                val photos = HashMap(names.filter { it.contains("photos/") }.associateBy { FilenameUtils.getBaseName(it) })
                if (v2) photoPairJob(entries, zip, importer, photos) else BackupZipImporter(entries, zip, importer, photos).run()
            }
            else -> {
                // One JSON file per entry; its media are the files its "photos" name.
                val entries = ArrayList(names.filter { it.endsWith(".json", true) })
                val media = HashMap<String, ArrayList<String>>()
                for (entry in entries) {
                    val json = ImportFiles.readText(zip.getInputStream(zip.getEntry(entry)))
                    val photos = JsonMappers.photoFileNames(json)
                    media[JSONObject(json).getString("id")] = ArrayList(names.filter { FilenameUtils.getName(it) in photos })
                }
                if (v2) journalImportV2(entries, zip, importer, media) else JourneyImporter(entries, zip, importer, media).run()
            }
        }
        true
    }
}

/** Diaro's backup (kind 2): DiaroBackup.xml with its folders, tags, entries and attachments. */
class ArchiveImportJob(
    private val file: File,
    private val importer: DiaroImporter,
    completion: Continuation<*>?,
    private val mode: Byte
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = runJob(completion) { run() }

    private fun table(data: Element, name: String): Element? = data.selectFirst("table[name=$name]")

    private suspend fun run(): Boolean = ZipFile(file).use { zip ->
        val xml = zip.fileNames().firstOrNull { it.endsWith(".xml", true) } ?: return@use false
        val data = Jsoup.parse(ImportFiles.readText(zip.getInputStream(zip.getEntry(xml))), "", Parser.xmlParser())
        val folders = table(data, "diaro_folders")?.let { importer.readTagFolders(it) } ?: HashMap<Any?, Any?>()
        val tags = table(data, "diaro_tags")?.let { importer.readTagFolders(it) } ?: HashMap<Any?, Any?>()
        val photos = HashMap<String, ArrayList<String>>()
        table(data, "diaro_attachments")?.children()?.forEach { row ->
            if (row.select("type").text() == "photo") {
                photos.getOrPut(row.select("entry_uid").text()) { ArrayList() }.add(row.select("filename").text())
            }
        }
        val userId = importer.userId
        for (row in table(data, "diaro_entries")?.children() ?: emptyList<Element>()) {
            val date = Date(row.select("date").text().toLongOrNull() ?: System.currentTimeMillis())
            val title = row.select("title").text()
            val body = row.select("text").text()
            val text = if (title.isBlank()) body else "# $title\n$body"
            val entryTags = row.select("tags").text().split(",").mapNotNull { tags[it] as String? }.toMutableList()
            (folders[row.select("folder_uid").text()] as String?)?.let { entryTags.add(it) }
            val entryPhotos = photos[row.select("uid").text()] ?: emptyList<String>()
            if (userId.isSyncOrSelfPrefix()) {
                val now = ZonedDateTime.ofInstant(Date().toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
                val day = ZonedDateTime.ofInstant(date.toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
                val journal = JournalV2(
                    0L, null, userId, text, text.take(512), "", now, day, 0, -1L, "", null, null, null, null,
                    -1, null, null, null, null, 0, 0.0, false, "markdown", UUID.randomUUID().toString()
                )
                JournalImporter.importJournal(Triple(JournalWrapper(journalV2 = journal), entryTags, entryPhotos), importer, zip)
            } else {
                val jId = StorageHelper.generateJId(date)
                importer.journalRepository.insertJournal(
                    Journal(
                        jId, text, System.currentTimeMillis(), date.time, 0, "", -1L, text.take(512), "", "", "",
                        Double.MAX_VALUE, Double.MAX_VALUE, userId, 0, -1, Double.MAX_VALUE, "", "", "", "", "", 0.0,
                        false, "", "markdown"
                    )
                )
                for (tag in entryTags) {
                    val tagId = importer.tagWordBagRepository.insertIfNotExistTagWordBag(tag, userId)
                    if (tagId >= 0) importer.tagRepository.insertTag(jId, tagId)
                }
                for (photo in entryPhotos) {
                    val entry = zip.getEntry("media/photo/$photo") ?: continue
                    try {
                        val name = ImportFiles.saveJournalMedia(importer.context, jId, photo, zip.getInputStream(entry), userId)
                        if (name.isNotEmpty()) importer.mediaRepository.insertMedia(Media(0, name, "", jId, userId, -1L, 1))
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        true
    }
}

/**
 * Journey 2 (kind 3): one folder per entry, its JSON and media; an encrypted archive opens with
 * the password, which unlocks the account's private key.
 */
class DiaroImportJob(
    private val file: File,
    private val password: String?,
    private val importer: DiaroImporter,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = runJob(completion) { run() }

    private suspend fun run(): Boolean = ZipFile(file).use { zip ->
        val folders = HashMap<String, ArrayList<String>>()
        for (name in zip.fileNames()) {
            if (!name.contains('/')) continue
            folders.getOrPut(name.substringBefore('/')) { ArrayList() }.add(name)
        }
        val privateKey: PrivateKey? = if (password.isNullOrEmpty()) null else ImportFiles.privateKeyOf(zip, password)
        if (importer.userId.isSyncOrSelfPrefix()) {
            JournalZipImporter(folders, zip, importer, privateKey).importEntries()
        } else {
            ZipImportCoroutine().importZipEntries(folders, zip, importer, privateKey)
        }
        true
    }
}

/**
 * JournalImportTask in source form: Journey 1 entries into the V2 tables, with their tags and
 * the media the map names for each entry.
 */
suspend fun journalImportV2(
    entryNames: ArrayList<String>,
    zip: ZipFile,
    importer: DiaroImporter,
    mediaByJournal: HashMap<String, ArrayList<String>>
) {
    val accountId = importer.userId
    fun iso(millis: Long?) = ZonedDateTime.ofInstant(Date(millis ?: 0L).toInstant(), ZoneOffset.UTC).format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
    for (entryName in entryNames) {
        val parsed = JsonMappers.fromDriveJson(ImportFiles.readText(zip.getInputStream(zip.getEntry(entryName))), accountId)
        val old = parsed.journal ?: continue
        val journalV2 = JournalV2(
            0L, null, accountId, old.text, old.previewText, old.timezone, iso(old.dateModified), iso(old.dateOfJournal),
            0, -1L, old.address, old.musicArtist, old.musicTitle, old.lat.takeIf { it != Double.MAX_VALUE },
            old.lon.takeIf { it != Double.MAX_VALUE }, old.weatherId, old.weatherDegreeC.takeIf { it != Double.MAX_VALUE },
            old.weatherDescription, old.weatherIcon, old.weatherPlace, old.mood, old.sentiment, old.favourite, old.type,
            UUID.randomUUID().toString()
        )
        val journalId = importer.journalRepositoryV2.insertJournal(journalV2)
        for (tag in parsed.tagWordBags) {
            val title = tag.tagWordBag?.title ?: continue
            val tagWordId = importer.tagWordBagRepositoryV2.insertIfNotExistTagWordBag(accountId, title)
            if (tagWordId >= 0L) importer.tagRepositoryV2.insertTag(journalId, tagWordId)
        }
        mediaByJournal[parsed.getJId()]?.forEachIndexed { position, mediaName ->
            val entry = zip.getEntry(mediaName)
            // Media of 200 MiB or more are skipped.
            if (entry.size < 209715200L) {
                val extension = FileExtHelper.fileExt(mediaName)
                val date = iso(old.dateOfJournal)
                val mediaFile = MediaFileV2(
                    0L, null, accountId, journalId, date, date, UUID.randomUUID().toString() + extension,
                    FileExtHelper.fileExtMimetype(mediaName), extension, position, UUID.randomUUID().toString(), false
                )
                val mediaId = importer.mediaRepositoryV2.insertMedia(mediaFile)
                try {
                    ImportFiles.saveMedia(importer.context, zip.getInputStream(entry), accountId, mediaId, extension)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                importer.mediaRepositoryV2.fixIfMediaDocumentNotFound(importer.context, accountId, mediaFile)
            }
        }
    }
}
