package com.bridaren.app.mvvm.models.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Media files whose JId equals this journal's JId are loaded into mediaFiles, which is empty
 * when none match.
 */
data class JournalWithMediaFilesV2 (
    @Embedded val journal: JournalV2,
    @Relation(
        parentColumn = "JId",
        entityColumn = "JId"
    )
    val mediaFiles: List<MediaFileV2>
)
