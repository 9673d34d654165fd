/*
 * Turns each emitted list of journal rows into the repository's journal objects. Each object's
 * photos come from its converted medias, and its tag word bag titles are added to its tags. The
 * converted list keeps the source order.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMediasAndTagWordBags
import kotlinx.coroutines.flow.FlowCollector

class PartialJournalsByDateCollector<T>(
    private val collector: FlowCollector<Any?>,
    private val repository: JournalRepository,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val journals = value as List<JournalWithMediasAndTagWordBags>
        collector.emit(
            journals.map { journal ->
                val convertedJournal = repository.convertJournalEntityToObject(journal.journal)
                val photos = journal.medias.map { repository.convertMediaEntityToObject(it) }.toPhotos()
                with(convertedJournal) {
                    // Clearing first leaves the photos list holding only this row's medias,
                    // whatever the converted object began with.
                    this.photos.clear()
                    this.photos.addAll(photos)
                    journal.tagWordBags.forEach {
                        // Tag word bags with a null title are skipped, and titles are added to
                        // tags without clearing them first.
                        it.title?.let { title ->
                            this.tags.add(title)
                        }
                    }
                }
                convertedJournal
            },
        )
    }
}
