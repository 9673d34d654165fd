/*
 * Sets up one OkHttp client and one Retrofit instance for the backend, builds the service
 * interfaces from them, and exposes suspend functions that call those services on Dispatchers.IO.
 * The methods that build their own requests all follow one path. They reject empty inputs without
 * a network call, turn the id token into a Bearer header with formatAuthToken, and build a string
 * map body. They then run the call synchronously with execute() and return a value only for an
 * HTTP success with a non-null body. Failures are logged under TAG and turn into null, false or a
 * failure result, with exceptions caught rather than thrown. The remaining methods only switch to
 * Dispatchers.IO and return whatever the matching ...Work function gives back.
 */
package com.bridaren.app.mvvm.service

import android.content.Context
import android.util.Log
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ContextInterceptor
import unnamed.GiftAssetsFailure
import unnamed.GiftAssetsResult
import unnamed.GiftAssetsSuccess

/**
 * Every client and service proxy is built in init when the object is created, so one instance can
 * serve all calls; the Context is used only to create ContextInterceptor.
 */
class ApiService(context: Context) {
    private val retrofit: Retrofit
    private val client: OkHttpClient
    private val interceptor: HttpLoggingInterceptor
    val oauthService: OAuthService
    val userService: UserService
    val cloudService: CloudService
    val publishService: PublishService
    val templateService: TemplateService
    val promoService: PromoService
    /**
     * Private, unlike the other services; its only caller here is retrieveGiftAssets, which sends
     * no Authorization header.
     */
    private val giftCardService: GiftCardService
    val selfService: SelfService
    /**
     * Log tag used by every Log.d call in this class.
     */
    val TAG = "ApiService"
    val knoonService: KnoonService

    init {
        // HEADERS level writes request and response lines and headers but no bodies, so the code,
        // adminKey, username and password fields sent by the methods below stay out of the log.
        // The Authorization header is redacted separately.
        interceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS)
        // Keep bearer tokens out of the logged headers
        interceptor.redactHeader("Authorization")
        // The logging interceptor is added before ContextInterceptor, so it runs first and sees the
        // request before ContextInterceptor changes it. Headers that ContextInterceptor adds do not show
        // up in the logged request.
        client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(ContextInterceptor(context))
            .connectTimeout(45, TimeUnit.SECONDS)
            .readTimeout(45, TimeUnit.SECONDS)
            .writeTimeout(45, TimeUnit.SECONDS)
            .build()

        // Every service created below resolves its relative paths against whatever backendUrl
        // returns here, and Retrofit rejects a base URL that does not end in "/".
        retrofit = Retrofit
            .Builder()
            .baseUrl(backendUrl("https://app.example/api/v1/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

        // All services share this one client, so they share its interceptors, its 45-second
        // timeouts and its connection pool.
        oauthService = retrofit.create(OAuthService::class.java)
        userService = retrofit.create(UserService::class.java)
        cloudService = retrofit.create(CloudService::class.java)
        publishService = retrofit.create(PublishService::class.java)
        templateService = retrofit.create(TemplateService::class.java)
        promoService = retrofit.create(PromoService::class.java)
        giftCardService = retrofit.create(GiftCardService::class.java)
        selfService = retrofit.create(SelfService::class.java)
        knoonService = retrofit.create(KnoonService::class.java)
    }

    /**
     * Returns true only for an HTTP success whose body has status "ok". An empty idToken or code
     * returns false with no request, and any other reply or an exception is logged and returns
     * false.
     */
    suspend fun createGoogleDriveLinkedAccount(idToken: String, code: String): Boolean = withContext(Dispatchers.IO) {
        if (idToken.isNotEmpty() && code.isNotEmpty()) {
            val authToken = formatAuthToken(idToken)
            // The body carries the auth code and a fixed redirectUri that never depends on the
            // caller; the idToken travels only in the Authorization header.
            val body = hashMapOf(Pair("code", code), Pair("redirectUri", "https://app.example/api/v1/oauth/drive/exchange"))
            try {
                val response = oauthService.createGoogleDriveLinkedAccount(authToken, body).execute()
                Log.d(TAG, response.toString())
                if (response.isSuccessful && response.body() != null) {
                    val body = response.body()
                    if (body?.status == "ok") {
                        return@withContext true
                    }
                }
                // Reached for an HTTP error, an empty body, or a body whose status is not "ok".
                Log.d(TAG, "Unsuccessful in creating google linked account")
            } catch (e: Exception) {
                Log.d(TAG, "Exception in creating google linked account", e)
            }
        }
        return@withContext false
    }

    /**
     * Blocking bridge for callers outside a coroutine: the calling thread waits until the refresh
     * finishes, while the request itself runs on Dispatchers.IO. The result is whatever
     * refreshGoogleDriveAccessTokenWork returns, including null.
     */
    fun refreshGoogleDriveAccessTokenRunBlocking(idToken: String, linkedAccountId: String): String? = runBlocking(Dispatchers.IO) {
        refreshGoogleDriveAccessToken(idToken, linkedAccountId)
    }

    /**
     * Private, so the blocking wrapper above is the only way into this refresh from outside the
     * class.
     */
    private suspend fun refreshGoogleDriveAccessToken(idToken: String, linkedAccountId: String): String? = withContext(Dispatchers.IO) {
        return@withContext refreshGoogleDriveAccessTokenWork(idToken, linkedAccountId)
    }

    /**
     * Builds the Authorization value for the requests built in this class, for example "abc"
     * becomes "Bearer abc"; the token is neither trimmed nor checked here.
     */
    fun formatAuthToken(idToken: String): String = "Bearer $idToken"

    /**
     * Like the other one-line wrappers in this class, this only moves to Dispatchers.IO; any input
     * checks, logging and error handling belong to linkSelfHostedWork.
     */
    suspend fun linkSelfHosted(
        idToken: String,
        url: String,
        secret: String,
        destDir: String
    ): ApiGson.CloudService? = withContext(Dispatchers.IO) {
        return@withContext linkSelfHostedWork(idToken, url, secret, destDir)
    }

    suspend fun fetchSelfHostedInfo(
        idToken: String,
        linkedAccountId: String
    ): ApiGson.SelfHostedDriveInfo? = withContext(Dispatchers.IO) {
        return@withContext fetchSelfHostedInfoWork(
            idToken,
            linkedAccountId
        )
    }

    suspend fun getCustomTemplate(
        idToken: String,
        templateId: String
    ): ApiGson.CustomTemplate? = withContext(Dispatchers.IO) {
        return@withContext getCustomTemplateWork(
            idToken,
            templateId
        )
    }

    /**
     * The pair from listCustomTemplatesWork is passed through unchanged, so the whole pair may be
     * null as well as either of its parts.
     */
    suspend fun listCustomTemplates(
        idToken: String,
        pageToken: String
    ): Pair<List<ApiGson.CustomTemplate>?, String?>? = withContext(Dispatchers.IO) {
        return@withContext listCustomTemplatesWork(
            idToken,
            pageToken
        )
    }

    suspend fun setupEmailNotification(
        idToken: String,
        codeKey: String,
        emailAddress: String,
        day: Int
    ): ApiGson.CloudService? = withContext(Dispatchers.IO) {
        return@withContext setupEmailNotificationWork(
            idToken,
            codeKey,
            emailAddress,
            day
        )
    }

    suspend fun enableEmailToken(
        idToken: String,
        emailAddress: String,
        enabled: Boolean
    ): ApiGson.CloudService? = withContext(Dispatchers.IO) {
        return@withContext enableEmailTokenWork(
            idToken,
            emailAddress,
            enabled
        )
    }

    suspend fun enableZapierToken(
        idToken: String,
        hookUrl: String,
        enabled: Boolean
    ): ApiGson.CloudService? = withContext(Dispatchers.IO) {
        return@withContext enableZapierTokenWork(
            idToken,
            hookUrl,
            enabled
        )
    }

    suspend fun getCloudService(idToken: String): List<ApiGson.CloudService>? = withContext(Dispatchers.IO) {
        return@withContext getCloudServiceWork(
            idToken
        )
    }

    /**
     * Returns the blog from the reply body, or null when an input is empty, the call fails or an
     * exception is thrown. The exception itself is not passed to the log.
     */
    suspend fun addGhostBlog(
        idToken: String,
        url: String,
        adminKey: String
    ): ApiGson.PublishService? = withContext(Dispatchers.IO) {
        if (idToken.isNotEmpty() && url.isNotEmpty() && adminKey.isNotEmpty()) {
            val authToken = formatAuthToken(idToken)
            val body = hashMapOf(Pair("url", url), Pair("adminKey", adminKey))
            try {
                val response = publishService.addGhostBlog(authToken, body).execute()
                Log.d(TAG, response.toString())
                if (response.isSuccessful && response.body() != null) {
                    val body = response.body()
                    body?.let {
                        // A successful reply whose blog field is null also yields null here.
                        return@withContext it.blog
                    }
                } else {
                    Log.d(TAG, "Unsuccessful in adding ghost blog")
                }
            } catch (e: Exception) {
                Log.d(TAG, "Exception in adding ghost blog")
            }
        }
        return@withContext null
    }

    /**
     * Same flow as addGhostBlog, with url, username and password sent as the body; all four inputs
     * must be non-empty or no request is made.
     */
    suspend fun addWordpressBlog(
        idToken: String,
        url: String,
        username: String,
        password: String
    ): ApiGson.PublishService? = withContext(Dispatchers.IO) {
        if (idToken.isNotEmpty() && url.isNotEmpty() && username.isNotEmpty() && password.isNotEmpty()) {
            val authToken = formatAuthToken(idToken)
            val body = hashMapOf(
                Pair("url", url),
                Pair("username", username),
                Pair("password", password)
            )
            try {
                val response = publishService.addWordpressBlog(authToken, body).execute()
                Log.d(TAG, response.toString())
                if (response.isSuccessful && response.body() != null) {
                    val body = response.body()
                    body?.let {
                        return@withContext it.blog
                    }
                } else {
                    Log.d(TAG, "Unsuccessful in adding wordpress blog")
                }
            } catch (e: Exception) {
                Log.d(TAG, "Exception in adding wordpress blog")
            }
        }
        return@withContext null
    }

    suspend fun fetchLinkedAccounts(idToken: String): List<ApiGson.CloudService>? = withContext(Dispatchers.IO) {
        return@withContext fetchLinkedAccountsWork(idToken)
    }

    suspend fun retrievePromo(idToken: String): ApiGson.DeepLinkPromoResponseGson? = withContext(Dispatchers.IO) { retrievePromoWork(idToken) }

    suspend fun getUserInfo(idToken: String): ApiGson.UserInfo? = withContext(Dispatchers.IO) { getUserInfoWork(idToken) }

    suspend fun retrieveKnoonCredentials(idToken: String, profileId: String): ApiGson.KnoonCredentialsResponseGson? = withContext(Dispatchers.IO) { retrieveKnoonCredentialsWork(profileId, idToken) }

    /**
     * Every path returns true or false, never null. It returns true only when the HTTP call
     * succeeds and the reply names a deletedBlog; a success without it, empty inputs, a failed
     * call or an exception all give false.
     */
    suspend fun deleteBlog(idToken: String, blogId: String): Boolean? = withContext(Dispatchers.IO) {
        if (idToken.isNotEmpty() && blogId.isNotEmpty()) {
            val authToken = formatAuthToken(idToken)
            val body = hashMapOf(Pair("blogId", blogId))
            try {
                val response = publishService.deleteBlog(authToken, body).execute()
                Log.d(TAG, response.toString())
                if (response.isSuccessful && response.body() != null) {
                    val body = response.body()
                    val deleted = body?.deletedBlog != null
                    return@withContext deleted
                } else {
                    Log.d(TAG, "Unsuccessful in deleting blog")
                }
            } catch (e: Exception) {
                Log.d(TAG, "Exception in deleting blog")
            }
        }
        return@withContext false
    }

    suspend fun deleteUser(idToken: String, providerId: String): Boolean? = withContext(Dispatchers.IO) { deleteUserWork(idToken, providerId) }

    /**
     * Needs no token and has three outcomes. A usable reply gives the body wrapped in
     * GiftAssetsSuccess. A thrown exception gives GiftAssetsFailure with its message and the
     * exception. A non-success or empty body gives GiftAssetsFailure with a null message and a new
     * empty Exception, so callers cannot see the HTTP status.
     */
    suspend fun retrieveGiftAssets(): GiftAssetsResult = withContext(Dispatchers.IO) {
        try {
            val response = giftCardService.retrieveGiftCardAssets().execute()
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()
                body?.let {
                    return@withContext GiftAssetsSuccess(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext GiftAssetsFailure(e.message, e)
        }
        return@withContext GiftAssetsFailure(null, Exception())
    }

    suspend fun publishMedia(
        idToken: String,
        blog: ApiGson.PublishService,
        oauthToken: String,
        imageUrl: String
    ): String? = withContext(Dispatchers.IO) { publishMediaWork(idToken, blog, oauthToken, imageUrl) }

    suspend fun publishBlog(
        idToken: String,
        blog: ApiGson.PublishService,
        articleTitle: String,
        oauthToken: String,
        publishMode: String,
        articleContent: String,
        previewText: String
    ): Boolean? = withContext(Dispatchers.IO) { publishBlogWork(idToken, blog, articleTitle, articleContent, oauthToken, previewText, publishMode) }

    suspend fun getBlog(idToken: String, wantVerification: Boolean): List<ApiGson.PublishService>? = withContext(Dispatchers.IO) { getBlogWork(idToken, wantVerification) }

    // Method to upload a custom template
    suspend fun uploadCustomTemplate(idToken: String, name: String, content: String, contentType: String): Boolean = withContext(Dispatchers.IO) {
        // Proceed only if all inputs are non-empty
        if (idToken.isNotEmpty() && name.isNotEmpty() && content.isNotEmpty() && contentType.isNotEmpty()) {
            val authToken = formatAuthToken(idToken) // Format the authentication token

            // Create a map to hold the custom template data
            val customTemplate = HashMap<String, String>()
            customTemplate["name"] = name
            customTemplate["content"] = content
            customTemplate["contentType"] = contentType

            try {
                // Make the API call to upload the custom template
                val response = templateService.upload(authToken, customTemplate).execute()
                Log.d(TAG, response.toString())

                // A success whose status is not "ok" returns false straight away, so the
                // "Unsuccessful" log below is written only for HTTP failures or empty bodies.
                if (response.isSuccessful && response.body() != null) {
                    // If successful, return true if the status is "ok"
                    return@withContext response.body()?.status == "ok"
                }

                // Log an error if the response is unsuccessful
                Log.d(TAG, "Unsuccessful in uploading custom template")
            } catch (exception: Exception) {
                // Log an error if an exception occurs
                Log.d(TAG, "Exception in uploading custom template")
            }
        }

        // Return false if any input is empty, the call is unsuccessful or an exception occurs
        false
    }

    /**
     * Returns the data object from the reply, or null for empty inputs, a failed call or an
     * exception; as in createGoogleDriveLinkedAccount, the exception is logged with its stack
     * trace.
     */
    suspend fun verifyEmailNotificationCode(
        idToken: String,
        linkedAccountId: String,
        verificationCode: String
    ): ApiGson.CloudService? = withContext(Dispatchers.IO) {
        // All three inputs must be non-empty; otherwise no request is made and null is returned.
        if (idToken.isNotEmpty() && linkedAccountId.isNotEmpty() && verificationCode.isNotEmpty()) {
            val authToken = formatAuthToken(idToken)

            val payload = HashMap<String, String>()
            payload["linkedAccountId"] = linkedAccountId
            payload["verificationCode"] = verificationCode

            try {
                val response = cloudService.verifyEmailNotificationCode(authToken, payload).execute()
                Log.d(TAG, response.toString())

                if (response.isSuccessful && response.body() != null) {
                    // If the reply succeeds but data is null, null is returned with nothing
                    // logged.
                    return@withContext response.body()?.data
                }

                Log.d(TAG, "Unsuccessful in verifying email notification code")
            } catch (exception: Exception) {
                Log.d(TAG, "Exception in verifying email notification code", exception)
            }
        }

        null
    }
}
