package com.bridaren.app.mvvm.models.repository

import com.bridaren.app.mvvm.models.dao.ToBeDownloadedDao
import com.bridaren.app.mvvm.models.entity.ToBeDownloaded
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** The queue of Drive files that a sync still has to download. */
class ToBeDownloadedRepository(
    private val toBeDownloadedDao: ToBeDownloadedDao
) {
    suspend fun addToBeDownloaded(toBeDownloaded: ToBeDownloaded) {
        toBeDownloadedDao.insertToBeDownloaded(toBeDownloaded)
    }

    fun getToBeDownloaded(linkedAccountId: String): List<ToBeDownloaded> = runBlocking(Dispatchers.IO) {
        toBeDownloadedDao.getAllToBeDownloadedsFromLinkedAccountId(linkedAccountId)
    }

    fun removeToBeDownloaded(googleFId: String) {
        runBlocking(Dispatchers.IO) {
            toBeDownloadedDao.removeToBeDownloaded(googleFId)
        }
    }

    suspend fun deleteAllToBeDownloadeds() {
        toBeDownloadedDao.deleteAllToBeDownloadeds()
    }
}
