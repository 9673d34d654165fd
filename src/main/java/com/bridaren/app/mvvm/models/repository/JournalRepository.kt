/*
 * Sits between JournalDao and the rest of the app, turning journal rows into one of two forms:
 * Journal objects with photos and tag titles copied in, or JournalWrapper objects holding
 * MediaWrapper and TagWordBagWrapper lists. Most one-shot methods run the DAO call inside
 * runBlocking on Dispatchers.IO, so they block the calling thread until it returns. The Flow
 * methods map each DAO emission and usually drop repeated equal ones with distinctUntilChanged.
 * Deleting a journal also calls MediaRepository, TagRepository and TrashRepository, and the Drive
 * sync methods hand off to InsertJournalFromDriveAction and task functions.
 */
package com.bridaren.app.mvvm.models.repository

import android.content.Context
import com.bridaren.app.mvvm.models.dao.JournalDao
import com.bridaren.app.mvvm.models.entity.Trash
import com.bridaren.app.`object`.Journal
import com.bridaren.app.`object`.Media
import com.bridaren.app.`object`.MyLocation
import unnamed.Weather
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import unnamed.JournalWrapper
import unnamed.MediaStorage
import java.util.Date
import com.bridaren.app.mvvm.models.entity.TagWordBag
import java.util.ArrayList
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.MediaWrapper
import unnamed.TagWordBagWrapper
import unnamed.JournalListItem
import com.bridaren.app.mvvm.models.entity.Journal as JournalEntity
import kotlinx.coroutines.withContext

/**
 * journalDao and three of the repositories are internal, so other code in the module can reach
 * them through a repository reference, such as the one passed in insertJournalFromDrive.
 * trashRepository is private and is used only by deleteJournal.
 */
class JournalRepository(internal val journalDao: JournalDao,
                        internal val tagWordBagRepository: TagWordBagRepository,
                        internal val tagRepository: TagRepository,
                        internal val mediaRepository: MediaRepository,
                        private val trashRepository: TrashRepository
) {

    /**
     * A suspending DAO call with no runBlocking or withContext, so it runs in the caller's
     * coroutine context.
     */
    suspend fun deleteAllJournals() {
        journalDao.deleteAllJournals()
    }

    fun deleteDefaultJournalLinkedAccountId() = runBlocking(Dispatchers.IO) {
        journalDao.deleteDefaultJournalLinkedAccountId()
    }

    /**
     * Removes only the journal row for jId. Unlike deleteJournal, it deletes no media files,
     * removes no tags and records no trash entry.
     */
    fun deleteFromDrive(jId: String) = runBlocking(Dispatchers.IO) {
        journalDao.removeJournal(jId)
    }

    /**
     * flatMapConcat splits each list the DAO emits into single items, in order, and starts on the
     * next list only after the previous one is fully emitted. For example, an emission of journals
     * A and B with two medias each yields (A's jId, [m1, m2]) and then (B's jId, [m3, m4]). No
     * distinctUntilChanged is applied, so a re-emitted list repeats every pair.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun getAllBareJournalsAsJIdWithMediasAsFlow(
            minDate: Long,
            maxDate: Long,
            linkedAccountId: String
    ): Flow<Pair<String, List<Media>>> {
        // Each journal is emitted as its jId paired with its converted media.
        return journalDao.getAllBareJournalsAsJIdsWithMedias(minDate, maxDate, linkedAccountId)
                .flatMapConcat { it.asFlow() }
                .map { journal ->
                    journal.journal.jId to journal.medias.map { convertMediaEntityToObject(it) }
                }
    }

    /**
     * A blocking form of the suspend overload below, which takes the tag ids first; the same
     * values are forwarded in that order.
     */
    fun getAllJournalJIdsByDateAndTags(minDate: Long, maxDate: Long, tagIds: IntArray, linkedAccountId: String) = runBlocking(Dispatchers.IO) {
        getAllJournalJIdsByDateAndTags(tagIds, minDate, maxDate, linkedAccountId)
    }

    /**
     * Copies the DAO result into a new ArrayList, so the caller gets a mutable list.
     */
    fun getAllJournalJIds(minDate: Long, maxDate: Long, linkedAccountId: String) = runBlocking(Dispatchers.IO) {
        journalDao.getAllJournalJIds(minDate, maxDate, linkedAccountId).toCollection(ArrayList())
    }

    /**
     * Returns true after the journal and its linked data are removed, or false when no journal has
     * this jId. run makes the loaded relation the receiver, so medias, tagWordBags and journal
     * below all refer to that one row. Each media file path is built from the media's own
     * linkedAccountId, while deleteImage and removeTags get the account passed in.
     */
    fun deleteJournal(context: Context, linkedAccountId: String, jId: String) = runBlocking(Dispatchers.IO) {
        journalDao.getJournalWithMediasAndTagWordBagsByJId(jId)?.run {
            /***DELETE EACH ASSOCIATED MEDIA***/
            medias.forEach { media ->
                val mediaFile: File = MediaStorage.mediaFile(context, media.linkedAccountId, media.fileName)
                mediaRepository.deleteImage(media.mId, media.googleFId, mediaFile, linkedAccountId)
            }
            /***FINALLY REMOVE TAG-WORD BAGS BASED ON TAG***/
            tagWordBags.forEach { tagWordBag ->
                tagRepository.removeTags(
                    jId,
                    tagWordBag.title ?: "",
                    linkedAccountId
                )
            }
            // The row is removed after the media and tag loops; those loops work from the relation
            // loaded beforehand.
            journalDao.removeJournal(journal.jId)
            // Only a non-empty googleFId produces a Trash entry, which stores that id with the jId
            // and the account. Both a null and an empty googleFId are skipped.
            journal.googleFId?.let {
                if (it.isNotEmpty()) { // add it to the trash for later deletion
                    trashRepository.insertTrash(Trash(it, jId, linkedAccountId))
                }
            }
            // Both labelled returns target runBlocking, so the Boolean becomes the result of the
            // whole call.
            return@runBlocking true
        } ?: run { return@runBlocking false }
    }

    /**
     * Fills every nullable entity column with a fallback so that Journal never receives null.
     * Missing dates become the current time, text and googleFId become empty strings,
     * googleVersion becomes -1, synced and mood become 0, and missing weather degrees, latitude
     * and longitude become Double.MAX_VALUE. Photos and tags are not set here; callers that need
     * them clear photos and add medias and tag titles afterwards.
     */
    private fun convertJournalEntityToObject(journalEntity: com.bridaren.app.mvvm.models.entity.Journal): Journal {
        val weather = Weather(
                journalEntity.weatherDegreeC ?: Double.MAX_VALUE,
                journalEntity.weatherDescription ?: "",
                journalEntity.weatherIcon ?: "",
                journalEntity.weatherId ?: -1,
                journalEntity.weatherPlace ?: ""
        )
        return Journal(
                journalEntity.jId,
                journalEntity.text ?: "",
                journalEntity.dateModified ?: System.currentTimeMillis(),
                journalEntity.dateOfJournal ?: System.currentTimeMillis(),
                journalEntity.timezone ?: "",
                journalEntity.synced ?: 0,
                journalEntity.googleFId ?: "",
                journalEntity.googleVersion ?: -1,
                journalEntity.address ?: "",
                journalEntity.musicArtist ?: "",
                journalEntity.musicTitle ?: "",
                MyLocation(
                        journalEntity.lat ?: Double.MAX_VALUE,
                        journalEntity.lon ?: Double.MAX_VALUE

                ),
                journalEntity.mood ?: 0,
                journalEntity.sentiment ?: 0.0,
                journalEntity.label ?: "",
                journalEntity.folder ?: "",
                journalEntity.favourite ?: false,
                weather,
                journalEntity.type ?: "",
                journalEntity.linkedAccountId ?: "",
        )
    }

    /**
     * Converts a Journal back into an entity: Date fields are stored as epoch millis through time,
     * and location and weather are flattened into separate columns. The eighth argument is the
     * text cut to at most 512 characters. A 1,000-character text keeps characters 0 to 511 there,
     * while a 200-character text is copied whole. All arguments are positional, so their order
     * must match the entity constructor.
     */
    internal fun convertJournalObjectToEntity(journal: Journal): com.bridaren.app.mvvm.models.entity.Journal {
        val text = journal.text
        return com.bridaren.app.mvvm.models.entity.Journal(
                journal.id,
                text,
                journal.dateModified.time,
                journal.dateJournal.time,
                journal.extraNumber,
                journal.extraText,
                journal.extraValue,
                text.substring(0, if (text.length > 512) 512 else text.length),
                journal.address,
                journal.musicArtist,
                journal.musicTitle,
                journal.location.latitude,
                journal.location.longitude,
                journal.linkedAccountId,
                journal.mood,
                journal.weather.id,
                journal.weather.degreeC,
                journal.weather.description,
                journal.weather.icon,
                journal.weather.place,
                journal.timezone,
                journal.label,
                journal.sentiment,
                journal.favourite,
                journal.folder,
                journal.type
        )
    }

    /**
     * Null media columns fall back to empty strings, googleVersion to -1 and compressed to 1.
     */
    private fun convertMediaEntityToObject(mediaEntity: com.bridaren.app.mvvm.models.entity.Media): Media {
        return Media(
                mediaEntity.mId,
                mediaEntity.fileName ?: "",
                mediaEntity.googleFId ?: "",
                mediaEntity.jId ?: "",
                mediaEntity.googleVersion ?: -1,
                mediaEntity.compressed ?: 1,
                mediaEntity.linkedAccountId ?: ""

        )
    }

    /**
     * Gathers the journal entities for each tag id into a HashSet, so a journal returned under
     * several tags appears once. It then sorts them oldest first with JournalDateComparator and
     * keeps only the jIds. For example, tags [3, 7] returning {J1, J2} and {J2, J3} give the jIds
     * of J1, J2 and J3 in date order. An empty tag array gives an empty list.
     */
    suspend fun getAllJournalJIdsByDateAndTags(
        filteredTags: IntArray,
        minDate: Long,
        maxDate: Long,
        linkedAccountId: String
    ): ArrayList<String> {
        val result =
            filteredTags.flatMapTo(HashSet()) { journalDao.getJournalJIdsByTWId(it, minDate, maxDate, linkedAccountId) }
                .sortedWith(JournalDateComparator()).map { it.jId }

        return ArrayList(result)
    }

    /**
     * Blocking read of the sentiment values for the account's journals in the date range.
     */
    fun getAllJournalSentiments(minDate: Long, maxDate: Long, linkedAccountId: String): List<Double> =
        runBlocking(Dispatchers.IO) {
            journalDao.getAllJournalSentiments(minDate, maxDate, linkedAccountId)
        }

    /**
     * distinctUntilChanged runs before the conversion, so conversion happens only when the DAO
     * list differs from the last one. Only the journal part of each row is converted; its medias
     * and tag bags are not copied into photos or tags.
     */
    fun getAllJournalsAsFlow(
        start: Long,
        end: Long,
        accountId: String
    ): Flow<List<Journal>> {
        return journalDao.getAllJournalsAsFlow(start, end, accountId).distinctUntilChanged().map { values ->
            values.map {
                convertJournalEntityToObject(it.journal)
            }
        }
    }

    /**
     * Keeps only the jId of each row; the medias loaded with it are dropped.
     */
    fun getAllJournalsAsJIdWithMediasAsFlow(
        start: Long,
        end: Long,
        accountId: String
    ): Flow<List<String?>> {
        return journalDao.getAllJournalsAsJIdsWithMedias(start, end, accountId).distinctUntilChanged().map { values ->
            values.map { i ->
                i.journal.jId
            }
        }
    }

    /**
     * Copies every jId for the account into a new mutable ArrayList.
     */
    fun getAllJournalsJId(linkedAccountId: String): ArrayList<String> = runBlocking(Dispatchers.IO) {
        arrayListOf<String>().apply {
            addAll(journalDao.getAllJournalsJId(linkedAccountId))
        }
    }

    /**
     * Each JIdAndDate row becomes one JournalListItem, in the order the DAO emits them.
     */
    fun getAllJournalsJIdAndDateAsFlow(accountId: String): Flow<List<JournalListItem>> {
        return journalDao.getAllJournalsJIdAndDateAsFlow(accountId).distinctUntilChanged().map { values ->
            values.map {
                JournalListItem(it)
            }
        }
    }

    /**
     * Each row in the page selected by limit and offset is converted to a Journal. Its photos list
     * is then cleared and refilled from the row's medias, and each non-null tag-bag title is
     * appended to tags.
     */
    fun getAllJournalsWithLimitAndOffset(
        limit: Long,
        offset: Long,
        linkedAccountId: String
    ): ArrayList<Journal> =
        runBlocking(Dispatchers.IO) {
            return@runBlocking arrayListOf<Journal>().apply {
                addAll(journalDao.getAllJournalsWithLimitAndOffset(limit, offset, linkedAccountId).map {
                    convertJournalEntityToObject(it.journal).apply {
                        photos.apply {
                            clear()
                        }.addAll(it.medias.map {
                            convertMediaEntityToObject(it)
                        })
                        for (bag in it.tagWordBags) {
                            val title = bag.title
                            if (title != null) {
                                tags.add(title)
                            }
                        }
                    }
                })
            }
        }

    /**
     * Turns the sort and order strings into a two-character key for the DAO. For example,
     * "DateOfJournal" with "desc" gives "A0", and any other sort with "asc" gives "B1". The checks
     * are exact string matches, so "DESC" or "dateOfJournal" fall to the other branch. A non-null
     * limit selects the limited DAO query; a null limit selects the unlimited one.
     */
    fun getAllPartialJournalsAsFlow(
        limit: Long? = null,
        sort: String = "DateOfJournal",
        order: String = "desc",
        accountId: String
    ): Flow<List<JournalWrapper>> {
        // Sort key: "A" sorts by journal date, "B" otherwise; "0" is descending, "1" ascending
        val prefix1 = if (sort == "DateOfJournal") {
            "A"
        } else {
            "B"
        }
        val prefix2 = if (order == "desc") {
            "0"
        } else {
            "1"
        }
        val sortKey = prefix1 + prefix2
        // Both branches wrap each row the same way, with its tag bags and medias; only the DAO
        // query differs.
        return limit?.let {
            journalDao.getLimitedPartialJournalsAsFlow(it, sortKey, accountId).distinctUntilChanged().map { values ->
                values.map {
                    JournalWrapper(
                        it.journal,
                        tagWordBags = it.tagWordBags.map {
                            TagWordBagWrapper(it)
                        },
                        medias = it.medias.map {
                            MediaWrapper(it)
                        }
                    )
                }
            }
        } ?: journalDao.getAllPartialJournalsAsFlow(sortKey, accountId).distinctUntilChanged().map { values ->
            values.map {
                JournalWrapper(
                    it.journal,
                    tagWordBags = it.tagWordBags.map {
                        TagWordBagWrapper(it)
                    },
                    medias = it.medias.map {
                        MediaWrapper(it)
                    }
                )
            }
        }
    }

    /**
     * Blocking load of the rows in the date range, each wrapped with its tag bags and medias in
     * DAO order.
     */
    fun getAllPartialJournalsByDate(
        minDate: Long,
        maxDate: Long,
        linkedAccountId: String
    ): List<JournalWrapper> =
        runBlocking(Dispatchers.IO) {
            journalDao.getAllPartialJournalWithMediasAndTagWordBagsByDate(
                minDate,
                maxDate,
                linkedAccountId
            ).map {
                JournalWrapper(
                    it.journal,
                    tagWordBags = it.tagWordBags.map {
                        TagWordBagWrapper(it)
                    },
                    medias = it.medias.map {
                        MediaWrapper(it)
                    }
                )
            }
        }

    /**
     * Same wrapping as getAllPartialJournalsByDate, with a sentiment range added to the DAO
     * filter.
     */
    fun getAllPartialJournalsByDateAndSentiment(
        minDate: Long,
        maxDate: Long,
        minSentiment: Double,
        maxSentiment: Double,
        linkedAccountId: String
    ): List<JournalWrapper> = runBlocking(Dispatchers.IO) {
        journalDao.getAllPartialJournalWithMediasAndTagWordBagsByDateAndSentiment(
            minDate,
            maxDate,
            minSentiment,
            maxSentiment,
            linkedAccountId
        ).map {
            JournalWrapper(
                it.journal,
                tagWordBags = it.tagWordBags.map {
                    TagWordBagWrapper(it)
                },
                medias = it.medias.map {
                    MediaWrapper(it)
                }
            )
        }
    }

    /**
     * Converts each row returned for this mood to a Journal, replaces its photos with the row's
     * medias and appends its non-null tag titles. The converted list is then copied into an
     * ArrayList.
     */
    fun getAllPartialJournalsWithActivity(
        mood: Int,
        linkedAccountId: String
    ): ArrayList<Journal> {
        return runBlocking(Dispatchers.IO) {
            journalDao.getAllPartialJournalsWithActivity(mood, linkedAccountId).map { values ->
                convertJournalEntityToObject(values.journal).also {
                    it.photos.apply {
                        clear()
                    }.addAll(values.medias.map {
                        convertMediaEntityToObject(it)
                    })
                    for (bag in values.tagWordBags) {
                        val title = bag.title
                        if (title != null) {
                            it.tags.add(title)
                        }
                    }
                }
            }.let {
                arrayListOf<Journal>().also { list ->
                    list.addAll(it)
                }
            }
        }
    }

    // Loads partial journals filtered by text, sentiment, mood, tag or favourite status.

    fun getAllPartialJournalsWithSentiment(
        minSentiment: Double,
        maxSentiment: Double,
        linkedAccountId: String
    ): ArrayList<Journal> {
        // Converts rows in the sentiment range the same way as getAllPartialJournalsWithActivity:
        // photos is cleared before the medias are added, and bags with a null title are skipped.
        return runBlocking(Dispatchers.IO) {
            val records = journalDao.getAllPartialJournalsWithSentiment(minSentiment, maxSentiment, linkedAccountId)
            val journals = ArrayList<Journal>()
            for (record in records) {
                journals.add(convertJournalEntityToObject(record.journal).apply {
                    photos.clear()
                    photos.addAll(record.medias.map { media ->
                        convertMediaEntityToObject(media)
                    })
                    record.tagWordBags.forEach { tw ->
                        tw.title?.also {
                            tags.add(it)
                        }
                    }
                })
            }
            journals
        }
    }

    fun getAllPartialJournalsWithText(query: String, linkedAccountId: String): ArrayList<Journal> {
        return runBlocking(Dispatchers.IO) {
            // The query is wrapped as %query%, so the query "rain" reaches the DAO as "%rain%".
            // Any % or _ already in the query is passed along unchanged.
            val records = journalDao.getAllPartialJournalsWithText("%$query%", linkedAccountId)
            val journals = ArrayList<Journal>()
            for (record in records) {
                journals.add(convertJournalEntityToObject(record.journal).apply {
                    photos.clear()
                    photos.addAll(record.medias.map { media ->
                        convertMediaEntityToObject(media)
                    })
                    record.tagWordBags.forEach { tw ->
                        tw.title?.also {
                            tags.add(it)
                        }
                    }
                })
            }
            journals
        }
    }

    fun getAllPartialJournalsWithTextAndActivity(
        query: String,
        mood: Int,
        linkedAccountId: String
    ): ArrayList<Journal> {
        return runBlocking(Dispatchers.IO) {
            // Adds a mood filter to the text pattern; rows are converted as in
            // getAllPartialJournalsWithText.
            val records =
                journalDao.getAllPartialJournalsWithTextAndActivity("%$query%", mood, linkedAccountId)
            val journals = ArrayList<Journal>()
            for (record in records) {
                journals.add(convertJournalEntityToObject(record.journal).apply {
                    photos.clear()
                    photos.addAll(record.medias.map { media ->
                        convertMediaEntityToObject(media)
                    })
                    record.tagWordBags.forEach { tw ->
                        tw.title?.also {
                            tags.add(it)
                        }
                    }
                })
            }
            journals
        }
    }

    fun getAllPartialJournalsWithTextAndFav(
        query: String,
        fav: Boolean,
        linkedAccountId: String
    ): ArrayList<Journal> {
        return runBlocking(Dispatchers.IO) {
            // fav is sent as an integer: true becomes 1 and false becomes 0.
            val records =
                journalDao.getAllPartialJournalsWithTextAndFav(
                    "%$query%",
                    if (fav) 1 else 0,
                    linkedAccountId
                )
            val journals = ArrayList<Journal>()
            for (record in records) {
                journals.add(convertJournalEntityToObject(record.journal).apply {
                    photos.clear()
                    photos.addAll(record.medias.map { media ->
                        convertMediaEntityToObject(media)
                    })
                    record.tagWordBags.forEach { tw ->
                        tw.title?.also {
                            tags.add(it)
                        }
                    }
                })
            }
            journals
        }
    }

    fun getAllPartialJournalsWithTextAndSentiment(
        query: String,
        minSentiment: Double,
        maxSentiment: Double,
        linkedAccountId: String
    ): ArrayList<Journal> {
        return runBlocking(Dispatchers.IO) {
            // Combines the text pattern with a sentiment range; rows are converted as in
            // getAllPartialJournalsWithText.
            val records = journalDao.getAllPartialJournalsWithTextAndSentiment(
                "%$query%",
                minSentiment,
                maxSentiment,
                linkedAccountId
            )
            val journals = ArrayList<Journal>()
            for (record in records) {
                journals.add(convertJournalEntityToObject(record.journal).apply {
                    photos.clear()
                    photos.addAll(record.medias.map { media ->
                        convertMediaEntityToObject(media)
                    })
                    record.tagWordBags.forEach { tw ->
                        tw.title?.also {
                            tags.add(it)
                        }
                    }
                })
            }
            journals
        }
    }

    fun getAllPartialJournalsWithTextAndTag(
        query: String,
        twId: Int,
        linkedAccountId: String
    ): ArrayList<Journal> {
        return runBlocking(Dispatchers.IO) {
            // Combines the text pattern with a single tag-word id; rows are converted as in
            // getAllPartialJournalsWithText.
            val records =
                journalDao.getAllPartialJournalsWithTextAndTag("%$query%", twId, linkedAccountId)
            val journals = ArrayList<Journal>()
            for (record in records) {
                journals.add(convertJournalEntityToObject(record.journal).apply {
                    photos.clear()
                    photos.addAll(record.medias.map { media ->
                        convertMediaEntityToObject(media)
                    })
                    record.tagWordBags.forEach { tw ->
                        tw.title?.also {
                            tags.add(it)
                        }
                    }
                })
            }
            journals
        }
    }


    /**
     * Counts first and returns null for an account with no journals. Otherwise it builds a Date
     * from the DAO's getJournalLastDate value, and a null value there becomes Date(0L), the epoch.
     */
    fun getEarliestJournalDate(linkedAccountId: String): Date? {
        return runBlocking(Dispatchers.IO) {
            val journalCount = getJournalCount(linkedAccountId)
            if (journalCount == 0) {
                return@runBlocking null
            }
            val lastDateAsLong = journalDao.getJournalLastDate(linkedAccountId) ?: 0L
            val date = Date(lastDateAsLong)
            return@runBlocking date
        }
    }

    /**
     * Returns null when no row matches jId. Unlike getJournalObjectByJId, this clears photos and
     * fills it with the converted medias, then appends each non-null tag title.
     */
    fun getFullJournalObjectWithMediasAndTagWordBags(jId: String): Journal? {
        return runBlocking(Dispatchers.IO) {
            val fullJournalWithMediasAndTagWordBags =
                journalDao.getFullJournalWithMediasAndTagWordBagsByJId(jId)
                    ?: return@runBlocking null
            val journal = convertJournalEntityToObject(fullJournalWithMediasAndTagWordBags.journal)
            val mediaObjectList: List<Media> =
                fullJournalWithMediasAndTagWordBags.medias.map { media -> convertMediaEntityToObject(media) }
            val mediaArrayList = ArrayList(mediaObjectList)
            journal.photos.clear()
            journal.photos.addAll(mediaArrayList)
            fullJournalWithMediasAndTagWordBags.tagWordBags.forEach { tag ->
                tag.title?.let { journal.tags.add(it) }
            }
            return@runBlocking journal
        }
    }

    /**
     * Wraps the row without converting it: JournalWrapper gets null as its second argument, plus
     * the tag bags and medias wrapped one by one in DAO order.
     */
    fun getFullJournalWrapperByJId(jId: String): JournalWrapper? {
        return runBlocking(Dispatchers.IO) {
            val fullJournalWithMediasAndTagWordBags =
                journalDao.getFullJournalWithMediasAndTagWordBagsByJId(jId)
                    ?: return@runBlocking null
            val tagLabels = ArrayList<TagWordBagWrapper>()
            fullJournalWithMediasAndTagWordBags.tagWordBags.forEach { tagLabels.add(TagWordBagWrapper(it)) }
            val journal = fullJournalWithMediasAndTagWordBags.journal
            val mediaEntities = fullJournalWithMediasAndTagWordBags.medias
            val mediaObjectList = ArrayList<MediaWrapper>()
            mediaEntities.forEach { mediaObjectList.add(MediaWrapper(it)) }
            return@runBlocking JournalWrapper(journal, null, tagLabels, mediaObjectList)
        }
    }

    /**
     * Builds the same wrapper as getFullJournalWrapperByJId from the same DAO query; only the
     * order in which the two lists are built differs.
     */
    fun getFullJournalWrapperWithMediasAndTagWordBags(jId: String): JournalWrapper? {
        return runBlocking(Dispatchers.IO) {
            val fullJournalWithMediasAndTagWordBags =
                journalDao.getFullJournalWithMediasAndTagWordBagsByJId(jId)
                    ?: return@runBlocking null
            val mediaEntities = fullJournalWithMediasAndTagWordBags.medias
            val mediaObjectList = ArrayList<MediaWrapper>()
            mediaEntities.forEach { mediaObjectList.add(MediaWrapper(it)) }
            val tagLabels = ArrayList<TagWordBagWrapper>()
            fullJournalWithMediasAndTagWordBags.tagWordBags.forEach { tagLabels.add(TagWordBagWrapper(it)) }
            return@runBlocking JournalWrapper(
                fullJournalWithMediasAndTagWordBags.journal,
                null,
                tagLabels,
                mediaObjectList
            )
        }
    }

    /**
     * Returns the raw entity, not a converted Journal or a wrapper, or null when no journal in the
     * account has this googleFId.
     */
    fun getJournalByGoogleId(googleFId: String, linkedAccountId: String): com.bridaren.app.mvvm.models.entity.Journal? {
        return runBlocking(Dispatchers.IO) {
            journalDao.getJournalByGoogleFId(googleFId, linkedAccountId)
        }
    }

    fun getJournalByJId(jId: String): com.bridaren.app.mvvm.models.entity.Journal? {
        return runBlocking(Dispatchers.IO) {
            journalDao.getJournalByJId(jId)
        }
    }

    fun getJournalCount(linkedAccountId: String): Int {
        return runBlocking(Dispatchers.IO) {
            journalDao.getJournalCount(linkedAccountId)
        }
    }

    /**
     * distinctUntilChanged drops repeated counts: DAO values 5, 5, 6 reach the collector as 5, 6.
     */
    fun getJournalCountAsFlow(linkedAccountId: String) =
        journalDao.getJournalCountAsFlow(linkedAccountId).distinctUntilChanged()

    fun getJournalCountByDate(minDate: Long, maxDate: Long, linkedAccountId: String): Int {
        return runBlocking(Dispatchers.IO) {
            journalDao.getJournalCountByDate(minDate, maxDate, linkedAccountId)
        }
    }

    /**
     * Same de-duplication, applied to the count of journals with the given sync status.
     */
    fun getJournalCountBySyncStatusAsFlow(status: Int, linkedAccountId: String) =
        journalDao.getJournalCountBySyncStatusAsFlow(status, linkedAccountId).distinctUntilChanged()

    fun getJournalFirstDateAsFlow(linkedAccountId: String) =
        journalDao.getJournalFirstDateAsFlow(linkedAccountId).distinctUntilChanged()

    fun getJournalLastDateAsFlow(linkedAccountId: String) =
        journalDao.getJournalLastDateAsFlow(linkedAccountId).distinctUntilChanged()

    /**
     * Converts only the journal row, so photos and tags keep whatever the Journal constructor
     * gives them.
     */
    fun getJournalObjectByJId(jId: String): Journal? {
        return runBlocking(Dispatchers.IO) {
            journalDao.getJournalByJId(jId)?.let { convertJournalEntityToObject(it) }
        }
    }

    /**
     * Looks up by Drive file id and wraps the row with an empty media list; tag bags are left to
     * JournalWrapper's default.
     */
    fun getJournalWrapperByGoogleId(googleFId: String, linkedAccountId: String): JournalWrapper? {
        return runBlocking(Dispatchers.IO) {
            journalDao.getJournalByGoogleFId(googleFId, linkedAccountId)?.let {
                JournalWrapper(
                    it,
                    medias = emptyList()
                )
            }
        }
    }
    /**
     * Builds mutable lists of tag-bag and media wrappers in DAO order, or returns null when jId
     * has no row.
     */
    fun getJournalWrapperByJId(jId: String): JournalWrapper? {
        return runBlocking(Dispatchers.IO) {
            journalDao.getJournalWithMediasAndTagWordBagsByJId(jId)?.let {
                JournalWrapper(
                    it.journal,
                    tagWordBags = it.tagWordBags.let { bags ->
                        val newTagWordBagList = mutableListOf<TagWordBagWrapper>()
                        bags.forEach { tagWordBag ->
                            newTagWordBagList.add(TagWordBagWrapper(tagWordBag))
                        }
                        newTagWordBagList
                    },
                    medias = it.medias.let { medias ->
                        val newMediaList = mutableListOf<MediaWrapper>()
                        medias.forEach { media ->
                            newMediaList.add(MediaWrapper(media))
                        }
                        newMediaList
                    }
                )
            }
        }
    }

    /**
     * This function will return JournalWrapper without LoginAccount object.
     */
    fun getJournalWrapperWithMediasAndTagWordBags(jId: String): JournalWrapper? {
        // Yields the same wrapper shape as getJournalWrapperByJId, from the same DAO query.
        return runBlocking(Dispatchers.IO) {
            journalDao.getJournalWithMediasAndTagWordBagsByJId(jId)?.let {
                val medias = mutableListOf<MediaWrapper>()
                it.medias.forEach { media ->
                    medias.add(MediaWrapper(media))
                }

                val tagWordBags = mutableListOf<TagWordBagWrapper>()
                it.tagWordBags.forEach { tagWordBag ->
                    tagWordBags.add(TagWordBagWrapper(tagWordBag))
                }

                JournalWrapper(it.journal, tagWordBags = tagWordBags, medias = medias)
            }
        }
    }

    /**
     * runBlocking returns as soon as the flow object is obtained; text arrives only when the
     * caller collects it. A missing row or null text is emitted as an empty string, so no null is
     * ever emitted despite the String? type.
     */
    fun getJournalTextByJIdAsFlow(jId: String): Flow<String?> {
        return runBlocking(Dispatchers.IO) {
            journalDao.getJournalTextByJIdAsFlow(jId).distinctUntilChanged().map { it?.text ?: "" }
        }
    }

    /**
     * Copies the account's distinct activity ids from the DAO into a new ArrayList.
     */
    fun getJournalUniqueActivities(linkedAccountId: String): ArrayList<Int> {
        return runBlocking(Dispatchers.IO) {
            val journalPastActivities = ArrayList<Int>()
            journalDao.getJournalUniqueActivities(linkedAccountId).forEach {
                journalPastActivities.add(it)
            }
            journalPastActivities
        }
    }

    /**
     * Return [Flow] of unique activity ids for the given account.
     */
    fun getJournalUniqueActivitiesAsFlow(linkedAccountId: String): Flow<ArrayList<Int>?> {
        // Each new DAO emission is copied into a fresh ArrayList; equal emissions in a row are
        // dropped first.
        return journalDao.getJournalUniqueActivitiesAsFlow(linkedAccountId).distinctUntilChanged().map { ArrayList(it) }
    }

    /**
     * Emits null while no journal matches jId, and otherwise a wrapper with its tag bags and
     * medias. As in getJournalTextByJIdAsFlow, runBlocking only obtains the flow.
     */
    fun getJournalWithMediasAndTagWordBagsByJIdAsFlow(jId: String): Flow<JournalWrapper?> {
        return runBlocking(Dispatchers.IO) {
            journalDao.getJournalWithMediasAndTagWordBagsByJIdAsFlow(jId).distinctUntilChanged().map { bags ->
                bags?.let {
                    val tagWordBags = mutableListOf<TagWordBagWrapper>()
                    it.tagWordBags.forEach { tagWordBag ->
                        tagWordBags.add(TagWordBagWrapper(tagWordBag))
                    }
                    val medias = mutableListOf<MediaWrapper>()
                    it.medias.forEach { media ->
                        medias.add(MediaWrapper(media))
                    }
                    JournalWrapper(it.journal, tagWordBags = tagWordBags, medias = medias)
                }
            }
        }
    }

    /**
     * A null preview from the DAO becomes an empty string.
     */
    fun getJournalPreviewText(jId: String): String = runBlocking(Dispatchers.IO) { journalDao.getJournalPreviewText(jId) ?: "" }

    /**
     * Blocking read of the account's starred-journal count from the DAO.
     */
    fun getJournalStarredCount(linkedAccountId: String): Int {
        return runBlocking(Dispatchers.IO) {
            journalDao.getJournalStarredCount(linkedAccountId)
        }
    }


    /**
     * Uses the same DAO query as getAllPartialJournalsWithTextAndActivity, but returns wrappers
     * around the raw rows instead of converted Journal objects.
     */
    fun getJournalWrapperWithMediasAndTagWordBagsByActivity(
        query: String,
        activity: Int,
        linkedAccountId: String
    ): List<JournalWrapper> {
        return runBlocking(Dispatchers.IO) {
            val journalsFiltered = journalDao.getAllPartialJournalsWithTextAndActivity(
                "%${query}%", activity, linkedAccountId
            )
            val journalWrappers = arrayListOf<JournalWrapper>()
            journalsFiltered.forEach {
                val medias = arrayListOf<MediaWrapper>()
                it.medias.forEach { m ->
                    medias.add(MediaWrapper(m))
                }
                val tagWordBags = arrayListOf<TagWordBagWrapper>()
                it.tagWordBags.forEach { twb ->
                    tagWordBags.add(TagWordBagWrapper(twb))
                }
                journalWrappers.add(
                    JournalWrapper(
                        it.journal,
                        tagWordBags = tagWordBags,
                        medias = medias
                    )
                )
            }
            return@runBlocking journalWrappers
        }
    }

    /**
     * Wraps the rows that match the text pattern and favourite flag, with their tag bags and
     * medias.
     */
    fun getJournalWrapperWithMediasAndTagWordBagsByFav(
        query: String,
        fav: Boolean,
        linkedAccountId: String
    ): List<JournalWrapper> {
        return runBlocking(Dispatchers.IO) {
            // The DAO stores the favourite flag as an integer
            val journalsFiltered = journalDao.getAllPartialJournalsWithTextAndFav(
                "%${query}%", if (fav) 1 else 0, linkedAccountId
            )
            val journalWrappers = arrayListOf<JournalWrapper>()
            journalsFiltered.forEach {
                val medias = arrayListOf<MediaWrapper>()
                it.medias.forEach { m ->
                    medias.add(MediaWrapper(m))
                }
                val tagWordBags = arrayListOf<TagWordBagWrapper>()
                it.tagWordBags.forEach { twb ->
                    tagWordBags.add(TagWordBagWrapper(twb))
                }
                journalWrappers.add(
                    JournalWrapper(
                        it.journal,
                        tagWordBags = tagWordBags,
                        medias = medias
                    )
                )
            }
            return@runBlocking journalWrappers
        }
    }

    /**
     * Wraps the rows that match the text pattern and sentiment range, keeping DAO order.
     */
    fun getJournalWrapperWithMediasAndTagWordBagsBySentiment(
        query: String,
        minSentiment: Double,
        maxSentiment: Double,
        linkedAccountId: String
    ): List<JournalWrapper> {
        return runBlocking(Dispatchers.IO) {
            val journalsFiltered = journalDao.getAllPartialJournalsWithTextAndSentiment(
                "%${query}%", minSentiment, maxSentiment, linkedAccountId
            )
            val journalWrappers = arrayListOf<JournalWrapper>()
            journalsFiltered.forEach {
                val medias = arrayListOf<MediaWrapper>()
                it.medias.forEach { m ->
                    medias.add(MediaWrapper(m))
                }
                val tagWordBags = arrayListOf<TagWordBagWrapper>()
                it.tagWordBags.forEach { twb ->
                    tagWordBags.add(TagWordBagWrapper(twb))
                }
                journalWrappers.add(
                    JournalWrapper(
                        it.journal,
                        tagWordBags = tagWordBags,
                        medias = medias
                    )
                )
            }
            return@runBlocking journalWrappers
        }
    }

    /**
     * Wraps the rows that match the text pattern and the tag-word id.
     */
    fun getJournalWrapperWithMediasAndTagWordBagsByTag(
        query: String,
        twId: Int,
        linkedAccountId: String
    ): List<JournalWrapper> {
        return runBlocking(Dispatchers.IO) {
            val journalsFiltered = journalDao.getAllPartialJournalsWithTextAndTag(
                "%${query}%",
                twId,
                linkedAccountId
            )
            val journalWrappers = arrayListOf<JournalWrapper>()
            journalsFiltered.forEach {
                val medias = arrayListOf<MediaWrapper>()
                it.medias.forEach { m ->
                    medias.add(MediaWrapper(m))
                }
                val tagWordBags = arrayListOf<TagWordBagWrapper>()
                it.tagWordBags.forEach { twb ->
                    tagWordBags.add(TagWordBagWrapper(twb))
                }
                journalWrappers.add(
                    JournalWrapper(
                        it.journal,
                        tagWordBags = tagWordBags,
                        medias = medias
                    )
                )
            }
            return@runBlocking journalWrappers
        }
    }

    /**
     * Text-only variant: every row whose text matches %query% is wrapped with its tag bags and
     * medias.
     */
    fun getJournalWrapperWithMediasAndTagWordBagsByText(
        query: String,
        linkedAccountId: String
    ): List<JournalWrapper> {
        return runBlocking(Dispatchers.IO) {
            val journalsFiltered = journalDao.getAllPartialJournalsWithText(
                "%${query}%", linkedAccountId
            )
            val journalWrappers = arrayListOf<JournalWrapper>()
            journalsFiltered.forEach {
                val medias = arrayListOf<MediaWrapper>()
                it.medias.forEach { m ->
                    medias.add(MediaWrapper(m))
                }
                val tagWordBags = arrayListOf<TagWordBagWrapper>()
                it.tagWordBags.forEach { twb ->
                    tagWordBags.add(TagWordBagWrapper(twb))
                }
                journalWrappers.add(
                    JournalWrapper(
                        it.journal,
                        tagWordBags = tagWordBags,
                        medias = medias
                    )
                )
            }
            return@runBlocking journalWrappers
        }
    }

    /**
     * Tag bags go into an ArrayList and medias are mapped directly; both keep DAO order.
     */
    fun getJournalWrappersByActivity(activity: Int, linkedAccountId: String): List<JournalWrapper> {
        return runBlocking(Dispatchers.IO) {
            val journalWrappers = journalDao.getAllPartialJournalsWithActivity(activity, linkedAccountId)
            return@runBlocking journalWrappers.map {
                val tagWordBags = arrayListOf<TagWordBagWrapper>()
                it.tagWordBags.forEach { twb ->
                    tagWordBags.add(TagWordBagWrapper(twb))
                }
                JournalWrapper(
                    it.journal, tagWordBags = tagWordBags,
                    medias = it.medias.map { m -> MediaWrapper(m) }
                )
            }
        }
    }

    /**
     * fav is sent as 1 or 0, and each wrapper gets null as its second argument, as in
     * buildJournalObjectFromPartialJournal.
     */
    fun getJournalWrappersByFav(fav: Boolean, linkedAccountId: String): List<JournalWrapper> = runBlocking(Dispatchers.IO) {
        return@runBlocking journalDao.getAllPartialJournalsWithFav(if (fav) 1 else 0, linkedAccountId).map { m ->
            JournalWrapper(m.journal, null, m.tagWordBags.map {
                TagWordBagWrapper(it)
            }, m.medias.map { MediaWrapper(it) })
        }
    }

    /**
     * Wraps the rows in the sentiment range the same way as getJournalWrappersByFav.
     */
    fun getJournalWrappersBySentiment(minSentiment: Double, maxSentiment: Double, linkedAccountId: String): List<JournalWrapper> = runBlocking(Dispatchers.IO) {
        return@runBlocking journalDao.getAllPartialJournalsWithSentiment(minSentiment, maxSentiment, linkedAccountId).map { m ->
            JournalWrapper(m.journal, null, m.tagWordBags.map {
                TagWordBagWrapper(it)
            }, m.medias.map { MediaWrapper(it) })
        }
    }

    /**
     * Resolves the tag word to its id through TagWordBagRepository for this account, then queries
     * the journals that carry that id.
     */
    fun getJournalWrappersByTagWord(tag: String, linkedAccountId: String): List<JournalWrapper> = runBlocking(Dispatchers.IO) {
        val twId = tagWordBagRepository.getTWIdFromWordBag(tag, linkedAccountId)
        // Unknown tag word: no journals can carry it
        if (twId < 0)
            return@runBlocking listOf()
        return@runBlocking journalDao.getAllPartialJournalsWithTag(twId, linkedAccountId).map { m ->
            JournalWrapper(m.journal, null, m.tagWordBags.map {
                TagWordBagWrapper(it)
            }, m.medias.map { MediaWrapper(it) })
        }
    }

    /**
     * Suspends in the caller's context rather than using runBlocking. The DAO filters by the four
     * latitude and longitude bounds. Each journal is converted, its photos are replaced by its
     * medias, and its non-null tag titles are appended.
     */
    suspend fun getJournalsByBound(
        minLatitude: Double,
        maxLatitude: Double,
        minLongitude: Double,
        maxLongitude: Double,
        linkedAccountId: String
    ): List<Journal> {
        return journalDao.getJournalWithMediasAndTagWordBagsByLatLon(
            minLatitude, maxLatitude, minLongitude, maxLongitude, linkedAccountId
        ).map { journalWithMedia ->
            val journal = convertJournalEntityToObject(journalWithMedia.journal)
            val photos = journalWithMedia.medias.map { convertMediaEntityToObject(it) }
            journal.photos.clear()
            journal.photos.addAll(photos.toCollection(ArrayList()))
            // Bags with a null title add nothing to tags.
            journalWithMedia.tagWordBags.forEach { it.title?.let { it1 -> journal.tags.add(it1) } }
            return@map journal
        }
    }

    fun getJournalsJIdAndDateByBoundAsFlow(
        minLatitude: Double,
        maxLatitude: Double,
        minLongitude: Double,
        maxLongitude: Double,
        linkedAccountId: String
    ): Flow<List<JournalListItem>> {
        // Turns each emission of JIdAndDate rows inside the bounds into JournalListItem objects,
        // after repeated equal lists are skipped.
        return journalDao.getJournalsJIdAndDateByBoundAsFlow(
            minLatitude, maxLatitude, minLongitude, maxLongitude, linkedAccountId
        ).distinctUntilChanged().map {
            it.map { item -> JournalListItem(item) }
        }
    }

    fun getJournalsJIdAndDateByDateAndSentimentAndActivityAsFlow(
        fromDate: Long,
        toDate: Long,
        minSentiment: Double,
        maxSentiment: Double,
        activity: Int,
        linkedAccountId: String
    ): Flow<List<JournalListItem>>{
        // This and the following JIdAndDate flow methods share one shape: forward the filters to
        // the matching DAO flow, drop repeated equal lists, and turn each row into a
        // JournalListItem.
        return journalDao.getJournalsJIdAndDateByDateAndSentimentAndActivityAsFlow(
            fromDate, toDate, minSentiment, maxSentiment, activity, linkedAccountId
        ).distinctUntilChanged().map {
            it.map { item -> JournalListItem(item) }
        }
    }

    fun getJournalsJIdAndDateByDateAndSentimentAndLocationAsFlow(
        fromDate: Long,
        toDate: Long,
        minSentiment: Double,
        maxSentiment: Double,
        location: String,
        linkedAccountId: String
    ): Flow<List<JournalListItem>> {
        // The location string is passed as given, with no % wrapping, unlike the text filters
        // further down.
        return journalDao.getJournalsJIdAndDateByDateAndSentimentAndLocationAsFlow(
            fromDate, toDate, minSentiment, maxSentiment, location, linkedAccountId
        ).distinctUntilChanged().map {
            it.map { item -> JournalListItem(item) }
        }
    }

    fun getJournalsJIdAndDateByDateAndSentimentAndTagAsFlow(
        fromDate: Long,
        toDate: Long,
        minSentiment: Double,
        maxSentiment: Double,
        tag: Int,
        linkedAccountId: String
    ): Flow<List<JournalListItem>>{
        // The tag filter is the integer tag id, passed through unchanged.
        return journalDao.getJournalsJIdAndDateByDateAndSentimentAndTagAsFlow(
            fromDate, toDate, minSentiment, maxSentiment, tag, linkedAccountId
        ).distinctUntilChanged().map {
            it.map { item -> JournalListItem(item) }
        }
    }

    fun getJournalsJIdAndDateByDateAndSentimentAndWeatherAsFlow(
        fromDate: Long,
        toDate: Long,
        minSentiment: Double,
        maxSentiment: Double,
        weather: String,
        linkedAccountId: String
    ): Flow<List<JournalListItem>>{
        // The weather string is passed as given, with no % wrapping.
        return journalDao.getJournalsJIdAndDateByDateAndSentimentAndWeatherAsFlow(
            fromDate, toDate, minSentiment, maxSentiment, weather, linkedAccountId
        ).distinctUntilChanged().map {
            it.map { item -> JournalListItem(item) }
        }
    }

    fun getJournalsJIdAndDateByDateAsFlow(
        fromDate: Long,
        toDate: Long,
        linkedAccountId: String
    ): Flow<List<JournalListItem>>{
        // Date-only variant of the JIdAndDate flows.
        return journalDao.getJournalsJIdAndDateByDateAsFlow(
            fromDate, toDate, linkedAccountId
        ).distinctUntilChanged().map {
            it.map { item -> JournalListItem(item) }
        }
    }

    // The text queries wrap the search text for a SQL LIKE match
    fun getJournalsJIdAndDateByTextAndActivityAsFlow(
        text: String,
        activity: Int,
        linkedAccountId: String
    ): Flow<List<JournalListItem>>{
        return journalDao.getJournalsJIdAndDateByTextAndActivityAsFlow(
            "%${text}%", activity, linkedAccountId
        ).distinctUntilChanged().map {
            it.map { item -> JournalListItem(item) }
        }
    }

    fun getJournalsJIdAndDateByTextAndFavAsFlow(
        text: String,
        fav: Boolean,
        linkedAccountId: String
    ): Flow<List<JournalListItem>>{
        // fav is sent as 1 or 0, as in the other favourite queries.
        return journalDao.getJournalsJIdAndDateByTextAndFavAsFlow(
            "%${text}%", if(fav) 1 else 0, linkedAccountId
        ).distinctUntilChanged().map {
            it.map { item -> JournalListItem(item) }
        }
    }

    fun getJournalsJIdAndDateByTextAndSentimentAsFlow(
        text: String,
        minSentiment: Double,
        maxSentiment: Double,
        linkedAccountId: String
    ): Flow<List<JournalListItem>>{
        // Combines the wrapped text pattern with a sentiment range.
        return journalDao.getJournalsJIdAndDateByTextAndSentimentAsFlow(
            "%${text}%", minSentiment, maxSentiment, linkedAccountId
        ).distinctUntilChanged().map {
            it.map { item -> JournalListItem(item) }
        }
    }

    fun getJournalsJIdAndDateByTextAndTagAsFlow(
        text: String,
        tagId: Int,
        linkedAccountId: String
    ): Flow<List<JournalListItem>>{
        // Combines the wrapped text pattern with a tag id.
        return journalDao.getJournalsJIdAndDateByTextAndTagAsFlow(
            "%${text}%", tagId, linkedAccountId
        ).distinctUntilChanged().map {
            it.map { item -> JournalListItem(item) }
        }
    }

    fun getJournalsJIdAndDateByTextAsFlow(
        text: String,
        linkedAccountId: String
    ): Flow<List<JournalListItem>>{
        // Text-only variant: the pattern is %text%.
        return journalDao.getJournalsJIdAndDateByTextAsFlow(
            "%${text}%", linkedAccountId
        ).distinctUntilChanged().map {
            it.map { item -> JournalListItem(item) }
        }
    }

    /**
     * The mapping runs before distinctUntilChanged, so every DAO emission is converted and the
     * comparison is made between the resulting wrapper lists. Only medias are attached; tag bags
     * are left to JournalWrapper's default.
     */
    fun getJournalsMap(linkedAccountId: String): Flow<List<JournalWrapper>> {
        // Each journal is wrapped with its medias.
        return journalDao.getJournalMapAsFlow(linkedAccountId).map {
            return@map it.map { journalWithMedia ->
                JournalWrapper(journalWithMedia.journal, medias = journalWithMedia.medias.map { media -> MediaWrapper(media) })
            }
        }.distinctUntilChanged()
    }

    /**
     * Returns the entity rows from getListOfJournalsForHwWatch unchanged, without any conversion.
     */
    fun getListOfJournalsForHwWatch(linkedAccountId: String): List<JournalEntity> {
        return runBlocking(Dispatchers.IO) {
            journalDao.getListOfJournalsForHwWatch(linkedAccountId)
        }
    }

    fun getPartialJournalWrapperAsFlow(journalId: String, linkedAccountId: String): Flow<List<JournalWrapper>> {
        // Repeated equal rows for this journal are dropped before being wrapped.
        return journalDao.getPartialJournalObjectAsFlow(journalId, linkedAccountId).distinctUntilChanged().map {
            buildJournalObjectFromPartialJournal(it)
        }
    }


    /**
     * Unlike getPartialJournalWrapperAsFlow, no distinctUntilChanged is applied, so every DAO
     * emission is mapped and passed on even when it equals the previous one. The four Double
     * arguments are forwarded to the DAO in the same order.
     */
    fun getPartialJournalsObjectByBoundAsFlow(
        startDate: Double,
        endDate: Double,
        minLocation: Double,
        maxLocation: Double,
        linkedAccountId: String
    ): Flow<List<JournalWrapper>> {
        // Each emission is mapped into journal wrappers.
        val partialJournalFlow = journalDao
            .getPartialJournalsByBoundAsFlow(startDate, endDate, minLocation, maxLocation, linkedAccountId)

        return partialJournalFlow.map { partialListJournal ->
            buildJournalObjectFromPartialJournal(partialListJournal)
        }
    }

    /**
     * Also maps every DAO emission, without de-duplication.
     */
    fun getPartialJournalsObjectByDateAsFlow(
        startDate: Long,
        endDate: Long,
        linkedAccountId: String
    ): Flow<List<JournalWrapper>> {
        val partialJournalFlow = journalDao
            .getPartialJournalsByDateAsFlow(startDate, endDate, linkedAccountId)

        return partialJournalFlow.map { partialListJournal ->
            buildJournalObjectFromPartialJournal(partialListJournal)
        }
    }

    fun getUnsyncedJournals(
        limit: Long,
        linkedAccountId: String
    ) = runBlocking(Dispatchers.IO) {
        // A sync state of 0 marks journals that have not been synced yet
        val result = journalDao.getJournalBySync(0, limit, linkedAccountId)
        // limit is forwarded to the DAO to bound the batch. Each row becomes a JournalWrapper with
        // its medias and tag bags wrapped.
        result.map { journalWithMedias ->
            val medias = journalWithMedias.medias.map { media ->
                MediaWrapper(media)
            }
            val tagWords = journalWithMedias.tagWordBags.map { tagWordBag ->
                TagWordBagWrapper(tagWordBag)
            }
            JournalWrapper(
                journal = journalWithMedias.journal,
                tagWordBags = tagWords,
                medias = medias
            )
        }
    }

    /**
     * Blocking insert of an entity; whatever the DAO returns becomes this method's result.
     */
    fun insertJournal(
        journal: com.bridaren.app.mvvm.models.entity.Journal
    ) = runBlocking(Dispatchers.IO) {
        journalDao.insertJournal(journal)
    }

    /**
     * Runs InsertJournalFromDriveAction to completion on Dispatchers.IO. The action's constructor
     * takes modifiedTimeMillis second and fileId third, unlike this method's parameter order, so
     * these positional arguments must stay in step with that constructor. The repository itself is
     * passed by name.
     */
    fun insertJournalFromDrive(
        journalEntry: JournalWrapper,
        fileId: String,
        hasEdited: Long,
        modifiedTimeMillis: Long,
        linkedAccountId: String
    ) {
        runBlocking(Dispatchers.IO) {
            InsertJournalFromDriveAction(
                journalEntry,
                modifiedTimeMillis,
                fileId,
                hasEdited,
                linkedAccountId,
                repository = this@JournalRepository
            ).invoke()
        }
    }

    /**
     * Blocks until insertNewJournalLocallyTask finishes, then returns its result.
     */
    fun insertNewJournalLocally(journal: Journal) = runBlocking(Dispatchers.IO) {
        insertNewJournalLocallyTask(journal)
    }

    /**
     * Finds the local item that owns a Drive file id. It returns a JournalWrapper (tag bags
     * attached, empty media list) if a journal in the account has that googleFId, else a
     * MediaWrapper if a media does, else null. The journal lookup wins when both match, so callers
     * must check the runtime type of the Any? result.
     */
    fun isJsonOrMedia(googleFId: String, linkedAccountId: String): Any? =
        runBlocking(Dispatchers.IO) {
            val journalEntry = journalDao.getJournalWithTagWordBagsByGoogleFId(googleFId, linkedAccountId)?.let {
                val journal = it.journal
                val tagWordBag = it.tagWordBags
                val tagWordList = tagWordBag.map { tagWordBagEntity ->
                    TagWordBagWrapper(tagWordBagEntity)
                }
                JournalWrapper(
                    journal = journal,
                    tagWordBags = tagWordList,
                    medias = emptyList()
                )
            }
            if(journalEntry != null){
                journalEntry
            } else {
                val media = mediaRepository.getMediaByGoogleFId(googleFId, linkedAccountId)
                if(media != null){
                    MediaWrapper(media)
                } else {
                    null
                }
            }
        }

    /**
     * Forwards to updateJournalFromDrive, which opens its own runBlocking. The values are renamed
     * on the way: googleFolderId travels as fileId, googleVersion as hasEdited, and timeFromDrive
     * as modifiedTimeMillis. updateJournalFromDriveTask then receives them under their original
     * names.
     */
    fun updateJournalHasSynced(
        entry: JournalWrapper,
        googleFolderId: String,
        googleVersion: Long,
        timeFromDrive: Long,
        linkedAccountId: String
    ) = runBlocking(Dispatchers.IO) {
        updateJournalFromDrive(
            entry,
            googleFolderId,
            googleVersion,
            timeFromDrive,
            linkedAccountId
        )
    }

    fun updateJournalFromDrive(
        journalEntry: JournalWrapper,
        fileId: String,
        hasEdited: Long,
        modifiedTimeMillis: Long,
        linkedAccountId: String
    ) {
        // Blocks on Dispatchers.IO until updateJournalFromDriveTask completes; named arguments
        // keep each value matched to the task's parameters.
        runBlocking(Dispatchers.IO) {
            updateJournalFromDriveTask(
                journalEntry,
                linkedAccountId = linkedAccountId,
                googleFolderId = fileId,
                googleVersion = hasEdited,
                timeFromDrive = modifiedTimeMillis
            )
        }
    }

    fun updateJournalLocally(
        journal: Journal,
        addMediaList: ArrayList<Media>,
        removeMediaList: ArrayList<String>
    ): Boolean = runBlocking(Dispatchers.IO) {
        // Returns the Boolean from updateJournalLocallyTask, which receives the Media objects to
        // add and the strings in removeMediaList.
        updateJournalLocallyTask(
            journal,
            addMediaList,
            removeMediaList
        )
    }

    /**
     * The edit time is stamped now and synced is reset to 0, the value getUnsyncedJournals
     * queries for, so the row is picked up by the next sync.
     */
    fun updateJournalLocally(
        entry: com.bridaren.app.mvvm.models.entity.Journal
    ): Boolean = runBlocking(Dispatchers.IO) {
        val updatedTime = System.currentTimeMillis()
        val newJournal = entry.copy(
            dateModified = updatedTime,
            synced = 0
        )
        // updateJournal returns a count: any count above zero gives true, and 0 gives false.
        journalDao.updateJournal(newJournal) > 0
    }

    fun updateDefaultJournalLinkedAccountId(
        linkedAccountId: String
    ) {
        runBlocking(Dispatchers.IO) {
            journalDao.updateDefaultJournalLinkedAccountId(linkedAccountId)
        }
    }

    /**
     * Also sets googleVersion to -1. synced is cleared again inside updateJournalLocally.
     */
    fun saveModifiedJournal(journal: com.bridaren.app.mvvm.models.entity.Journal) =
        updateJournalLocally(
            journal.copy(
                synced = 0,
                googleVersion = -1
            )
        )

    /**
     * Same as the overload above, but also sets whether the journal is a favourite.
     */
    fun saveModifiedJournal(journal: com.bridaren.app.mvvm.models.entity.Journal, isEdited: Boolean) =
        updateJournalLocally(
            journal.copy(
                synced = 0,
                googleVersion = -1,
                favourite = isEdited
            )
        )

    /**
     * Inserts on Dispatchers.IO through withContext, so callers suspend rather than block a thread
     * as insertJournal does.
     */
    suspend fun saveNewJournal(newEntry: com.bridaren.app.mvvm.models.entity.Journal) = withContext(Dispatchers.IO) {
            journalDao.insertJournal(newEntry)
    }

    /**
     * Shared mapper for the partial-journal flows. Every row becomes a JournalWrapper with null as
     * its second argument, plus its wrapped tag bags and medias, in DAO order.
     */
    private fun buildJournalObjectFromPartialJournal(partialListJournal: List<com.bridaren.app.mvvm.models.entity.JournalWithMediasAndTagWordBags>): List<JournalWrapper> =
        partialListJournal.map {
            JournalWrapper(it.journal, null, it.tagWordBags.map { tagWordBag -> TagWordBagWrapper(tagWordBag) }, it.medias.map { media -> MediaWrapper(media) })
        }
}
