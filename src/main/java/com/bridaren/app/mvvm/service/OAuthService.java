/*
 * Gathers four authenticated POST calls whose paths span oauth/drive/, cloud/list and user/delete,
 * so the interface is not tied to a single path prefix.
 */
package com.bridaren.app.mvvm.service;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * fetchLinkedAccounts is the only method here with no body. The other three send a
 * string-to-string map, so any non-string value has to be turned into text before it is put in.
 */
public interface OAuthService {
    // --oauth/drive/exchange--
    @POST("oauth/drive/exchange")
    Call<ApiGson.GenericResponseGson> createGoogleDriveLinkedAccount(@Header("Authorization") String authorization, @Body HashMap<String, String> body);
    // --end oauth/drive/exchange--

    // --cloud/list--
    @POST("cloud/list")
    Call<ApiGson.FetchLinkedAccountsResponseGson> fetchLinkedAccounts(@Header("Authorization") String authorization);
    // --end cloud/list--

    // --oauth/drive/refresh--
    @POST("oauth/drive/refresh")
    Call<ApiGson.RefreshGoogleDriveAccessTokenResponseGson> refreshGoogleDriveAccessToken(@Header("Authorization") String authorization, @Body HashMap<String, String> body);
    // --end oauth/drive/refresh--

    @POST("user/delete")
    Call<ApiGson.GenericResponseGson> deleteUser(@Header("Authorization") String authorization, @Body HashMap<String, String> body);
}
