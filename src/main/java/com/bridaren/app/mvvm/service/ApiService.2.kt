package com.bridaren.app.mvvm.service

import android.content.Context
import android.util.Log
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.AuthInterceptor
import unnamed.GiftAssetsFailure
import unnamed.GiftAssetsResult
import unnamed.GiftAssetsSuccess
import unnamed.Pair2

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
     * This one is private. Gift assets are reached only through retrieveGiftAssets, which wraps
     * errors into GiftAssetsResult.
     */
    private val giftCardService: GiftCardService
    val selfService: SelfService
    val TAG = "ApiService"
    val knoonService: KnoonService

    init {
        // BODY level writes full request and response bodies to the log. That includes the code,
        // adminKey, username and password fields sent by the methods below, because only the
        // Authorization header is redacted.
        interceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        // Keep bearer tokens out of the logged headers
        interceptor.redactHeader("Authorization")
        // The logging interceptor is added before AuthInterceptor, so it runs first and sees the
        // request before AuthInterceptor changes it. Headers that AuthInterceptor adds do not show
        // up in the logged request.
        client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(AuthInterceptor(context))
            .connectTimeout(45, TimeUnit.SECONDS)
            .readTimeout(45, TimeUnit.SECONDS)
            .writeTimeout(45, TimeUnit.SECONDS)
            .build()

        // All service paths resolve against this base URL. Retrofit requires the URL to end with
        // "/" so that relative paths are appended rather than replacing the last segment.
        retrofit = Retrofit
            .Builder()
            .baseUrl("https://app.example/api/v1/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

        // Each create call builds a proxy that shares the single client and converter, so every
        // service goes through the same interceptors and timeouts.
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
     * Returns true only when both arguments are non-empty, the call succeeds with a body, and that
     * body's status is exactly "ok". Any empty argument, HTTP error, other status or exception
     * gives false.
     */
    suspend fun createGoogleDriveLinkedAccount(idToken: String, code: String): Boolean = withContext(Dispatchers.IO) {
        if (idToken.isNotEmpty() && code.isNotEmpty()) {
            val authToken = formatAuthToken(idToken)
            // This redirectUri is sent along with the code. It is the same exchange URL under the
            // base URL used above.
            val body = hashMapOf(Pair("code", code), Pair("redirectUri", "https://app.example/api/v1/oauth/drive/exchange"))
            try {
                // execute() is a blocking call. It is safe here only because withContext moved the
                // work onto the IO dispatcher.
                val response = oauthService.createGoogleDriveLinkedAccount(authToken, body).execute()
                Log.d(TAG, response.toString())
                if (response.isSuccessful && response.body() != null) {
                    val body = response.body()
                    if (body?.status == "ok") {
                        return@withContext true
                    }
                }
                Log.d(TAG, "Unsuccessful in creating google linked account")
            } catch (e: Exception) {
                Log.d(TAG, "Exception in creating google linked account", e)
            }
        }
        return@withContext false
    }

    /**
     * Blocks the calling thread until the refresh finishes, so it is for callers that cannot
     * suspend. Calling it from the main thread stalls the UI for as long as the request takes, up
     * to the 45 second timeouts.
     */
    fun refreshGoogleDriveAccessTokenRunBlocking(idToken: String, linkedAccountId: String): String? = runBlocking(Dispatchers.IO) {
        refreshGoogleDriveAccessToken(idToken, linkedAccountId)
    }

    private suspend fun refreshGoogleDriveAccessToken(idToken: String, linkedAccountId: String): String? = withContext(Dispatchers.IO) {
        return@withContext refreshGoogleDriveAccessTokenWork(idToken, linkedAccountId, this@ApiService)
    }

    /**
     * Every authenticated call passes the result of this as its auth header, for example the id
     * token "abc" becomes "Bearer abc".
     */
    fun formatAuthToken(idToken: String): String = "Bearer $idToken"

    suspend fun linkSelfHosted(
        idToken: String,
        url: String,
        secret: String,
        destDir: String
    ): ApiGson.CloudService? = withContext(Dispatchers.IO) {
        return@withContext linkSelfHostedWork(idToken, url, secret, destDir, this@ApiService)
    }

    suspend fun fetchSelfHostedInfo(
        idToken: String,
        linkedAccountId: String
    ): ApiGson.SelfHostedDriveInfo? = withContext(Dispatchers.IO) {
        return@withContext fetchSelfHostedInfoWork(
            idToken,
            linkedAccountId,
            this@ApiService
        )
    }

    suspend fun getCustomTemplate(
        idToken: String,
        templateId: String
    ): ApiGson.CustomTemplate? = withContext(Dispatchers.IO) {
        return@withContext getCustomTemplateWork(
            idToken,
            this@ApiService,
            templateId
        )
    }

    suspend fun listCustomTemplates(
        idToken: String,
        pageToken: String
    ): Pair2? = withContext(Dispatchers.IO) {
        return@withContext listCustomTemplatesWork(
            idToken,
            this@ApiService,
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
            this@ApiService,
            emailAddress,
            day
        )
    }

    suspend fun verifyEmailNotificationCode(
        idToken: String,
        codeKey: String,
        verificationCode: String
    ): ApiGson.CloudService? = withContext(Dispatchers.IO) {
        return@withContext verifyEmailNotificationCodeWork(
            idToken,
            codeKey,
            verificationCode,
            this@ApiService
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
            this@ApiService,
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
            this@ApiService,
            enabled
        )
    }

    suspend fun getCloudService(idToken: String): List<ApiGson.CloudService>? = withContext(Dispatchers.IO) {
        return@withContext getCloudServiceWork(
            idToken,
            this@ApiService
        )
    }

    /**
     * Returns null when any argument is empty, when the call fails or throws, or when the response
     * carries no blog. In all of these cases the caller cannot tell which one happened.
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
     * Needs all four arguments to be non-empty, otherwise it returns null without making a
     * request. It sends the password in the request body.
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

    suspend fun uploadCustomTemplate(
        idToken: String,
        templateId: String,
        templateName: String,
        templateBody: String
    ): Boolean? = withContext(Dispatchers.IO) {
        return@withContext uploadCustomTemplateWork(
            idToken,
            templateId,
            templateName,
            templateBody,
            this@ApiService
        )
    }

    suspend fun fetchLinkedAccounts(idToken: String): List<ApiGson.CloudService>? = withContext(Dispatchers.IO) {
        return@withContext fetchLinkedAccountsWork(idToken, this@ApiService)
    }

    suspend fun retrievePromo(idToken: String): ApiGson.DeepLinkPromoResponseGson? = withContext(Dispatchers.IO) { retrievePromoWork(idToken, this@ApiService) }

    suspend fun getUserInfo(idToken: String): ApiGson.UserInfo? = withContext(Dispatchers.IO) { getUserInfoWork(idToken, this@ApiService) }

    /**
     * The Work function takes profileId before idToken, which is the reverse of this method's own
     * parameter order.
     */
    suspend fun retrieveKnoonCredentials(idToken: String, profileId: String): ApiGson.KnoonCredentialsResponseGson? = withContext(Dispatchers.IO) { retrieveKnoonCredentialsWork(profileId, idToken, this@ApiService) }

    /**
     * The return type is nullable, but this method only ever returns true or false. It returns
     * true only when the response body includes a deletedBlog.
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

    suspend fun deleteUser(idToken: String, providerId: String): Boolean? = withContext(Dispatchers.IO) { deleteUserWork(idToken, this@ApiService, providerId) }

    /**
     * Never returns null and never throws on network or parse errors. A failure carries the
     * exception's message and the exception itself. If the response has no body or an error
     * status, the result is a failure with a null message and an empty Exception.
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
        // This is reached when the response was unsuccessful or had no body. There is no exception
        // to report in that case, so a fresh one stands in.
        return@withContext GiftAssetsFailure(null, Exception())
    }

    suspend fun publishMedia(
        idToken: String,
        blog: ApiGson.PublishService,
        oauthToken: String,
        imageUrl: String
    ): String? = withContext(Dispatchers.IO) { publishMediaWork(idToken, blog, this@ApiService, oauthToken, imageUrl) }

    suspend fun publishBlog(
        idToken: String,
        blog: ApiGson.PublishService,
        articleTitle: String,
        oauthToken: String,
        publishMode: String,
        articleContent: String,
        previewText: String
    ): Boolean? = withContext(Dispatchers.IO) { publishBlogWork(idToken, blog, this@ApiService, articleTitle, articleContent, oauthToken, previewText, publishMode) }

    suspend fun getBlog(idToken: String, wantVerification: Boolean): List<ApiGson.PublishService>? = withContext(Dispatchers.IO) { getBlogWork(idToken, this@ApiService, wantVerification) }
}
