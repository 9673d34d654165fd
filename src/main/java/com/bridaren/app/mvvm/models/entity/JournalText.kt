/*
 * Holds only a nullable text string, the same shape as JournalTextV2.
 */
package com.bridaren.app.mvvm.models.entity

data class JournalText
    (
    val text : String?
)
