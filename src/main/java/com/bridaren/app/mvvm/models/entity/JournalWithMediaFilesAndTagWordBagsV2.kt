package com.bridaren.app.mvvm.models.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room runs a separate query per relation, matching each child's JournalId to this journal's JId;
 * no matches yield an empty list.
 */
data class JournalWithMediaFilesAndTagWordBagsV2 (
    @Embedded val journal: JournalV2,
    @Relation(
        parentColumn = "JId",
        entityColumn = "JournalId"
    )
    val mediaFiles: List<MediaFileV2>,
    @Relation(
        parentColumn = "JId",
        entityColumn = "JournalId"
    )
    val tagWordBags: List<TagWordBagV2>
)
