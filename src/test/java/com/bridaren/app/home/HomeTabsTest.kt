package com.bridaren.app.home

import com.bridaren.app.data.Repos
import com.bridaren.app.data.entry
import com.bridaren.app.mvvm.models.entity.Journal
import com.bridaren.app.mvvm.viewModel.EntriesOrderBy
import com.bridaren.app.mvvm.viewModel.toggleFavourite
import unnamed.word
import com.bridaren.app.`object`.Media as MediaObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.TimeZone

/** The home screen's tabs through their view models: timeline, calendar, media, atlas, search and deleting. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repos = Repos(context)
    private val models = HomeModels(context)
    private val day = 86_400_000L
    // Noon UTC, so every entry keeps its day in the test's time zone.
    private val t0 = 1_700_049_600_000L
    private val nowhere = Double.MAX_VALUE

    init {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    private fun save(journal: Journal, vararg tags: String) = runBlocking {
        assertTrue(repos.journals.saveNewJournal(journal) >= 0)
        tags.forEach { tag ->
            repos.tagWordBags.insertIfNotExistTagWordBag(tag, "").let { repos.tags.insertTag(journal.jId, it) }
        }
    }

    private fun threeEntries() {
        save(entry("a", "A walk by the sea", t0, 3, 0.8, 48.85, 2.35, ""), "Trip")
        save(entry("b", "Coffee in the morning", t0 + day, 2, 0.2, nowhere, nowhere, ""))
        save(entry("c", "Dinner with friends", t0 + day + 3_600_000L, 3, 0.6, 51.5, -0.12, ""), "Trip", "friends")
    }

    @Test
    fun timelineListsEntriesByDayNewestFirst() {
        threeEntries()
        val timeline = models.timeline()
        val items = timeline.limitedPartialJournals.await { it.size == 5 }!!
        // A header per day, then its entries, newest day first.
        assertEquals(listOf("2023-11-16", "c", "b", "2023-11-15", "a"), items.map { it.id })
        assertNull(items[0].entry)
        assertTrue(items[1].isFirstInGroup && !items[1].isLastInGroup)
        assertTrue(items[2].isLastInGroup)

        // The sort menu's oldest-first order.
        timeline.orderBy.value = EntriesOrderBy.ASC
        val ascending = timeline.limitedPartialJournals.await { it.firstOrNull()?.id == "2023-11-15" }!!
        assertEquals(listOf("2023-11-15", "a", "2023-11-16", "b", "c"), ascending.map { it.id })
    }

    @Test
    fun timelineFollowsTheSelectedAccount() {
        threeEntries()
        save(entry("x", "Another journal's entry", t0, 3, 0.5, nowhere, nowhere, "second-journal"))
        val timeline = models.timeline()
        assertEquals(setOf("a", "b", "c"), timeline.limitedPartialJournals.await { it.size == 5 }!!.mapNotNull { it.entry?.getJId() }.toSet())

        // The account switcher writes the selection; the list follows it.
        context.getSharedPreferences("${context.packageName}_selected_account", 0).edit().putString("LinkedAccountId", "second-journal").commit()
        val other = timeline.limitedPartialJournals.await { list -> list.any { it.id == "x" } }!!
        assertEquals(listOf("x"), other.mapNotNull { it.entry?.getJId() })
    }

    @Test
    fun calendarShowsTheMonthsEntries() {
        threeEntries()
        save(entry("old", "Last year", t0 - 365 * day, 3, 0.5, nowhere, nowhere, ""))
        val calendar = models.calendar()
        // November 2023, as the calendar tab sets it when the month is shown.
        calendar.monthMinDate.value = 1_698_796_800_000L
        calendar.monthMaxDate.value = 1_701_388_799_999L
        val month = calendar.journalsAsJIdWithMedias.await { it.size >= 3 }!!
        assertEquals(setOf("a", "b", "c"), month.map { it.getJId() }.toSet())
        // The days that get a dot.
        val days = month.map { it.date.time / day }.toSet()
        assertEquals(setOf(t0 / day, (t0 + day) / day), days)
    }

    @Test
    fun mediaTabListsEveryPhotoNewestEntryFirst() {
        threeEntries()
        assertTrue(repos.media.insertOrUpdateMedia(MediaObject(0, "sea.jpg", "", "a", -1L, 1, "")))
        assertTrue(repos.media.insertOrUpdateMedia(MediaObject(0, "dinner.jpg", "", "c", -1L, 1, "")))
        val media = models.media().mediaDatePairs.await { it.size == 2 }!!
        assertEquals(listOf("dinner.jpg", "sea.jpg"), media.map { it.media!!.fileName })
    }

    @Test
    fun atlasPlacesOnlyEntriesWithALocation() {
        threeEntries()
        val atlas = models.atlas()
        val all = atlas.journalMap.await { it.size == 3 }!!
        assertEquals(setOf("a", "c"), all.filter { it.hasLocation }.map { it.getJId() }.toSet())
        // The entries listed for the map's visible bounds (around Paris).
        val paris = atlas.partialJournalsObjectByBound(48.0, 49.0, 2.0, 3.0).await { it.isNotEmpty() }!!
        assertEquals(listOf("a"), paris.mapNotNull { it.entry?.getJId() })
    }

    @Test
    fun searchFindsByTextByTagAndBoth() = runBlocking {
        threeEntries()
        val search = models.search()
        assertEquals(listOf("b"), search.searchEntries(context, "coffee", "", null).entries.map { it.getJId() })
        assertEquals(setOf("a", "c"), search.searchEntries(context, "", "tag:trip", null).entries.map { it.getJId() }.toSet())
        assertEquals(listOf("c"), search.searchEntries(context, "dinner", "tag:trip", null).entries.map { it.getJId() })
        assertTrue(search.searchEntries(context, "mountains", "", null).entries.isEmpty())
        // The filter chips come from the account's tag words.
        assertEquals(setOf("trip", "friends"), search.allTagWordWrappersFromBag.await { it.size == 2 }!!.map { it.word() }.toSet())
    }

    @Test
    fun deletingSelectedEntriesMovesTheirFilesToTrashAndOffTheTimeline() = runBlocking {
        save(entry("a", "Keep", t0, 3, 0.5, nowhere, nowhere, ""))
        save(entry("b", "Delete me", t0 + day, 3, 0.5, nowhere, nowhere, "").copy(googleFId = "drive-b"))
        save(entry("c", "Delete me too", t0 + 2 * day, 3, 0.5, nowhere, nowhere, "").copy(googleFId = "drive-c"))
        val timeline = models.timeline()
        for (jId in listOf("b", "c")) assertTrue(timeline.deleteJournalEntry(context, "", jId))
        assertEquals(listOf("a"), timeline.limitedPartialJournals.await { it.size == 2 }!!.mapNotNull { it.entry?.getJId() })
        assertEquals(setOf("drive-b", "drive-c"), repos.trash.getAllTrashes("").map { it.googleFId }.toSet())
    }

    @Test
    fun favouriteIsToggledFromTheTimeline() = runBlocking {
        threeEntries()
        val detailed = models.detailed()
        assertTrue(detailed.toggleFavourite("", "b"))
        assertEquals(true, repos.journals.getJournalByJId("b")!!.favourite)
        assertTrue(detailed.toggleFavourite("", "b"))
        assertEquals(false, repos.journals.getJournalByJId("b")!!.favourite)
        assertFalse(detailed.toggleFavourite("", "missing"))
        // The entry pager's list of all entries.
        assertEquals(3, detailed.allJournalsJIdAndDate.await { it.size == 3 }!!.size)
    }
}
