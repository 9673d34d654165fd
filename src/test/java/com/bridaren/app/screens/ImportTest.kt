package com.bridaren.app.screens

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import com.bridaren.app.Screen
import com.bridaren.app.data.Repos
import com.bridaren.app.home.HomeCompose
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import java.io.File
import java.io.StringReader
import java.time.Instant
import java.util.TimeZone
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.xml.parsers.DocumentBuilderFactory
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.xml.sax.InputSource
import unnamed.DiaroImporter
import unnamed.EnexImporter
import unnamed.RepositoryProvider

/**
 * Restoring from the settings' data page, opened from the home screen. One class per job: each
 * runs in a process of its own (Compose's frame clock keeps the first test's Choreographer).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class ImportStart {
    fun entry(id: String, text: String, date: Long, tag: String) = JSONObject()
        .put("id", id).put("text", text).put("date_journal", date).put("date_modified", date)
        .put("timezone", "UTC").put("type", "html").put("tags", JSONArray().put(tag)).put("photos", JSONArray())

    fun waitFor(text: String, activity: Activity) {
        for (i in 0 until 100) {
            if (find(text) != null || Screen.texts(activity).any { it.contains(text) }) return
            Thread.sleep(50)
            Screen.idle(50)
        }
        throw AssertionError("never shown: $text " + Screen.texts(activity))
    }

    /** From the home screen's settings, the data page's restore, and the file picked in the picker it opens. */
    fun pick(home: Activity, file: File): Activity {
        click("Settings")
        val settings = Screen.start(shadowOf(home).nextStartedActivity, 500)
        click("Data")
        click("Restore or import")
        val pick = shadowOf(settings).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        shadowOf(Screen.app() as Application).clearNextStartedActivities()
        shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return settings
    }

    /** A zip of one file, [entry] holding [content]. */
    fun zipOf(name: String, entry: String, content: String) = File(Screen.app().cacheDir, name).also { zip ->
        ZipOutputStream(zip.outputStream()).use { out ->
            out.putNextEntry(ZipEntry(entry))
            out.write(content.toByteArray())
            out.closeEntry()
        }
    }

    /** From the launcher, [file] restored through the settings; the one entry it imported. */
    fun restoredEntry(file: File) = pick(Screen.start(Screen.launcherIntent(), 1000), file).let { settings ->
        waitFor("File: ${file.name}", settings)
        click("Restore")
        waitFor("The entries were imported.", settings)
        val journals = Repos(Screen.app()).journals
        journals.getFullJournalWrapperWithMediasAndTagWordBags(journals.getAllJournalJIds(0, Long.MAX_VALUE, "").single())!!
    }
}

class ImportTest : ImportStart() {
    @Test
    fun aJourneyBackupWithTwoEntriesIsImportedIntoTheTimeline() {
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        val zip = File(Screen.app().cacheDir, "journey-backup.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            for (json in listOf(entry("e-1", "<p>Ferry to the <b>island</b></p>", now - 2 * day, "sea"), entry("e-2", "<p>Market on <i>Sunday</i></p>", now - day, "town"))) {
                out.putNextEntry(ZipEntry(json.getString("id") + ".json"))
                out.write(json.toString().toByteArray())
                out.closeEntry()
            }
        }

        val home = Screen.start(Screen.launcherIntent(), 1000)
        val settings = pick(home, zip)
        waitFor("File: journey-backup.zip", settings)
        Screen.png(settings, "screens-import")
        click("Restore")
        waitFor("The entries were imported.", settings)
        click("OK")
        settings.finish()
        Screen.idle(300)
        val imported = Repos(Screen.app()).journals.getFullJournalWrapperWithMediasAndTagWordBags("e-1")!!
        assertEquals(listOf("sea"), imported.tagWordBags.map { it.tagWordBag!!.title })
        // The timeline reads the stored preview: the entry's words, without its markup.
        assertEquals("Ferry to the island", imported.journal!!.previewText)
        val timeline = HomeCompose(home)
        timeline.until { timeline.has("Market on Sunday") && timeline.has("Ferry to the island") }
        Screen.png(home, "screens-import-timeline")
        assertTrue(timeline.texts().toString(), timeline.has("Market on Sunday") && timeline.has("Ferry to the island"))
        assertTrue(timeline.texts().toString(), timeline.texts().none { it.contains("<") })
    }
}

/** A Journey entry restored again after it changed comes in as a new entry, its tags with it. */
class ImportChangedTest : ImportStart() {
    @Test
    fun aJourneyEntryChangedSinceItsImportComesInAsANewEntryWithItsTags() {
        restoredEntry(zipOf("journey.zip", "e-1.json", entry("e-1", "<p>Ferry out</p>", 1_000L, "sea").toString()))
        click("OK")
        val changed = zipOf("journey-changed.zip", "e-1.json", entry("e-1", "<p>Ferry back</p>", 2_000L, "harbour").toString())
        val settings = pick(Screen.start(Screen.launcherIntent(), 1000), changed)
        waitFor("File: journey-changed.zip", settings)
        click("Restore")
        waitFor("The entries were imported.", settings)
        val journals = Repos(Screen.app()).journals
        val copy = journals.getAllJournalJIds(0, Long.MAX_VALUE, "").single { it != "e-1" }
        assertEquals(listOf("harbour"), journals.getFullJournalWrapperWithMediasAndTagWordBags(copy)!!.tagWordBags.map { it.tagWordBag!!.title })
    }
}

/** A file of no kind the importers read is refused, and nothing is written. */
class ImportRefusedTest : ImportStart() {
    @Test
    fun aFileOfNoKnownKindIsRefused() {
        val notes = File(Screen.app().cacheDir, "notes.txt").apply { writeText("Not a journal") }
        val settings = pick(Screen.start(Screen.launcherIntent(), 1000), notes)
        waitFor("File: notes.txt", settings)
        click("Restore")
        waitFor("The file could not be imported.", settings)
        assertEquals(0, Repos(Screen.app()).journals.getAllJournalJIds(0, Long.MAX_VALUE, "").size)
    }
}

/** Daylio's CSV export: each row an entry dated by its day and time, its activities as tags. */
class ImportDaylioTest : ImportStart() {
    @Test
    fun aDaylioExportIsImportedWithItsActivitiesAsTags() {
        val csv = File(Screen.app().cacheDir, "daylio_export.csv").apply {
            writeText("full_date,date,weekday,time,mood,activities,note\n2026-12-10,December 10,Thursday,20:15,good,reading | walk,Quiet evening at home\n")
        }
        val entry = restoredEntry(csv)
        assertEquals("Quiet evening at home", entry.journal!!.text)
        assertEquals(1.25, entry.journal!!.sentiment!!, 0.0)
        assertEquals(setOf("reading", "walk"), entry.tagWordBags.map { it.tagWordBag!!.title }.toSet())
    }
}

/** Evernote's ENEX export: each note an entry, its tags kept. */
class ImportEvernoteTest : ImportStart() {
    @Test
    fun anEvernoteExportIsImportedWithItsTags() {
        val enex = File(Screen.app().cacheDir, "notes.enex").apply {
            writeText(
                "<?xml version=\"1.0\" encoding=\"UTF-8\"?><en-export><note><title>Trip</title>" +
                "<content><![CDATA[<en-note><div>Boat ride at dawn</div></en-note>]]></content>" +
                "<created>20261210T084500Z</created><tag>travel</tag></note></en-export>"
            )
        }
        val entry = restoredEntry(enex)
        assertTrue(entry.journal!!.text, entry.journal!!.text!!.contains("Boat ride at dawn"))
        assertEquals(listOf("travel"), entry.tagWordBags.map { it.tagWordBag!!.title })
    }

    /** A note body as Evernote writes it, its XML declaration on the same line, on a phone east of UTC. */
    @Test
    fun aNoteBodyAfterItsDeclarationAndItsUtcDateAreKept() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        try {
            val g = BroadcastReceiverComponentManager.generatedComponent(Screen.app()) as RepositoryProvider
            val importer = EnexImporter(Screen.app(), "", g.journalRepository(), g.mediaRepository(), g.tagRepository(),
                g.tagWordBagRepository(), g.journalRepositoryV2(), g.mediaRepositoryV2(), g.tagRepositoryV2(), g.tagWordBagRepositoryV2())
            val builder = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            val note = builder.parse(InputSource(StringReader(
                "<note><content><![CDATA[<?xml version=\"1.0\" encoding=\"UTF-8\"?><en-note><div>Boat ride at dawn</div></en-note>]]>" +
                    "</content><created>20261210T084500Z</created></note>"
            ))).documentElement
            val journal = importer.parseNotes(builder, note.childNodes).first.journal!!
            assertEquals("Boat ride at dawn", journal.text)
            assertEquals(Instant.parse("2026-12-10T08:45:00Z").toEpochMilli(), journal.dateOfJournal)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}

/** Day One 2's zip export: the journal's JSON with its entries. */
class ImportDayOneTest : ImportStart() {
    @Test
    fun aDayOneExportIsImportedWithItsTags() {
        val zip = zipOf(
            "export.zip", "Journal.json",
            "{\"metadata\":{\"version\":\"1.0\"},\"entries\":[{\"uuid\":\"A1\",\"text\":\"Snow on the hills\"," +
                "\"creationDate\":\"2026-12-09T10:00:00Z\",\"timeZone\":\"UTC\",\"starred\":true,\"tags\":[\"winter\"]}]}",
        )
        val entry = restoredEntry(zip)
        assertEquals("Snow on the hills", entry.journal!!.text)
        assertEquals(true, entry.journal!!.favourite)
        assertEquals(listOf("winter"), entry.tagWordBags.map { it.tagWordBag!!.title })
    }

    /** Words between two moment links on one line, and weather without a temperature. */
    @Test
    fun anEntrysWordsBetweenMomentsAndAMissingTemperatureAreKept() {
        val json = JSONObject(
            "{\"uuid\":\"A2\",\"text\":\"Dawn ![](dayone-moment://A1) and dusk ![](dayone-moment://B2)\"," +
                "\"creationDate\":\"2026-12-09T10:00:00Z\",\"timeZone\":\"UTC\",\"weather\":{\"conditionsDescription\":\"Fog\"}}"
        )
        val journal = DiaroImporter.parseJsonEntry("", json).first.journal!!
        assertEquals("Dawn  and dusk ", journal.text)
        assertEquals(Double.MAX_VALUE, journal.weatherDegreeC!!, 0.0)
    }
}

/** Day One 1's zip export: one property list per entry (.doentry). */
class ImportDayOneClassicTest : ImportStart() {
    @Test
    fun aDayOneClassicExportIsImported() {
        val zip = zipOf(
            "classic.zip", "entries/B2.doentry",
            "<?xml version=\"1.0\" encoding=\"UTF-8\"?><plist version=\"1.0\"><dict>" +
                "<key>Entry Text</key><string>Lanterns by the river</string><key>Time Zone</key><string>UTC</string>" +
                "<key>Starred</key><false/><key>Creation Date</key><date>2026-12-08T19:00:00Z</date>" +
                "<key>Tags</key><array><string>festival</string></array></dict></plist>",
        )
        val entry = restoredEntry(zip)
        assertEquals("Lanterns by the river", entry.journal!!.text)
        assertEquals(listOf("festival"), entry.tagWordBags.map { it.tagWordBag!!.title })
    }
}

/** Diaro's backup zip: DiaroBackup.xml with its tags, folders and entries. */
class ImportDiaroTest : ImportStart() {
    @Test
    fun aDiaroBackupIsImportedWithItsTagsAndFolder() {
        val zip = zipOf(
            "diaro_backup.zip", "DiaroBackup.xml",
            "<data><table name=\"diaro_folders\"><r><uid>f1</uid><title>Home</title></r></table>" +
                "<table name=\"diaro_tags\"><r><uid>t1</uid><title>garden</title></r></table>" +
                "<table name=\"diaro_entries\"><r><uid>e1</uid><date>1796724000000</date><title>Spring</title>" +
                "<text>Planted tulips</text><folder_uid>f1</folder_uid><tags>,t1,</tags></r></table></data>",
        )
        val entry = restoredEntry(zip)
        assertEquals("# Spring\nPlanted tulips", entry.journal!!.text)
        assertEquals(setOf("garden", "home"), entry.tagWordBags.map { it.tagWordBag!!.title }.toSet())
    }
}
