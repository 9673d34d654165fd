/*
 * Declares six authenticated POST calls under blogs/ for fetching, adding, deleting and
 * publishing. publishBlog and publishMedia take the src argument as a path segment, so one method
 * covers any src value. The two add methods each have a fixed path.
 */
package com.bridaren.app.mvvm.service;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * src is marked encoded, so Retrofit inserts it without percent-encoding. A value such as a/b adds
 * two segments, giving blogs/a/b/upload, so src must already be URL-safe. getBlog's body carries
 * only Boolean values, and the other non-path bodies only Strings; publishBlog alone takes Object
 * values.
 */
public interface PublishService {
    // --blogs/fetch--
    @POST("blogs/fetch")
    Call<ApiGson.GetBlogResponseGson> getBlog(@Header("Authorization") String authorization, @Body HashMap<String, Boolean> body);
    // --end blogs/fetch--

    // --blogs/{src}/upload--
    @POST("blogs/{src}/upload")
    Call<ApiGson.PublishBlogResponseGson> publishBlog(@Header("Authorization") String authorization, @Body HashMap<String, Object> body, @Path(value = "src", encoded = true) String src);
    // --end blogs/{src}/upload--

    // --blogs/wordpress/add--
    @POST("blogs/wordpress/add")
    Call<ApiGson.AddBlogResponseGson> addWordpressBlog(@Header("Authorization") String authorization, @Body HashMap<String, String> body);
    // --end blogs/wordpress/add--

    // --blogs/ghost/add--
    @POST("blogs/ghost/add")
    Call<ApiGson.AddBlogResponseGson> addGhostBlog(@Header("Authorization") String authorization, @Body HashMap<String, String> body);
    // --end blogs/ghost/add--

    // --blogs/delete--
    @POST("blogs/delete")
    Call<ApiGson.DeleteBlogResponseGson> deleteBlog(@Header("Authorization") String authorization, @Body HashMap<String, String> body);
    // --end blogs/delete--

    // --blogs/{src}/media--
    @POST("blogs/{src}/media")
    Call<ApiGson.PublishMediaResponseGson> publishMedia(@Header("Authorization") String authorization, @Body HashMap<String, String> body, @Path(value = "src", encoded = true) String src);
    // --end blogs/{src}/media--
}
