/*
 * Declares one authenticated POST to user/get that sends an Object-valued map body and decodes the
 * reply into UserInfoResponseGson.
 */
package com.bridaren.app.mvvm.service;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface UserService {
    // --user/get--
    @POST("user/get")
    Call<ApiGson.UserInfoResponseGson> userGet(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end user/get--
}
