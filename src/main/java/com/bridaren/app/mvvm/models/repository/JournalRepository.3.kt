package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.dao.JournalDao
import com.bridaren.app.`object`.Journal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import unnamed.PartialJournalItem
import unnamed.PartialMediaItem
import unnamed.PartialTagItem
import unnamed.fu0

class JournalRepository(
    private val journalDao: JournalDao
) {

    /**
     * Blocks the calling thread until the query returns, while the query itself runs on the IO
     * dispatcher.
     */
    fun getAllJournalSentiments(minDate: Long, maxDate: Long, linkedAccountId: String): List<Double> =
        runBlocking(Dispatchers.IO) {
            journalDao.getAllJournalSentiments(minDate, maxDate, linkedAccountId)
        }

    fun getAllJournalsAsFlow(
        start: Long,
        end: Long,
        accountId: String
    ): Flow<List<Journal>> {
        return fu0.t(journalDao.getAllJournalsAsFlow(start, end, accountId)).map { values ->
            values.map {
                convertJournalEntityToObject(it)
            }
        }
    }

    fun getAllJournalsAsJIdWithMediasAsFlow(
        start: Long,
        end: Long,
        accountId: String
    ): Flow<List<String?>> {
        // Only each journal's jId is emitted, and it may be null. The medias loaded with it are
        // dropped here.
        return fu0.t(journalDao.getAllJournalsAsJIdsWithMedias(start, end, accountId)).map { values ->
            values.map { i ->
                i.journal.jId
            }
        }
    }

    fun getAllJournalsJId(linkedAccountId: String): ArrayList<String> = runBlocking(Dispatchers.IO) {
        arrayListOf<String>().apply {
            addAll(journalDao.getAllJournalsJId(linkedAccountId))
        }
    }

    fun getAllJournalsJIdAndDateAsFlow(accountId: String): Flow<List<Triple<String?, Long, Boolean>>> {
        return fu0.t(journalDao.getAllJournalsJIdAndDateAsFlow(accountId)).map { values ->
            values.map {
                // The triple order is jId, journalDate, isPinned.
                Triple(it.jId, it.journalDate, it.isPinned)
            }
        }
    }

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
                            // Clearing first makes photos hold exactly the joined medias and
                            // replaces whatever the converted journal already carried.
                            clear()
                        }.addAll(it.medias.map {
                            convertMediaEntityToObject(it)
                        })
                        // Tags are appended without clearing first. Bags whose title is null add
                        // nothing.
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

    fun getAllPartialJournalsAsFlow(
        limit: Long? = null,
        sort: String = "DateOfJournal",
        order: String = "desc",
        accountId: String
    ): Flow<List<PartialJournalItem>> {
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
        // With the defaults this gives "A0". A sort of "Title" with order "asc" gives "B1". Any
        // sort other than "DateOfJournal" becomes "B", and any order other than "desc" becomes
        // "1".
        val sortKey = prefix1 + prefix2
        // A null limit selects the unbounded query. Both branches build PartialJournalItem the
        // same way.
        return limit?.let {
            fu0.t(journalDao.getLimitedPartialJournalsAsFlow(it, sortKey, accountId)).map { values ->
                values.map {
                    PartialJournalItem(
                        it.journal,
                        tagWordBags = it.tagWordBags.map {
                            PartialTagItem(it)
                        },
                        mediaList = it.medias.map {
                            PartialMediaItem(it)
                        }
                    )
                }
            }
        } ?: fu0.t(journalDao.getAllPartialJournalsAsFlow(sortKey, accountId)).map { values ->
            values.map {
                PartialJournalItem(
                    it.journal,
                    tagWordBags = it.tagWordBags.map {
                        PartialTagItem(it)
                    },
                    mediaList = it.medias.map {
                        PartialMediaItem(it)
                    }
                )
            }
        }
    }

    fun getAllPartialJournalsByDate(
        minDate: Long,
        maxDate: Long,
        linkedAccountId: String
    ): List<PartialJournalItem> =
        runBlocking(Dispatchers.IO) {
            journalDao.getAllPartialJournalWithMediasAndTagWordBagsByDate(
                minDate,
                maxDate,
                linkedAccountId
            ).map {
                PartialJournalItem(
                    it.journal,
                    tagWordBags = it.tagWordBags.map {
                        PartialTagItem(it)
                    },
                    mediaList = it.medias.map {
                        PartialMediaItem(it)
                    }
                )
            }
        }

    fun getAllPartialJournalsByDateAndSentiment(
        minDate: Long,
        maxDate: Long,
        minSentiment: Double,
        maxSentiment: Double,
        linkedAccountId: String
    ): List<PartialJournalItem> = runBlocking(Dispatchers.IO) {
        journalDao.getAllPartialJournalWithMediasAndTagWordBagsByDateAndSentiment(
            minDate,
            maxDate,
            minSentiment,
            maxSentiment,
            linkedAccountId
        ).map {
            PartialJournalItem(
                it.journal,
                tagWordBags = it.tagWordBags.map {
                    PartialTagItem(it)
                },
                mediaList = it.medias.map {
                    PartialMediaItem(it)
                }
            )
        }
    }

    fun getAllPartialJournalsWithActivity(
        mood: Int,
        linkedAccountId: String
    ): ArrayList<Journal> {
        return runBlocking(Dispatchers.IO) {
            // mood is passed unchanged to the activity query. Photos and tags are filled the same
            // way as in getAllJournalsWithLimitAndOffset.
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
                // Copies the mapped list into a new ArrayList to match the declared return type.
                arrayListOf<Journal>().also { list ->
                    list.addAll(it)
                }
            }
        }
    }

}
