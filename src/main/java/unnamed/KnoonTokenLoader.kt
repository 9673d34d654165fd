/*
 * Fetches Knoon credentials on the IO dispatcher. If both a non-blank JWT and an expiry come back,
 * it hands them to the chat activity on its UI thread.
 */
package unnamed

import com.bridaren.app.ChatActivity
import com.bridaren.app.mvvm.service.ApiGson

class KnoonTokenLoader(
    private val activity: ChatActivity,
) {

    suspend fun load() {

        val knoonCredentialsFetch = CoroutineBuilders.runWithContext(
            IoDispatcher.instance,
            KnoonCredentialsCoroutine(
                activity,
                null,
            ),
        ) as ApiGson.KnoonCredentialsDataResponseGson?

        knoonCredentialsFetch?.let { responseGson ->

            val jwt = responseGson.jwt
            val expiresAt = responseGson.expiresAt

            if (!jwt.isNullOrBlank() && expiresAt != null) {

                print("Knoon: jtw received, expiresAt $expiresAt")

                // View.post runs the runnable on the UI thread; when rootView is null, the token
                // is silently dropped.
                activity.rootView?.post(
                    TokenRunnable(
                        activity,
                        jwt,
                        expiresAt,
                        6.toByte(),
                    )
                )

            }
        }

    }

}
