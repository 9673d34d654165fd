package unnamed

import android.content.Context
import com.bridaren.app.mvvm.models.repository.LinkedAccountRepository
import com.bridaren.app.mvvm.service.SelfHostedSyncApiGson
import com.bridaren.app.mvvm.service.SelfHostedSyncApiService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class FetchFilesUpdatesTask(
    @JvmField val syncContext: SyncContext,
    @JvmField val accountKey: String,
    @JvmField val api: SelfHostedSyncApiService,
    @JvmField val auth: SelfHostedSyncApiGson.Auth,
    @JvmField val appContext: Context,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The fields below keep the locals alive across suspensions. label picks the resume point: 0
     * is the first run, 1 is after a fetch, and 2 is after a page is applied.
     */
    @JvmField
    var counter: Int = 0

    @JvmField
    var label: Byte = 0

    @JvmField
    var coroutineScope: Any? = null

    @JvmField
    var pageToken: Long? = null

    @JvmField
    var apiService: SelfHostedSyncApiService? = null

    @JvmField
    var savedAuth: SelfHostedSyncApiGson.Auth? = null

    @JvmField
    var syncHelper: SyncContext? = null

    @JvmField
    var savedContext: Context? = null

    @JvmField
    var savedAccountKey: String? = null

    @JvmField
    var lastId: String? = null

    @JvmField
    var response: SelfHostedSyncApiGson.FetchFilesUpdateResponseGson? = null

    @JvmField
    var pendingFiles: List<*>? = null

    @JvmField
    var pageTokenValue: Long = 0L

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val task = FetchFilesUpdatesTask(
            syncContext, accountKey, api, auth, appContext, completion as Continuation<Any?>,
        )
        task.coroutineScope = value
        return task
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as FetchFilesUpdatesTask).invokeSuspend(Result.success(Unit))

    /**
     * Pages through the updated files starting at the stored page token, saving each page and the
     * returned timestamp, until the server returns no further last id. Returns the starting token.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val scope = coroutineScope as CoroutineScope
        var token: Long?
        var service: SelfHostedSyncApiService
        var currentAuth: SelfHostedSyncApiGson.Auth
        var helper: SyncContext
        var currentContext: Context
        var key: String
        var nextId: String? = null
        var page: SelfHostedSyncApiGson.FetchFilesUpdateResponseGson? = null
        var files: List<*>? = null
        var tokenValue: Long
        var savedCounter: Int
        var fetched: Any? = null
        var step: Int
        when (label.toInt()) {
            0 -> {
                result.getOrThrow()
                helper = syncContext
                val repository: LinkedAccountRepository = helper.linkedAccountRepository
                key = accountKey
                // A missing or non-numeric stored token returns null without any request.
                token = repository.getPageToken4(key).toLongOrNull()
                if (token == null) {
                    return null
                }
                // Every page request uses this starting token; only the last id changes between
                // pages.
                tokenValue = token
                service = api
                currentAuth = auth
                currentContext = appContext
                savedCounter = 0
                step = 0
            }
            1 -> {
                savedCounter = counter
                tokenValue = pageTokenValue
                // These fields are always assigned before label 1 is stored.
                key = savedAccountKey!!
                currentContext = savedContext!!
                helper = syncHelper!!
                currentAuth = savedAuth!!
                service = apiService!!
                token = pageToken
                fetched = result.getOrThrow()
                step = 1
            }
            2 -> {
                savedCounter = counter
                tokenValue = pageTokenValue
                files = pendingFiles
                page = response
                nextId = lastId
                key = savedAccountKey!!
                currentContext = savedContext!!
                helper = syncHelper!!
                currentAuth = savedAuth!!
                service = apiService!!
                token = pageToken
                result.getOrThrow()
                step = 2
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
            when (step) {
                0 -> {
                    coroutineScope = scope
                    pageToken = token
                    apiService = service
                    savedAuth = currentAuth
                    syncHelper = helper
                    savedContext = currentContext
                    savedAccountKey = key
                    // The previous page is dropped before the next request.
                    lastId = null
                    response = null
                    pendingFiles = null
                    pageTokenValue = tokenValue
                    counter = savedCounter
                    label = 1
                    // The first request passes a null last id.
                    fetched = service.fetchFilesUpdates(currentAuth, nextId, tokenValue, this)
                    if (fetched === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    step = 1
                }
                1 -> {
                    page = fetched as SelfHostedSyncApiGson.FetchFilesUpdateResponseGson?
                    if (page == null) {
                        helper.logError("JSH-B0050")
                        throw SyncCancelledException("Syncing cancelled")
                    }
                    nextId = page.lastId
                    val data = page.data ?: throw SyncCancelledException("Syncing cancelled")
                    helper.log("Fetch updated files | Page size is " + data.size)
                    coroutineScope = scope
                    pageToken = token
                    apiService = service
                    savedAuth = currentAuth
                    syncHelper = helper
                    savedContext = currentContext
                    savedAccountKey = key
                    lastId = nextId
                    response = page
                    pendingFiles = data
                    pageTokenValue = tokenValue
                    counter = savedCounter
                    label = 2
                    // Each page is applied on the IO dispatcher. Its timestamp is saved only after
                    // the apply finishes, so a failed apply leaves the stored token unchanged.
                    var saved = CoroutineBuilders.runInContext(
                        Dispatchers.IO,
                        ApplyFileUpdatesTask(helper, key, data, currentContext, null),
                        this,
                    )
                    if (saved !== COROUTINE_SUSPENDED) {
                        // The result of the apply is ignored; only suspension matters.
                        saved = Unit
                    }
                    if (saved === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    files = data
                    step = 2
                }
                else -> {
                    val timestamp = page!!.timestamp
                    if (timestamp != null) {
                        val longValue = timestamp.toLong()
                        helper.log("Fetch updated files | Save page token 4 - " + longValue)
                        // The stored token advances after every applied page, not only at the end.
                        helper.linkedAccountRepository.setPageToken4(longValue.toString(), key)
                    }
                    if (files == null) {
                        throw SyncCancelledException("Syncing cancelled")
                    }
                    helper.log("Fetch updated files | Last id is " + nextId)
                    // Cancellation throws here, between pages, rather than after another request
                    // starts.
                    ScopeChecks.ensureActive(scope)
                    // A null or blank last id ends paging.
                    if (nextId != null && !nextId.isBlank()) {
                        step = 0
                        continue
                    }
                    // Returns the token read at the start, not the timestamp just saved.
                    return token
                }
            }
        }
    }
}
