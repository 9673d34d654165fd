/*
 * Declares three authenticated POSTs under a shared gpt/ prefix, each taking an Object-valued map
 * body. Replies decode into SyncApiGson types rather than ApiGson ones, and agreeGPT and reportGPT
 * share the generic response type, while askGPT has its own.
 */
package com.bridaren.app.mvvm.service;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface OdysseyService {
    // --gpt/ask--
    @POST("gpt/ask")
    Call<SyncApiGson.OdysseyAskGPTResponseGson> askGPT(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end gpt/ask--

    // --gpt/agree--
    @POST("gpt/agree")
    Call<SyncApiGson.GenericResponseGson> agreeGPT(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end gpt/agree--

    // --gpt/report--
    @POST("gpt/report")
    Call<SyncApiGson.GenericResponseGson> reportGPT(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end gpt/report--
}
