/*
 * Presents an upstream flow as lists of journal list items by routing every value it emits through
 * a converting collector class.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.JIdAndDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JournalListItem

class JournalRepositoryV2DateAndSentimentAndLocationFlowMap constructor(
  private val `unsafeTransform$inlined`: Flow<*>
) : Flow<List<JournalListItem>> {
  public override suspend fun collect(collector: FlowCollector<List<JournalListItem>>) {
    // Collection is cold: each call starts the upstream flow again and creates a fresh wrapping
    // collector.
    `unsafeTransform$inlined`.collect(JournalRepositoryV2DateAndSentimentAndLocationFlowMapCollector(collector))
  }
}
