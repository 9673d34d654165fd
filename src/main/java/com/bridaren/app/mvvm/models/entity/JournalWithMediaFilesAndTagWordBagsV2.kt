package com.bridaren.app.mvvm.models.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Room runs a separate query per relation: media files whose JId is this journal's JId, and the
 * tag word bags that TagV2 links to it (its JId to their TWId); no matches yield an empty list.
 */
data class JournalWithMediaFilesAndTagWordBagsV2 (
    @Embedded val journal: JournalV2,
    @Relation(
        parentColumn = "JId",
        entityColumn = "JId"
    )
    val mediaFiles: List<MediaFileV2>,
    @Relation(
        parentColumn = "JId",
        entityColumn = "TWId",
        associateBy = Junction(TagV2::class, parentColumn = "JId", entityColumn = "TWId")
    )
    val tagWordBags: List<TagWordBagV2>
)
