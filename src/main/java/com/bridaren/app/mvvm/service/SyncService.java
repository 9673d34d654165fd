/*
 * Declares authenticated calls for accounts, entries, files, incremental updates, trashes, search
 * and file counts, web links, backups, sharing, document export and print jobs. Every method
 * except listPrintThemes and listEPubThemes sends the Authorization header and an Object-valued
 * map body. Each returns a lazy Call decoded into a SyncApiGson type, and the request only goes
 * out once execute or enqueue is called. Many paths match those in SelfHostedSyncService, so the
 * base URL of the Retrofit instance that builds this interface decides which server a shared path
 * reaches.
 */
package com.bridaren.app.mvvm.service;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Response types are shared where endpoints return the same shape. createEntry and updateEntry
 * both yield UploadEntryResponseGson. searchByFileTypes, searchByFileCategories and searchFiles
 * yield SearchFileResponseGson. The featured, top and fileTypes lookups yield
 * CountedFilesResponseGson, and createWebLink and updateWebLink share one type. invalidateAccount,
 * renameAccount, deleteWebLink, initiateBackup, deleteBackup, shareRemove and the export and print
 * initiate and delete calls all return GenericResponseGson, so callers get nothing back beyond
 * that generic shape.
 */
public interface SyncService {
    // --accounts/create--
    @POST("accounts/create")
    Call<SyncApiGson.CreateAccountResponseGson> createAccount(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end accounts/create--

    // --accounts/get--
    @POST("accounts/get")
    Call<SyncApiGson.GetAccountResponseGson> fetchAccount(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end accounts/get--

    // --accounts/invalidate--
    @POST("accounts/invalidate")
    Call<SyncApiGson.GenericResponseGson> invalidateAccount(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end accounts/invalidate--

    // --accounts/validateKeys--
    @POST("accounts/validateKeys")
    Call<SyncApiGson.ValidateKeysResponseGson> accountValidateKeys(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end accounts/validateKeys--

    // --accounts/rename--
    @POST("accounts/rename")
    Call<SyncApiGson.GenericResponseGson> renameAccount(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end accounts/rename--

    // --entries/create--
    @POST("entries/create")
    Call<SyncApiGson.UploadEntryResponseGson> createEntry(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end entries/create--

    // --entries/get--
    @POST("entries/get")
    Call<SyncApiGson.FetchEntryGetResponseGson> fetchEntry(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end entries/get--

    // --files/get--
    @POST("files/get")
    Call<SyncApiGson.FetchFileResponseGson> fetchFile(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end files/get--

    // --sync/updates--
    @POST("sync/updates")
    Call<SyncApiGson.FetchEntriesUpdateResponseGson> fetchUpdates(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end sync/updates--

    // --sync/files/updates--
    @POST("sync/files/updates")
    Call<SyncApiGson.FetchFilesUpdateResponseGson> fetchFilesUpdates(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end sync/files/updates--

    // --sync/tags/updates--
    @POST("sync/tags/updates")
    Call<SyncApiGson.FetchTagsUpdateResponseGson> fetchTagsUpdates(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end sync/tags/updates--

    // --sync/trashes--
    @POST("sync/trashes")
    Call<SyncApiGson.FetchTrashesResponseGson> fetchTrashes(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end sync/trashes--

    // --entries/update--
    @POST("entries/update")
    Call<SyncApiGson.UploadEntryResponseGson> updateEntry(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end entries/update--

    // --search/byAttrs--
    @POST("search/byAttrs")
    Call<SyncApiGson.SearchResponseGson> searchByAttrs(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end search/byAttrs--

    // --search/byTextAndAttrs--
    @POST("search/byTextAndAttrs")
    Call<SyncApiGson.SearchResponseGson> searchByTextAndAttrs(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end search/byTextAndAttrs--

    // --search/byFileTypes--
    @POST("search/byFileTypes")
    Call<SyncApiGson.SearchFileResponseGson> searchByFileTypes(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end search/byFileTypes--

    // --search/byFileCategories--
    @POST("search/byFileCategories")
    Call<SyncApiGson.SearchFileResponseGson> searchByFileCategories(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end search/byFileCategories--

    // --search/files--
    @POST("search/files")
    Call<SyncApiGson.SearchFileResponseGson> searchFiles(@Header("Authorization") String authorization, @Body HashMap<String,Object> body);
    // --end search/files--

    // --search/featuredFileCategories--
    @POST("search/featuredFileCategories")
    Call<SyncApiGson.CountedFilesResponseGson> fetchFeaturedFileCategories(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end search/featuredFileCategories--

    // --search/topFileCategories--
    @POST("search/topFileCategories")
    Call<SyncApiGson.CountedFilesResponseGson> fetchTopFileCategories(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end search/topFileCategories--

    // --search/fileTypes--
    @POST("search/fileTypes")
    Call<SyncApiGson.CountedFilesResponseGson> fetchFileTypes(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end search/fileTypes--

    // --entries/delete--
    @POST("entries/delete")
    Call<SyncApiGson.DeleteEntriesResponseGson> deleteEntries(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end entries/delete--

    // --webLinks/create--
    @POST("webLinks/create")
    Call<SyncApiGson.CreateUpdateWebLinkResponseGson> createWebLink(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end webLinks/create--

    // --webLinks/update--
    @POST("webLinks/update")
    Call<SyncApiGson.CreateUpdateWebLinkResponseGson> updateWebLink(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end webLinks/update--

    // --webLinks/delete--
    @POST("webLinks/delete")
    Call<SyncApiGson.GenericResponseGson> deleteWebLink(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end webLinks/delete--

    // --webLinks/list--
    @POST("webLinks/list")
    Call<SyncApiGson.ListWebLinksResponseGson> listWebLinks(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end webLinks/list--

    // --backups/initiate--
    @POST("backups/initiate")
    Call<SyncApiGson.GenericResponseGson> initiateBackup(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end backups/initiate--

    // --backups/delete--
    @POST("backups/delete")
    Call<SyncApiGson.GenericResponseGson> deleteBackup(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end backups/delete--

    // -- backups/list--
    @POST("backups/list")
    Call<SyncApiGson.ListBackupsResponseGson> listBackups(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end backups/list--

    // --share/invite--
    @POST("share/invite")
    Call<SyncApiGson.ShareInviteResponseGson> shareInvite(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end share/invite--

    // --share/remove--
    @POST("share/remove")
    Call<SyncApiGson.GenericResponseGson> shareRemove(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end share/remove--

    // --share/accept--
    @POST("share/accept")
    Call<SyncApiGson.ShareAcceptResponseGson> acceptShare(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end share/accept--

    // --documentExport/initiateByAttrs--
    @POST("documentExport/initiateByAttrs")
    Call<SyncApiGson.GenericResponseGson> initiateDocExportJob(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end documentExport/initiateByAttrs--

    // --documentExport/list--
    @POST("documentExport/list")
    Call<SyncApiGson.ListDocExportJobsResponseGson> listDocExportJobs(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end documentExport/list--

    // --documentExport/delete--
    @POST("documentExport/delete")
    Call<SyncApiGson.GenericResponseGson> deleteDocExportJob(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end documentExport/delete--

    @POST("print/initiateByAttrs")
    Call<SyncApiGson.GenericResponseGson> initiatePrintJob(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);

    /**
     * print/ and documentExport/ follow the same layout: an initiate call and a delete call
     * returning the generic response, plus a list call with its own response type. Neither delete
     * names a job in its path, so any identifier has to travel in the map body. The two theme
     * lookups take no arguments, so they carry no Authorization header and no body argument. Both
     * decode into ListExportedThemesResponseGson, so one parser serves print and EPUB themes.
     */
    @POST("print/delete")
    Call<SyncApiGson.GenericResponseGson> deletePrintJob(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);

    // --print/list--
    @POST("print/list")
    Call<SyncApiGson.ListPrintJobsResponseGson> listPrintJobs(@Header("Authorization") String authorization, @Body HashMap<String, Object> body);
    // --end print/list--

    // --print/_themes--
    @POST("print/_themes")
    Call<SyncApiGson.ListExportedThemesResponseGson> listPrintThemes();
    // --end print/_themes--

    // --documentExport/epub/_themes--
    @POST("documentExport/epub/_themes")
    Call<SyncApiGson.ListExportedThemesResponseGson> listEPubThemes();
    // --end documentExport/epub/_themes--
}
