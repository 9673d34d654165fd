package unnamed

import com.bridaren.app.mvvm.service.SubscriptionService
import com.bridaren.app.mvvm.service.backendUrl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The backend's subscription endpoint, on the same base address as ApiService. */
object ApiClient {
    private val service: SubscriptionService by lazy {
        Retrofit.Builder()
            .baseUrl(backendUrl("https://app.example/api/v1/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SubscriptionService::class.java)
    }

    @JvmStatic
    fun getSubscriptionService(): SubscriptionService = service
}
