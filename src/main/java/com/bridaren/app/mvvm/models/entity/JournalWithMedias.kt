package com.bridaren.app.mvvm.models.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Each Media whose JId equals the Journal's JId is collected into medias, which is empty
 * when none match.
 */
data class JournalWithMedias(
    @Embedded val journal: Journal,
    @Relation(
        parentColumn = "JId",
        entityColumn = "JId"
    )
    val medias: List<Media>
)
