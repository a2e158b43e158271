/*
 * Resolves a post link into a PostModel off the main thread and reports one Result on the main
 * thread. A single Data object passes through RxJava steps on the io scheduler: strip the query,
 * fetch and parse the post JSON, decide whether login is needed, and, only for an empty 404 with a
 * cookie, scrape the owner's username from the post page and check the owner's profile JSON for a
 * private account. Each step reads flags set by earlier steps, so their order matters. The
 * subscriber chooses the result in the order post, need-auth, no-access, then plain error.
 */
package com.app.instechpro.util.api;

import android.content.Context;
import android.text.TextUtils;

import com.app.instechpro.util.PreferenceUtils;
import com.app.instechpro.util.model.InstaContent;
import com.app.instechpro.util.model.PostModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostHandler {
    public enum Result {
        SUCESS,
        ERROR,
        ERROR_NEED_AUTH,
        ERROR_ACCESS
    }

    public interface OnResultListener {
        void onPostHandlerResult(Result status, PostModel instaPost);
    }

    /**
     * Mutable state carried through every step; fields keep their defaults unless a step sets
     * them, and the subscriber reads post, needAuth and noAccess.
     */
    public class Data {
        public String input;
        /**
         * Read from PreferenceUtils; null or empty means requests go out without a cookie header.
         */
        public String cookie;
        public String url;
        public String username;
        public boolean needAuth = false;
        public boolean noAccess = false;
        public boolean post404 = false;
        public PostModel post;

        public Data(String input, String cookie) {
            this.input = input;
            this.cookie = cookie;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "username='" + username + '\'' +
                    ", noAccess='" + noAccess + '\'' +
                    ", post404='" + post404 + '\'' +

                    ", needAuth='" + needAuth + '\'' +
                    ", post='" + post + '\'' +
                    ", cookie='" + cookie + '\'' +
                    ", url='" + url + '\'' +
                    ", input='" + input + '\'' +
                    '}';
        }
    }

    /**
     * Returns at once; the listener is called later, exactly once, on the main thread, since just
     * emits a single item and an error ends the chain.
     */
    public PostHandler start(Context context, String input, OnResultListener onResultListener) {

        // The cookie is read on the caller's thread while the item is built, before work moves to
        // io.
        Observable.just(new Data(input, PreferenceUtils.getcookies(context)))
                .observeOn(Schedulers.io())
                .doOnNext(data -> {
                    data.url = data.input.substring(0, data.input.indexOf("?"));
                })
                .doOnNext(data -> {
                    // Appends the same suffix as Constantss.END_URL and sends the mobile browser
                    // user agent.
                    Request.Builder builder = new Request.Builder()
                            .get()
                            .url(data.url + "?__a=1")
                            .header(Http.HEADER_NAME_USER_AGENT, Http.HEADER_VALUE_USER_AGENT);
                    if (!TextUtils.isEmpty(data.cookie)) {
                        builder.header(Http.HEADER_NAME_COOKIE, data.cookie);
                    }
                    // execute blocks, which this step can do because it runs on the io scheduler;
                    // the response is closed when the block exits.
                    try (Response response = Http.getClient().newCall(builder.build()).execute()) {
                        // Any missing JSON key throws inside this block and is caught below,
                        // leaving data.post null.
                        if (response.code() == 200) {
                            PostModel post = new PostModel();
                            String strJson = response.body().string();
                            JSONObject root = new JSONObject(strJson);
                            JSONObject gql = root.getJSONObject("graphql");
                            JSONObject shortcode_media = gql.getJSONObject("shortcode_media");
                            JSONObject owner = shortcode_media.getJSONObject("owner");
                            JSONObject edge_media_to_comment = shortcode_media.getJSONObject("edge_media_preview_comment");
                            JSONObject edge_media_preview_like = shortcode_media.getJSONObject("edge_media_preview_like");
                            JSONObject edge_media_to_caption = shortcode_media.getJSONObject("edge_media_to_caption");
                            JSONArray edges = edge_media_to_caption.getJSONArray("edges");

                            ArrayList<InstaContent> instaMediaList = new ArrayList<>();
                            // Carousel posts list their items under edge_sidecar_to_children, and
                            // each child becomes one InstaContent in order; single posts yield a
                            // list of one.
                            if (shortcode_media.has("edge_sidecar_to_children")) {
                                JSONObject edge_sidecar_to_children = shortcode_media.getJSONObject("edge_sidecar_to_children");
                                JSONArray childEdges = edge_sidecar_to_children.getJSONArray("edges");
                                for (int j = 0; j < childEdges.length(); j++) {
                                    JSONObject node = childEdges.getJSONObject(j).getJSONObject("node");
                                    boolean is_video = node.getBoolean("is_video");
                                    String mediaUrl;
                                    String previewMediaUrl = null;
                                    // A video uses video_url as the media and display_url as its
                                    // preview; an image uses display_url and leaves the preview
                                    // null.
                                    if (is_video) {
                                        mediaUrl = node.getString("video_url");
                                        previewMediaUrl = node.getString("display_url");
                                    } else {
                                        mediaUrl = node.getString("display_url");
                                    }
                                    instaMediaList.add(new InstaContent(mediaUrl, is_video, previewMediaUrl));
                                }
                            } else {
                                String mediaUrl;
                                String previewMediaUrl = null;
                                boolean is_video = shortcode_media.getBoolean("is_video");
                                if (is_video) {
                                    mediaUrl = shortcode_media.getString("video_url");
                                    previewMediaUrl = shortcode_media.getString("display_url");
                                } else {
                                    mediaUrl = shortcode_media.getString("display_url");
                                }
                                instaMediaList.add(new InstaContent(mediaUrl, is_video, previewMediaUrl));
                            }
                            post.profileUrl = owner.getString("profile_pic_url");
                            post.fullName = owner.getString("full_name");
                            post.username = owner.getString("username");
                            post.totalComments = edge_media_to_comment.getString("count");
                            post.totalLikes = edge_media_preview_like.getString("count");
                            post.caption = null;
                            // The caption stays null when the caption edges array is empty;
                            // otherwise the first edge's text is used.
                            if (edges.length() != 0) {
                                post.caption = edges.getJSONObject(0).getJSONObject("node").getString("text");
                            }
                            post.instaContent = instaMediaList;
                            data.post = post;
                        } else if (response.code() == 404 && TextUtils.equals(response.body().string(), "{}")) {
                            data.post404 = true;
                        }
                    } catch (Exception e) {
                    }
                }).doOnNext(data -> {
                    // && binds tighter than ||, so no login is needed when a post was parsed or
                    // when any cookie is present; e.g. a 404 with no cookie gives needAuth true,
                    // and a 404 with a cookie gives false.
                    if (!data.post404 && data.post != null || !TextUtils.isEmpty(data.cookie)) {
                        data.needAuth = false;
                    } else {
                        data.needAuth = true;
                    }
                }).doOnNext(data -> {
                    // post404 implies post is null, so this runs only for an empty 404 sent with a
                    // non-empty cookie.
                    if (data.post404 && !data.needAuth) {
                        Request.Builder builder = new Request.Builder()
                                .get()
                                .url(data.url);
                        if (!TextUtils.isEmpty(data.cookie)) {
                            builder.header(Http.HEADER_NAME_COOKIE, data.cookie);
                        }
                        try (Response response = Http.getClient().newCall(builder.build()).execute()) {
                            if (response.code() == 200) {
                                // The page title contains the owner as "(@username)"
                                String html = response.body().string();
                                int nameStart = html.indexOf("(@");
                                // Takes the text between "(@" and the next ")", e.g. "(@alice)"
                                // gives "alice"; a match at index 0 is ignored because the check
                                // is > 0.
                                if (nameStart > 0) {
                                    int nameEnd = html.indexOf(")", nameStart + 2);
                                    if (nameEnd > 0) {
                                        String username = html.substring(nameStart + 2, nameEnd);
                                        if (!TextUtils.isEmpty(username)) {
                                            data.username = username;
                                        }
                                    }
                                }
                            }
                        } catch (IOException e) {
                            // A failed page fetch leaves username null, and the next step then
                            // skips its request.
                            e.printStackTrace();
                        }
                    }
                }).doOnNext(data -> {
                    if (data.post404 && !data.needAuth && !TextUtils.isEmpty(data.username)) {
                        Request.Builder builder = new Request.Builder()
                                .get()
                                .url(Constantss.BASE_URL + data.username + Constantss.END_URL);
                        if (!TextUtils.isEmpty(data.cookie)) {
                            builder.header(Http.HEADER_NAME_COOKIE, data.cookie);
                        }
                        try (Response response = Http.getClient().newCall(builder.build()).execute()) {

                            if (response.code() == 200) {
                                String strJson = response.body().string();
                                JSONObject rootJSON = new JSONObject(strJson);
                                JSONObject graphql = rootJSON.getJSONObject("graphql");
                                JSONObject user = graphql.getJSONObject("user");
                                JSONObject edge_owner_to_timeline_media = user.getJSONObject("edge_owner_to_timeline_media");
                                JSONArray edges = edge_owner_to_timeline_media.getJSONArray("edges");
                                int count = edge_owner_to_timeline_media.getInt("count");
                                // A private account that reports posts but lists none to this
                                // viewer sets noAccess; otherwise the outcome stays ERROR.
                                if (user.getBoolean("is_private") && count > 0 && edges.length() == 0) {
                                    data.noAccess = true;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                            if (data.post != null) {
                                onResultListener.onPostHandlerResult(Result.SUCESS, data.post);
                            } else if (data.needAuth) {
                                onResultListener.onPostHandlerResult(Result.ERROR_NEED_AUTH, null);
                            } else if (data.noAccess) {
                                onResultListener.onPostHandlerResult(Result.ERROR_ACCESS, null);
                            } else {
                                onResultListener.onPostHandlerResult(Result.ERROR, null);
                            }
                        },
                        e -> onResultListener.onPostHandlerResult(Result.ERROR, null));
        return this;
    }

}
