package unnamed

import android.content.Context
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's platform, version and language to every request of the API clients.
 */
class ContextInterceptor(context: Context) : Interceptor {
    private val appContext = context.applicationContext ?: context

    override fun intercept(chain: Interceptor.Chain): Response {
        val version = try {
            appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
        val request = chain.request().newBuilder()
            .header("X-Platform", "android")
            .header("X-App-Version", version)
            .header("Accept-Language", Locale.getDefault().toLanguageTag())
            .build()
        return chain.proceed(request)
    }
}
