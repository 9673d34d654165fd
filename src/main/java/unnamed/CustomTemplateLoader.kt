/*
 * Fetches an access token and asks the API for the template with the given key, yielding null
 * without calling the API when no token is available.
 */
package unnamed

import com.bridaren.app.mvvm.service.ApiService

suspend fun loadCustomTemplate(tokenProvider: FirebaseUserManager, apiService: ApiService, templateKey: String) = run {
    val accessToken = (tokenProvider.fetchAccessToken() ?: return@run null)
    apiService.getCustomTemplate(accessToken, templateKey)
}
