package com.bridaren.app.mvvm.service

import android.content.Context

/**
 * The self-hosted sync session of an account: its API client on the server the app's backend
 * names for the account, and the credentials sent with each request. One session is kept, for the
 * last account asked; clear() drops it so the next fetch asks the backend again.
 */
class SelfHostedSyncCache {
    private var accountId: String? = null
    private var session: Pair<SelfHostedSyncApiService, SelfHostedSyncApiGson.Auth>? = null
    private var generation = 0L

    suspend fun fetch(
        context: Context,
        apiService: ApiService,
        idToken: String,
        linkedAccountId: String,
    ): Pair<SelfHostedSyncApiService, SelfHostedSyncApiGson.Auth>? {
        val startGeneration = synchronized(this) {
            session?.let { if (accountId == linkedAccountId) return it }
            generation
        }
        val info = apiService.fetchSelfHostedInfo(idToken, linkedAccountId) ?: return null
        val fetched = SelfHostedSyncApiService(context, info.url) to SelfHostedSyncApiGson.Auth(info.syncDriveId, info.apiToken)
        synchronized(this) {
            if (generation == startGeneration) {
                accountId = linkedAccountId
                session = fetched
            }
        }
        return fetched
    }

    @Synchronized
    fun clear() {
        generation++
        accountId = null
        session = null
    }

    companion object {
        private val instance = SelfHostedSyncCache()

        @JvmStatic
        fun getInstance(): SelfHostedSyncCache = instance
    }
}
