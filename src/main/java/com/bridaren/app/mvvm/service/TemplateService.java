/*
 * Declares three authenticated POSTs under templates/ for listing, fetching and uploading, each
 * with a body holding only String values.
 */
package com.bridaren.app.mvvm.service;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Every body here is a HashMap of Strings, so any number, flag or content a caller wants to send
 * must be converted to a string before it is put in the map. The three methods differ only in path
 * and response type.
 */
public interface TemplateService {
    // --templates/list--
    @POST("templates/list")
    Call<ApiGson.ListTemplatesResponseGson> list(@Header("Authorization") String authorization, @Body HashMap<String, String> body);
    // --end templates/list--

    // --templates/get--
    @POST("templates/get")
    Call<ApiGson.GetTemplateResponseGson> get(@Header("Authorization") String authorization, @Body HashMap<String, String> body);
    // --end templates/get--

    // --templates/upload--
    @POST("templates/upload")
    Call<ApiGson.UploadTemplateResponseGson> upload(@Header("Authorization") String authorization, @Body HashMap<String, String> body);
    // --end templates/upload--
}
