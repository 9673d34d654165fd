package unnamed

import com.bridaren.app.gson.PlacesGson
import com.bridaren.app.mvvm.service.backendUrl
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** The places look-ups of the app's backend, which the place picker calls ("lat,lng" in [at]). */
interface PlacesApi {
    /** Places matching [query] near [at], nearest first. */
    @GET("places/search")
    fun searchNearby(@Query("at") at: String, @Query("q") query: String?): Call<PlacesGson.Searches>

    /** The first page of places near [at], nearest first; `next` names the following page. */
    @GET("places/nearby")
    fun nearby(@Query("at") at: String): Call<PlacesGson.Places>

    /** The page that an earlier answer's `next` names. */
    @GET("places/page")
    fun page(@Query("next") next: String): Call<PlacesGson.PagedPlaces>
}

object PlacesClientFactory {
    @JvmStatic
    fun create(): PlacesApi = Retrofit.Builder()
        .baseUrl(backendUrl("https://app.example/api/v1/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(PlacesApi::class.java)
}
