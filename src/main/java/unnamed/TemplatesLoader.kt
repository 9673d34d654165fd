/*
 * Lists custom templates for a language through the API, returning null when the user manager
 * gives no token.
 */
package unnamed

import com.bridaren.app.mvvm.service.ApiService

class TemplatesLoader(
    private val tokenProvider: FirebaseUserManager,
    private val apiService: ApiService,
    private val language: String
) {

    suspend fun loadTemplates(): Any? {
        val token = tokenProvider.getBlogUrl() ?: return null
        return apiService.listCustomTemplates(token, language)
    }
}
