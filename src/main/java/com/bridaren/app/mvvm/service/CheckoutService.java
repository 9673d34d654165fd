/*
 * Declares one authenticated Retrofit POST to gift/complete/android whose body is a map holding
 * only String values.
 */
package com.bridaren.app.mvvm.service;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CheckoutService {
    @POST("gift/complete/android")
    Call<ApiGson.CheckoutResponse> completeCheckoutGiftPurchase(@Header("Authorization") String authorization, @Body HashMap<String, String> body);
}
