/*
 * Groups one journal with its media list and tag word bags.
 */
package com.bridaren.app.mvvm.models.entity

data class JournalWithMediasAndTagWordBags(
    val journal: Journal,

    val medias: List<Media>,

    val tagWordBags: List<TagWordBag>
)
