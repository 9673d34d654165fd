/*
 * Has the same single nullable text field as JournalText, but is a separate type, so instances of
 * the two never compare equal.
 */
package com.bridaren.app.mvvm.models.entity

data class JournalTextV2
    (
    val text : String?
)
