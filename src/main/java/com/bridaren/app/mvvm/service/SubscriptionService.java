package com.bridaren.app.mvvm.service;

import com.bridaren.app.gson.SubscriptionGson;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Hands a store subscription to the backend to verify; the caller supplies the Authorization header.
 */
public interface SubscriptionService {
    @POST("subscription/android")
    Call<SubscriptionGson.SubscribeResponseGson> sendPurchase(@Header("Authorization") String authorization, @Body HashMap<String, String> body);
}
