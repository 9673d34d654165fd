/*
 * Declares one POST to gift/_assets that sends no Authorization header and no body.
 */
package com.bridaren.app.mvvm.service;

import retrofit2.Call;
import retrofit2.http.POST;

public interface GiftCardService {
    @POST("gift/_assets")
    Call<ApiGson.GiftAssetsApiResponse> retrieveGiftCardAssets();
}
