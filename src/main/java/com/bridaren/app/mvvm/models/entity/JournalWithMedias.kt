package com.bridaren.app.mvvm.models.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Each Media whose JournalId equals the Journal's JId is collected into medias, which is empty
 * when none match.
 */
data class JournalWithMedias(
    @Embedded val journal: Journal,
    @Relation(
        parentColumn = "JId",
        entityColumn = "JournalId"
    )
    val medias: List<Media>
)
