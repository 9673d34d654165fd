package com.bridaren.app.mvvm.models.dao;

import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.models.entity.LinkedAccountUpdate;
import com.bridaren.app.mvvm.models.entity.LinkedAccountUpdateMigration;

import java.util.List;

import unnamed.d13;
import unnamed.ie9;
import unnamed.zj1;

/**
 * Every setter takes the new value first and the account id last. In most of them both are
 * Strings, so swapped arguments still compile and target the wrong account.
 */
public interface LinkedAccountDao {
    Object getLinkedAccount(String linkedAccountId, zj1<? super LinkedAccount> continuation);

    Object getEmailLower(String linkedAccountId, zj1<? super String> continuation);

    Object getFirstTimeSynced(String linkedAccountId, zj1<? super Boolean> continuation);

    Object getFirstLinkedAccount(zj1<? super LinkedAccount> continuation);

    // 获取所有账号
    Object getAllLinkedAccounts(zj1<? super List<LinkedAccount>> continuation);

    d13 getAllLinkedAccountsAsFlow();

    Object getAllLinkedAccountIds(zj1<? super List<String>> continuation);

    Object insertAllLinkedAccounts(List<LinkedAccount> linkedAccounts, zj1<? super ie9> continuation);

    Object insertLinkedAccount(LinkedAccount linkedAccount, zj1<? super ie9> continuation);

    Object setFirstTimeSynced(String linkedAccountId, zj1<? super ie9> continuation);

    Object getPageToken(String linkedAccountId, zj1<? super String> continuation);

    /**
     * Four page tokens are kept per account. Each numbered setter pairs only with the getter of
     * the same number.
     */
    Object setPageToken(String pageToken, String linkedAccountId, zj1<? super ie9> continuation);

    Object getPageToken2(String linkedAccountId, zj1<? super String> continuation);

    Object setPageToken2(String pageToken, String linkedAccountId, zj1<? super ie9> continuation);

    Object getPageToken3(String linkedAccountId, zj1<? super String> continuation);

    Object setPageToken3(String pageToken, String linkedAccountId, zj1<? super ie9> continuation);

    Object getPageToken4(String linkedAccountId, zj1<? super String> continuation);

    Object setPageToken4(String pageToken, String linkedAccountId, zj1<? super ie9> continuation);

    Object getPassphrase(String linkedAccountId, zj1<? super String> continuation);

    Object setPassphrase(String passphrase, String linkedAccountId, zj1<? super ie9> continuation);

    /**
     * The getter delivers a boxed Long, but setLastSyncDate takes a primitive long, so this
     * interface cannot write a missing sync date back.
     */
    Object getLastSyncDate(String linkedAccountId, zj1<? super Long> continuation);

    Object setLastSyncDate(long lastSyncDate, String linkedAccountId, zj1<? super ie9> continuation);

    Object getLastSyncStatus(String linkedAccountId, zj1<? super String> continuation);

    Object setLastSyncStatus(String lastSyncStatus, String linkedAccountId, zj1<? super ie9> continuation);

    Object getLinkedAccountCount(zj1<? super Integer> continuation);

    Object getLinkedAccountFromEmail(String email, zj1<? super LinkedAccount> continuation);

    Object updateLinkedAccount(LinkedAccount linkedAccount, zj1<? super Integer> continuation);

    Object updateLinkedAccountMigration(LinkedAccountUpdateMigration update, zj1<? super ie9> continuation);

    Object updatePartialLinkedAccount(LinkedAccountUpdate update, zj1<? super ie9> continuation);

    /**
     * This follows the same order as the other setters: the flag first and the account id last.
     */
    Object setPauseSync(boolean pauseSync, String linkedAccountId, zj1<? super ie9> continuation);

    d13 getLinkedAccountAsFlow(String linkedAccountId);

    Object deleteAllLinkedAccounts(zj1<? super ie9> continuation);

    Object deleteLinkedAccount(LinkedAccount linkedAccount, zj1<? super ie9> continuation);
}
