/*
 * Declares one GET to promos/fetch with no Authorization header, passing id as a query parameter
 * that Retrofit leaves out when id is null.
 */
package com.bridaren.app.mvvm.service;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PromoService {
    @GET("promos/fetch")
    Call<ApiGson.DeepLinkPromoResponseGson> retrievePromo(@Query("id") String id);
}
