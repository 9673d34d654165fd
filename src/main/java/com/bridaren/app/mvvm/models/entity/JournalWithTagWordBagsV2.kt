/*
 * Pairs one JournalV2 with its list of TagWordBagV2 entries.
 */
package com.bridaren.app.mvvm.models.entity

data class JournalWithTagWordBagsV2(
    val journal: JournalV2,

    val tagWordBags: List<TagWordBagV2>
)
