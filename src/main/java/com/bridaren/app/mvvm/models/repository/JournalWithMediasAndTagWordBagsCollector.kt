/*
 * Sits between a source flow and a downstream JournalWrapper collector, converting each emitted
 * journal row as it arrives.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JournalWithMediasAndTagWordBags
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalWrapper
import unnamed.MediaWrapper
import unnamed.TagWordBagWrapper

class JournalWithMediasAndTagWordBagsCollector(
    private val collector: FlowCollector<JournalWrapper?>,
) : FlowCollector<JournalWithMediasAndTagWordBags?> {
    override suspend fun emit(value: JournalWithMediasAndTagWordBags?) {
        // Null passes through as null; otherwise tag word bags and medias are wrapped one by one
        // in their original order.
        collector.emit(
            value?.let { it ->
                JournalWrapper(
                    journal = it.journal,
                    tagWordBags = it.tagWordBags.map { TagWordBagWrapper(it) },
                    medias = it.medias.map { MediaWrapper(it) },
                )
            },
        )
    }
}
