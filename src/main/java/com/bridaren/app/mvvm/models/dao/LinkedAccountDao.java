/*
 * Data-access contract for LinkedAccount records, mostly keyed by a linkedAccountId string. It
 * reads and writes whole rows, single per-account values (page tokens, passphrase, sync date and
 * status, first-sync and pause flags), or partial rows through LinkedAccountUpdate and
 * LinkedAccountUpdateMigration. Every method except the two Flow ones takes a Continuation last
 * and returns Object, the Kotlin suspend-function calling shape. The result either comes back
 * directly or is delivered later through that continuation.
 */
package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.models.entity.LinkedAccountUpdate;
import com.bridaren.app.mvvm.models.entity.LinkedAccountUpdateMigration;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;


public interface LinkedAccountDao {
    Object getLinkedAccount(String linkedAccountId, Continuation<? super LinkedAccount> continuation);

    Object getEmailLower(String linkedAccountId, Continuation<? super String> continuation);

    Object getFirstTimeSynced(String linkedAccountId, Continuation<? super Boolean> continuation);

    Object getFirstLinkedAccount(Continuation<? super LinkedAccount> continuation);

    // 获取所有账号
    Object getAllLinkedAccounts(Continuation<? super List<LinkedAccount>> continuation);

    /**
     * Not a suspend method, so no coroutine is needed to call it; the lists arrive only while the
     * returned Flow is collected.
     */
    Flow<List<LinkedAccount>> getAllLinkedAccountsAsFlow();

    Object getAllLinkedAccountIds(Continuation<? super List<String>> continuation);

    Object insertAllLinkedAccounts(List<LinkedAccount> linkedAccounts, Continuation<? super Unit> continuation);

    Object insertLinkedAccount(LinkedAccount linkedAccount, Continuation<? super Unit> continuation);

    /**
     * Takes no flag argument, so the value stored is fixed by the implementation; read it back
     * with getFirstTimeSynced.
     */
    Object setFirstTimeSynced(String linkedAccountId, Continuation<? super Unit> continuation);

    Object getPageToken(String linkedAccountId, Continuation<? super String> continuation);

    /**
     * Setters take the value first and the id second; both are Strings here, so swapping them
     * still compiles.
     */
    Object setPageToken(String pageToken, String linkedAccountId, Continuation<? super Unit> continuation);

    /**
     * PageToken2 to PageToken4 are separate per-account values, each with its own getter and
     * setter pair.
     */
    Object getPageToken2(String linkedAccountId, Continuation<? super String> continuation);

    Object setPageToken2(String pageToken, String linkedAccountId, Continuation<? super Unit> continuation);

    Object getPageToken3(String linkedAccountId, Continuation<? super String> continuation);

    Object setPageToken3(String pageToken, String linkedAccountId, Continuation<? super Unit> continuation);

    Object getPageToken4(String linkedAccountId, Continuation<? super String> continuation);

    Object setPageToken4(String pageToken, String linkedAccountId, Continuation<? super Unit> continuation);

    Object getPassphrase(String linkedAccountId, Continuation<? super String> continuation);

    Object setPassphrase(String passphrase, String linkedAccountId, Continuation<? super Unit> continuation);

    Object getLastSyncDate(String linkedAccountId, Continuation<? super Long> continuation);

    /**
     * Takes a primitive long, while getLastSyncDate returns a boxed Long.
     */
    Object setLastSyncDate(long lastSyncDate, String linkedAccountId, Continuation<? super Unit> continuation);

    Object getLastSyncStatus(String linkedAccountId, Continuation<? super String> continuation);

    Object setLastSyncStatus(String lastSyncStatus, String linkedAccountId, Continuation<? super Unit> continuation);

    Object getLinkedAccountCount(Continuation<? super Integer> continuation);

    Object getLinkedAccountFromEmail(String email, Continuation<? super LinkedAccount> continuation);

    /**
     * The only write here whose result is an Integer instead of Unit.
     */
    Object updateLinkedAccount(LinkedAccount linkedAccount, Continuation<? super Integer> continuation);

    Object updateLinkedAccountMigration(LinkedAccountUpdateMigration update, Continuation<? super Unit> continuation);

    Object updatePartialLinkedAccount(LinkedAccountUpdate update, Continuation<? super Unit> continuation);

    Object setPauseSync(boolean pauseSync, String linkedAccountId, Continuation<? super Unit> continuation);

    Flow<LinkedAccount> getLinkedAccountAsFlow(String linkedAccountId);

    Object deleteAllLinkedAccounts(Continuation<? super Unit> continuation);

    /**
     * Deletes by entity rather than by linkedAccountId, unlike the other per-account methods.
     */
    Object deleteLinkedAccount(LinkedAccount linkedAccount, Continuation<? super Unit> continuation);
}
