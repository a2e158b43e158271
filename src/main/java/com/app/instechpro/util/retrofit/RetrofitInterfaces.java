/*
 * Retrofit declaration of the web endpoints the app calls: post and story pages fetched as JSON
 * through the __a=1 query, plus api/v1 feeds for a user's story reel, the reels tray, a user's
 * highlight tray and reel media by user IDs. Every method sends the caller's Cookie and User-Agent
 * as headers and returns a Call that runs the request only when executed or enqueued.
 */
package com.app.instechpro.util.retrofit;

import com.app.instechpro.graph.ResponseModel;
import com.app.instechpro.ui.model.DetailsHighlight.DetailsHighlight;
import com.app.instechpro.ui.model.Highlight.Highlight;
import com.app.instechpro.ui.model.story.ReelsTray;
import com.app.instechpro.ui.model.story.StoryDetails.StoryDetails;
import com.app.instechpro.util.model.graph.ResponseModelNew;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitInterfaces {

    /**
     * Both path values fill the relative URL; for example, title "a" and code "b" give a/b/?__a=1
     * against the Retrofit base URL.
     */
    @GET("{title}/{code}/?__a=1")
    @Headers({"Content-Type:application/json"})
    Call<ResponseModel> getPOSTDETAILApi(@Path("title") String title, @Path("code") String code,
                                         @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);

    //story api
    @GET("{code}/?__a=1")
    @Headers({"Content-Type:application/json"})
    Call<ResponseModelNew> getStory(@Path("code") String code,
                                    @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);


    /**
     * The user ID is placed directly into the path.
     */
    @GET("api/v1/feed/user/{user_id}/reel_media")
    @Headers({"Content-Type:application/json"})
    Call<StoryDetails> getUserstory(@Path("user_id") String id, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);

    @GET("api/v1/feed/reels_tray/")
    @Headers({"Content-Type:application/json"})
    Call<ReelsTray> getReelsTray(@Header("Cookie") String cookie, @Header("User-Agent") String userAgent);

    @GET("api/v1/highlights/{user_id}/highlights_tray/")
    @Headers({"Content-Type:application/json"})
    Call<Highlight> getHighlight(@Path("user_id") String id, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);

    /**
     * userIds is sent as the single user_ids query parameter.
     */
    @GET("api/v1/feed/reels_media/")
    @Headers({"Content-Type:application/json"})
    Call<DetailsHighlight> getHighlightDetails(@Query("user_ids") String  userIds, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);



}
