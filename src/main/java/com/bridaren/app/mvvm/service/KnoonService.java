/*
 * Declares one authenticated POST to knoon/credentials, whose map body may hold values of any type
 * the converter can serialize.
 */
package com.bridaren.app.mvvm.service;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface KnoonService {
    // --knoon/credentials--
    @POST("knoon/credentials")
    Call<ApiGson.KnoonCredentialsResponseGson> credentials(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end knoon/credentials--
}
