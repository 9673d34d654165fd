/*
 * Declares authenticated Retrofit calls for entries, files, sync updates, trashes, search and
 * syncDrives. The operations it shares with SyncService use the same relative paths, but replies
 * decode into SelfHostedSyncApiGson types. The server a call reaches depends on the base URL of
 * the Retrofit instance built from this interface. Every method takes the Authorization header.
 * All of them send an Object-valued map body except createFile, which uploads a multipart part
 * instead.
 */
package com.bridaren.app.mvvm.service;

import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface SelfHostedSyncService {
    // --entries/get--
    @POST("entries/get")
    Call<SelfHostedSyncApiGson.FetchEntryGetResponseGson> fetchEntry(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end entries/get--

    // --entries/create--
    @POST("entries/create")
    Call<SelfHostedSyncApiGson.UploadEntryResponseGson> createEntry(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end entries/create--

    // --files/create--
    @Multipart
    @POST("files/create")
    Call<SelfHostedSyncApiGson.UploadFileResponseGson> createFile(@Header("Authorization") String authorization, @Header("entryid") String headerEntryId, @Part MultipartBody.Part file);
    // --end files/create--

    // --files/get--
    @POST("files/get")
    Call<SelfHostedSyncApiGson.FetchFileResponseGson> fetchFile(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end files/get--

    // --sync/updates--
    @POST("sync/updates")
    Call<SelfHostedSyncApiGson.FetchEntriesUpdateResponseGson> fetchUpdates(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end sync/updates--

    // --sync/files/updates--
    @POST("sync/files/updates")
    Call<SelfHostedSyncApiGson.FetchFilesUpdateResponseGson> fetchFilesUpdates(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end sync/files/updates--

    // --sync/tags/updates--
    @POST("sync/tags/updates")
    Call<SelfHostedSyncApiGson.FetchTagsUpdateResponseGson> fetchTagsUpdates(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end sync/tags/updates--

    // --sync/trashes--
    @POST("sync/trashes")
    Call<SelfHostedSyncApiGson.FetchTrashesResponseGson> fetchTrashes(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end sync/trashes--

    // --entries/update--
    @POST("entries/update")
    Call<SelfHostedSyncApiGson.UploadEntryResponseGson> updateEntry(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end entries/update--

    // --search/byAttrs--
    @POST("search/byAttrs")
    Call<SelfHostedSyncApiGson.SearchResponseGson> searchByAttrs(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end search/byAttrs--

    // --search/byTextAndAttrs--
    @POST("search/byTextAndAttrs")
    Call<SelfHostedSyncApiGson.SearchResponseGson> searchByTextAndAttrs(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end search/byTextAndAttrs--

    // --entries/delete--
    @POST("entries/delete")
    Call<SelfHostedSyncApiGson.DeleteEntriesResponseGson> deleteEntries(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end entries/delete--

    // --syncDrives/get --
    @POST("syncDrives/get")
    Call<SelfHostedSyncApiGson.GetSyncDriveResponseGson> fetchSyncDrive(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end syncDrives/get --
}
