/*
 * Declares two authenticated POSTs under self/, get and link, each sending an Object-valued map
 * body.
 */
package com.bridaren.app.mvvm.service;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Both methods take identical arguments, so they differ only in path and response type.
 */
public interface SelfService {
    // --self/get--
    @POST("self/get")
    Call<ApiGson.GetSelfResponseGson> get(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end self/get--

    // --self/link--
    @POST("self/link")
    Call<ApiGson.LinkSelfDriveResponseGson> link(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end self/link--
}
