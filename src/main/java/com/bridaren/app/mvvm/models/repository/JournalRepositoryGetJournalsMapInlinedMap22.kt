/*
 * Maps each list of JournalWithMedias to a list of JournalMapMarker, one per entry in order, and
 * forwards it to the wrapped collector.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMedias
import com.bridaren.app.mvvm.models.entity.Media
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalMapMarker
import unnamed.MapMediaPreview

class JournalRepositoryGetJournalsMapInlinedMap22(
    private val `$this_unsafeFlow`: FlowCollector<*>,
) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        `$this_unsafeFlow`.emit((value as List<JournalWithMedias>).map {
            // Null lat or lon become -1.0; the preview uses only the first media, or is null when
            // there is none.
            JournalMapMarker(
                it.journal.jId,
                it.journal.lat ?: -1.0,
                it.journal.lon ?: -1.0,
                it.medias.firstOrNull()?.let { media: Media -> MapMediaPreview(media, null, 2) }
            )
        })
    }
}
