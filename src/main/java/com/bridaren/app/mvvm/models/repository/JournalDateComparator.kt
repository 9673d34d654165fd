/*
 * Orders journal entities by dateOfJournal, oldest first; compareValues places null dates before
 * any non-null date.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.entity.Journal

class JournalDateComparator : Comparator<Journal> {
    override fun compare(o1: Journal, o2: Journal): Int {
        return compareValues(o1.dateOfJournal, o2.dateOfJournal)
    }
}
