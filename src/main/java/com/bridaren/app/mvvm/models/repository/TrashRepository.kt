/*
 * Wraps TrashDao for trash records tied to a linked account or a googleFId. Listing, single
 * removal and the account update block the caller with runBlocking on the IO dispatcher. Insert
 * and delete-all are suspend functions and run in the caller's coroutine context.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.dao.TrashDao
import com.bridaren.app.mvvm.models.entity.Trash
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class TrashRepository(
    private val trashDao: TrashDao
) {
    suspend fun insertTrash(trash: Trash){
        trashDao.insertTrash(trash)
    }

    fun getAllTrashes(linkedAccountId: String): MutableList<Trash> {
        return runBlocking(Dispatchers.IO) {
            trashDao.getAllTrashes(linkedAccountId)
        }
    }

    fun removeTrash(googleFId: String){
        runBlocking(Dispatchers.IO) {
            trashDao.removeTrash(googleFId)
        }
    }

    suspend fun deleteAllTrashes() {
        trashDao.deleteAllTrashes()
    }
    fun updateDefaultTrashLinkedAccountId(linkedAccountId: String){
        runBlocking(Dispatchers.IO) {
            trashDao.updateDefaultTrashLinkedAccountId(linkedAccountId)
        }
    }
}
