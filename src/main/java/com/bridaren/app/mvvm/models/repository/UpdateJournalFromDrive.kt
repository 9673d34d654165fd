/*
 * Applies a journal record fetched from Drive to the local database. The wrapped journal is copied
 * with the Drive folder id, version, time, account id and a synced flag of 1. Its tag links are
 * reconciled against the tag titles in the Drive record, and the journal row is written only after
 * the tag changes.
 */
package com.bridaren.app.mvvm.models.repository

import unnamed.JournalWrapper

suspend fun JournalRepository.updateJournalFromDriveTask(entry :JournalWrapper, linkedAccountId: String ,timeFromDrive: Long,googleFolderId:String,googleVersion:Long){
    if(entry.journal==null){
        return
    }
    val updateJournal=entry.journal!!.copy(
        googleFId = googleFolderId,
        googleVersion = googleVersion,
        dateModified = timeFromDrive,
        synced = 1,
        linkedAccountId = linkedAccountId
    ) ?: return



    // Titles now linked locally. Null titles are skipped, and a journal with no local row leaves
    // this empty, so every remote title is linked.
    val currentTags = arrayListOf<String>()
    val journalWithParis = journalDao.getJournalWithTagWordBagsByJId(updateJournal.jId)
    if (journalWithParis != null) {
        for (oldTag in journalWithParis.tagWordBags) {
            if (oldTag.title != null) {
                currentTags.add(oldTag.title)
            }
        }
    }

    val googleTagsName = entry.tagWordBags.mapNotNull { it.tagWordBag?.title }

    val unTagJournal = arrayListOf<String>()
    val linkTagJournal = arrayListOf<String>()

    // Difference taken both ways: local [a, b] against remote [b, c] unlinks a, links c and leaves
    // b as it is.
    for (ltm in currentTags) {
        if (googleTagsName.contains(ltm).not()) {
            //Remove those tag from this journal
            unTagJournal.add(ltm)
        }
    }
    for (ntm in googleTagsName) {
        if (currentTags.contains(ntm).not()) {
            linkTagJournal.add(ntm)
        }
    }
    //This part for delete oldJournalWords link to this journal
    for (ltm in unTagJournal) {
        tagRepository.removeTags(updateJournal.jId,ltm, linkedAccountId)
    }
    //This part for add newtag link to this journal
    for (ntm in linkTagJournal) {
        if (ntm.isNotEmpty()) {
            val tagwordsBagId = tagWordBagRepository.insertIfNotExistTagWordBag(ntm, linkedAccountId)
            // A negative id means no tag bag was obtained, so no link is made.
            if (tagwordsBagId >= 0) {
                tagRepository.insertTag(updateJournal.jId, tagwordsBagId)
            }
        }
    }

    journalDao.updateJournal(updateJournal)
    return

}
