/*
 * Gives callers blocking and suspending access to the linked-account table, keyed by account id,
 * and keeps that table in step with the account list the server sends. Most plain getters and
 * setters wrap one DAO call in runBlocking on Dispatchers.IO and turn a null result into a default
 * value: an empty string, false or -1. The Flow methods pass the DAO's flows through, and some
 * sort each list by src. refreshLinkedAccounts updates, inserts and deletes rows to match the
 * server list, then may reset the synced-account id stored through the Context. journalDao is read
 * only in that method, to count journals.
 */
package com.bridaren.app.mvvm.models.repository

import android.content.Context
import com.bridaren.app.mvvm.models.dao.JournalDao
import com.bridaren.app.mvvm.models.dao.LinkedAccountDao
import com.bridaren.app.mvvm.models.entity.LinkedAccount
import com.bridaren.app.mvvm.models.entity.LinkedAccountUpdate
import com.bridaren.app.mvvm.models.entity.LinkedAccountUpdateMigration
import com.bridaren.app.mvvm.service.ApiGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.Locale
import unnamed.getCurrentSyncedAccountId
import unnamed.setCurrentSyncedAccountId

class LinkedAccountRepository(
    private val linkedAccountDao: LinkedAccountDao,
    private val journalDao: JournalDao
) {
    /**
     * Each runBlocking(Dispatchers.IO) wrapper moves the DAO call to an IO thread but still blocks
     * the calling thread until it finishes, so these methods return plain values rather than
     * suspending.
     */
    fun setFirstTimeSynced(linkedAccountId: String) = runBlocking(Dispatchers.IO) { linkedAccountDao.setFirstTimeSynced(linkedAccountId) }

    fun setPassphrase(passphrase: String, linkedAccountId: String) = runBlocking(Dispatchers.IO) { linkedAccountDao.setPassphrase(passphrase, linkedAccountId) }
    /**
     * Returns an empty string when the DAO yields null, so callers cannot tell a missing
     * passphrase from an empty one.
     */
    fun getPassphrase(linkedAccountId: String): String {
        return runBlocking(Dispatchers.IO) { linkedAccountDao.getPassphrase(linkedAccountId) ?: "" }
    }

    fun setPageToken(pageToken: String, linkedAccountId: String) = runBlocking(Dispatchers.IO) { linkedAccountDao.setPageToken(pageToken, linkedAccountId) }
    /**
     * The four page-token slots are independent: each setter and getter pair goes to its own DAO
     * method, and a null token reads as an empty string.
     */
    fun getPageToken(linkedAccountId: String): String {
        return runBlocking(Dispatchers.IO) { linkedAccountDao.getPageToken(linkedAccountId) ?: ""}
    }

    fun setPageToken2(pageToken: String, linkedAccountId: String) = runBlocking(Dispatchers.IO) { linkedAccountDao.setPageToken2(pageToken, linkedAccountId) }
    fun getPageToken2(linkedAccountId: String): String {
        return runBlocking(Dispatchers.IO) { linkedAccountDao.getPageToken2(linkedAccountId) ?: ""}
    }

    fun setPageToken3(pageToken: String, linkedAccountId: String) = runBlocking(Dispatchers.IO) { linkedAccountDao.setPageToken3(pageToken, linkedAccountId) }
    fun getPageToken3(linkedAccountId: String): String {
        return runBlocking(Dispatchers.IO) { linkedAccountDao.getPageToken3(linkedAccountId) ?: "" }
    }

    fun setPageToken4(pageToken: String, linkedAccountId: String) = runBlocking(Dispatchers.IO) { linkedAccountDao.setPageToken4(pageToken, linkedAccountId) }
    fun getPageToken4(linkedAccountId: String): String {
        return runBlocking(Dispatchers.IO) { linkedAccountDao.getPageToken4(linkedAccountId) ?: "" }
    }

    /**
     * A null result reads as false, so an account with no recorded value is treated as never
     * synced.
     */
    fun getFirstTimeSynced(linkedAccountId: String): Boolean {
        return runBlocking(Dispatchers.IO) { linkedAccountDao.getFirstTimeSynced(linkedAccountId) ?: false }
    }

    fun setPauseSync(pauseSync: Boolean, linkedAccountId: String) = runBlocking(Dispatchers.IO) { linkedAccountDao.setPauseSync(pauseSync, linkedAccountId) }

    /**
     * Returns the stored emailLower value as is, or an empty string when the DAO yields null.
     */
    fun getEmailLower(linkedAccountId: String): String {
        return runBlocking(Dispatchers.IO) { linkedAccountDao.getEmailLower(linkedAccountId) ?: "" }
    }

    fun setLastSyncDate(lastSyncDate: Long, linkedAccountId: String) = runBlocking(Dispatchers.IO) { linkedAccountDao.setLastSyncDate(lastSyncDate, linkedAccountId) }
    /**
     * Uses -1 as the "no date" marker, so callers can test for a negative value instead of
     * handling null.
     */
    fun getLastSyncDate(linkedAccountId: String): Long {
        return runBlocking(Dispatchers.IO) { linkedAccountDao.getLastSyncDate(linkedAccountId) ?: -1L }
    }

    fun setLastSyncStatus(lastSyncStatus: String, linkedAccountId: String) = runBlocking(Dispatchers.IO) { linkedAccountDao.setLastSyncStatus(lastSyncStatus, linkedAccountId) }
    fun getLastSyncStatus(linkedAccountId: String): String {
        return runBlocking(Dispatchers.IO) { linkedAccountDao.getLastSyncStatus(linkedAccountId) ?: "" }
    }

    /**
     * Unlike the wrappers above, this is a suspend call with no dispatcher switch, so it runs in
     * the caller's coroutine context. The DAO query decides which row counts as first.
     */
    suspend fun getFirstLinkedAccount(): LinkedAccount? {
        return linkedAccountDao.getFirstLinkedAccount()
    }

    fun getAllLinkedAccounts(): List<LinkedAccount> {
        return runBlocking(Dispatchers.IO) { linkedAccountDao.getAllLinkedAccounts() }
    }

    fun getAllLinkedAccountsAsFlow(): Flow<List<LinkedAccount>> {
        return linkedAccountDao.getAllLinkedAccountsAsFlow()
    }

    fun getAllLinkedAccountsWithPrioritizedSync(): List<LinkedAccount> {
        // sortedByDescending is a stable sort, so accounts with equal src values keep the order
        // the DAO returned them in.
        return runBlocking(Dispatchers.IO) { linkedAccountDao.getAllLinkedAccounts().sortedByDescending { it.src } }
    }

    fun getAllLinkedAccountsWithPrioritizedSyncAsFlow(): Flow<List<LinkedAccount>> {
        // Applies the same src ordering to every list the DAO flow emits, so observers see the
        // same order as the blocking variant.
        return linkedAccountDao.getAllLinkedAccountsAsFlow().map { it.sortedByDescending { linkedAccount -> linkedAccount.src } }
    }

    fun getLinkedAccount(linkedAccountId: String): LinkedAccount? {
        return runBlocking(Dispatchers.IO) { linkedAccountDao.getLinkedAccount(linkedAccountId) }
    }

    fun getLinkedAccountAsFlow(linkedAccountId: String): Flow<LinkedAccount?> {
        return linkedAccountDao.getLinkedAccountAsFlow(linkedAccountId)
    }

    fun getLinkedAccountCount(): Int {
        return runBlocking(Dispatchers.IO) { linkedAccountDao.getLinkedAccountCount() }
    }

    suspend fun getLinkedAccountFromEmail(email: String): LinkedAccount? {
        // Lower-cases with Locale.US, so the lookup key does not depend on the device's default
        // locale.
        return linkedAccountDao.getLinkedAccountFromEmail(email.lowercase(Locale.US))
    }

    suspend fun deleteAllLinkedAccounts() {
        linkedAccountDao.deleteAllLinkedAccounts()
    }

    suspend fun refreshLinkedAccounts(context: Context, systemLinkedAccounts: List<ApiGson.CloudService>?)
    {
        // The whole reconciliation runs on IO. A null server list leaves the table and the
        // synced-account id untouched.
        withContext(Dispatchers.IO) {
            if (systemLinkedAccounts != null)
            {
                // This snapshot is taken before any insert, so the removal pass below checks only
                // rows that existed before this call.
                val existingLinkedAccounts = linkedAccountDao.getAllLinkedAccounts()

                for (service in systemLinkedAccounts)
                {
                    // A service that fails conversion to a LinkedAccount is neither inserted nor
                    // updated. If its linkedAccountId still matches a local row, that row survives
                    // the removal pass.
                    val systemLinkedAccount: LinkedAccount? = ApiGson.CloudService.toLinkedAccount(service)
                    if (systemLinkedAccount != null)
                    {
                        // A match needs a non-null linkedAccountId. A server account whose id is
                        // null never matches and is always inserted as a new row.
                        val matchedLinkedAccount = existingLinkedAccounts.firstOrNull { systemLinkedAccount.linkedAccountId == it.linkedAccountId && it.linkedAccountId != null }
                        if (matchedLinkedAccount != null)
                        {
                            // Server fields overwrite the row. The local passphrase is kept only
                            // when the encrypted private key is unchanged. For example, a local
                            // key "A" with a saved passphrase and a server key "B" gives an empty
                            // passphrase.
                            linkedAccountDao.updatePartialLinkedAccount(
                                LinkedAccountUpdate(
                                    systemLinkedAccount.id,
                                    systemLinkedAccount.displayName,
                                    systemLinkedAccount.emailLower,
                                    systemLinkedAccount.linkedAccountId,
                                    systemLinkedAccount.src,
                                    systemLinkedAccount.updatedAt,
                                    systemLinkedAccount.publicKey,
                                    systemLinkedAccount.encryptedPrivateKey,
                                    if (systemLinkedAccount.encryptedPrivateKey != matchedLinkedAccount.encryptedPrivateKey) "" else matchedLinkedAccount.passphrase
                                )
                            )
                        }
                        else // linked account added in system
                        {
                            linkedAccountDao.insertLinkedAccount(systemLinkedAccount)
                        }
                    }
                }

                // Read once, before any rows are deleted, so the comparison below uses the id that
                // was selected before this refresh.
                val currentSyncedAccountId = context.getCurrentSyncedAccountId()
                // No synced account chosen yet and no journals: pick a default one
                var defaultSyncedAccountRemovedInSystem = currentSyncedAccountId.isBlank() && journalDao.getJournalCount("") == 0

                for (existingLinkedAccount in existingLinkedAccounts)
                {
                    // Matching is done against the raw server list, not the converted accounts. A
                    // local row with a null linkedAccountId can never match, so it is always
                    // deleted.
                    val removedLinkedAccountAlreadyInSystem = systemLinkedAccounts.firstOrNull { existingLinkedAccount.linkedAccountId == it.linkedAccountId && it.linkedAccountId != null }
                    if (removedLinkedAccountAlreadyInSystem == null) // linked account removed in system
                    {
                        linkedAccountDao.deleteLinkedAccount(existingLinkedAccount)
                        // Reselection is forced only when the deleted row is the one currently
                        // selected for sync.
                        if (currentSyncedAccountId == existingLinkedAccount.linkedAccountId)
                        {
                            defaultSyncedAccountRemovedInSystem = true
                        }
                    }
                }

                if (defaultSyncedAccountRemovedInSystem)
                {
                    // getFirstLinkedAccount runs after all inserts and deletions, so it picks from
                    // the reconciled table. If no rows remain, the stored id becomes an empty
                    // string.
                    context.setCurrentSyncedAccountId(getFirstLinkedAccount()?.linkedAccountId ?: "")
                }
            }
        }
    }

    /**
     * Read-only counterpart to the removal pass in refreshLinkedAccounts. It returns true when at
     * least one local row has no server match, and false for a null list or an empty table.
     */
    suspend fun hasLocalExtraLinkedAccounts(systemLinkedAccounts: List<ApiGson.CloudService>?): Boolean
    {
        return withContext(Dispatchers.IO) {
            if (systemLinkedAccounts == null) {
                return@withContext false
            }
            val existingLinkedAccounts = linkedAccountDao.getAllLinkedAccounts()
            var hasLocalExtraLinkedAccounts = false
            for (existingLinkedAccount in existingLinkedAccounts) {
                // Uses the same matching rule as refreshLinkedAccounts, so local rows with a null
                // linkedAccountId always count as extra.
                if (systemLinkedAccounts.firstOrNull { it.linkedAccountId == existingLinkedAccount.linkedAccountId && it.linkedAccountId != null } == null) {
                    hasLocalExtraLinkedAccounts = true
                }
            }
            hasLocalExtraLinkedAccounts
        }
    }

    suspend fun updateLinkedAccountMigration(
        linkedAccount: LinkedAccount?,
        publicKey: String?,
        encryptedPrivateKey: String?,
        updatedAt: Long
    )
    {
        // Only linkedAccount.id is used from the passed account. A null linkedAccount throws
        // NullPointerException here, before the DAO is called, and the call runs in the caller's
        // coroutine context.
        linkedAccountDao.updateLinkedAccountMigration(LinkedAccountUpdateMigration(linkedAccount!!.id, publicKey, encryptedPrivateKey, updatedAt))
    }
}
