/*
 * Exposes trash DAO calls to callers: insert and delete-all are suspend functions that must be
 * called from a coroutine, while every other method blocks its calling thread with runBlocking on
 * the IO dispatcher until the DAO returns.
 */
package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.dao.TrashDaoV2
import com.bridaren.app.mvvm.models.entity.TrashV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class TrashRepositoryV2(
    private val trashDao: TrashDaoV2,
) {

    suspend fun insertTrash(trash: TrashV2) {
        trashDao.insertTrash(trash)
    }

    fun getTrashesByJId(jId: Long, type: Int): List<TrashV2> {
        // The caller's thread waits here, so the list is fully loaded when the method returns.
        return runBlocking(Dispatchers.IO) {
            trashDao.getTrashesByJId(jId, type)
        }
    }

    fun getTrashByExternalId(linkedAccountId: String, externalId: String): TrashV2? {
        return runBlocking(Dispatchers.IO) {
            trashDao.getTrashByExternalId(linkedAccountId, externalId)
        }
    }

    fun removeTrashesByJId(jId: Long, type: Int) {
        runBlocking(Dispatchers.IO) {
            trashDao.removeTrashesByJId(jId, type)
        }
    }

    /**
     * Deletes by the linked-account and external-id pair, the same key the lookup above uses.
     */
    fun removeTrash(linkedAccountId: String, externalId: String) {
        runBlocking(Dispatchers.IO) {
            trashDao.removeTrashByExternalId(linkedAccountId, externalId)
        }
    }

    suspend fun deleteAllTrashes() {
        trashDao.deleteAllTrashes()
    }

    fun getAllTrashes(linkedAccountId: String, type: Int): List<TrashV2> = runBlocking(Dispatchers.IO) {
        trashDao.getAllTrashes(linkedAccountId, type)
    }
}
