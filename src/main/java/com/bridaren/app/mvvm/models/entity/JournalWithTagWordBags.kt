/*
 * Pairs one journal with its list of tag word bags.
 */
package com.bridaren.app.mvvm.models.entity

data class JournalWithTagWordBags(
    val journal: Journal,

    val tagWordBags: List<TagWordBag>
)
