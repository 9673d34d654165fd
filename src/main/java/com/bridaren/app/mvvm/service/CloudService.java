/*
 * Groups five authenticated POST calls under cloud/. Each returns a lazy Call whose request is
 * only sent once execute or enqueue is invoked on it. Every method takes the Authorization header
 * value as given, and all but cloudGet send a map body.
 */
package com.bridaren.app.mvvm.service;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * cloudGet sends no body at all, and verifyEmailNotificationCode only accepts String values. The
 * other three methods accept Object values, so numbers, booleans or nested maps can go in their
 * bodies and the converter decides how they are serialized.
 */
public interface CloudService {
    // --cloud/get--
    @POST("cloud/get")
    Call<ApiGson.CloudGetResponseGson> cloudGet(@Header("Authorization") String authorization);
    // --end cloud/get--

    // --cloud/enableEmailToken--
    @POST("cloud/enableEmailToken")
    Call<ApiGson.EnableEmailTokenResponseGson> enableEmailToken(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end cloud/enableEmailToken--

    // --cloud/enableZapierToken--
    @POST("cloud/enableZapierToken")
    Call<ApiGson.EnableZapierTokenResponseGson> enableZapierToken(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end cloud/enableZapierToken--

    // --cloud/setupEmailNotification--
    @POST("cloud/setupEmailNotification")
    Call<ApiGson.SetupEmailNotificationResponseGson> setupEmailNotification(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end cloud/setupEmailNotification--

    // --cloud/verifyEmailNotificationCode--
    @POST("cloud/verifyEmailNotificationCode")
    Call<ApiGson.VerifyEmailNotificationCodeResponseGson> verifyEmailNotificationCode(@Header("Authorization") String authorization, @Body HashMap<String, String> body);
    // --end cloud/verifyEmailNotificationCode--
}
