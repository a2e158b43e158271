/*
 * Holds one shared OkHttp client used for asynchronous GETs, file downloads and PostHandler's
 * blocking calls, along with header names and a mobile browser user agent. The client's
 * interceptor moves requests for the two instagram.com hosts to the scheme, host and port named by
 * Constantss.BASE_URL, so reassigning BASE_URL redirects every call made through this client.
 * Listeners for get run on OkHttp's background threads, not the main thread.
 */
package com.app.instechpro.util.api;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;

public class Http {
    public static final String HEADER_NAME_COOKIE = "cookie";
    public static final String HEADER_NAME_USER_AGENT = "user-agent";
    public static final String HEADER_VALUE_USER_AGENT = "Mozilla/5.0 (Linux; Android 9) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/83.0.4103.60 Mobile Safari/537.36";
    /**
     * errorCode passed to onHttpResult: NO_ERROR (-1) for any HTTP response, ERROR (0) for a
     * transport failure.
     */
    public static final int NO_ERROR = -1;
    public static final int ERROR = 0;


    public interface OnReesultListener {
        void onHttpResult(boolean result, String data, int errorCode);
    }

    /**
     * A single shared client, so every request reuses the same connection pool and thread pool.
     * Requests for Instagram's hosts go to the scheme, host and port of Constantss.BASE_URL when
     * that names another host.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request request = chain.request();
                // Parsed on every request, so a reassigned BASE_URL takes effect at once;
                // HttpUrl.get throws on a malformed value.
                HttpUrl base = HttpUrl.get(Constantss.BASE_URL);
                String host = request.url().host();
                if ((host.equals("www.instagram.com") || host.equals("instagram.com")) && !host.equals(base.host())) {
                    request = request.newBuilder().url(request.url().newBuilder()
                            .scheme(base.scheme()).host(base.host()).port(base.port()).build()).build();
                }
                return chain.proceed(request);
            })
            .build();

    public static OkHttpClient getClient() {
        return CLIENT;
    }

    public static void get(String url, OnReesultListener onReesultListener) {
        Request request = new Request.Builder()
                .get()
                .url(url)
                .header(HEADER_NAME_COOKIE, "sessionid=YOUR_SESSION_ID;")
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only network-level failures reach here; HTTP error statuses go to onResponse.
                onReesultListener.onHttpResult(false,"",ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reports true with the body text for every status, including 404 or 500; string()
                // reads the whole body into memory.
                onReesultListener.onHttpResult(true,response.body().string(),NO_ERROR);

            }
        });

    }

    /**
     * The download runs asynchronously and reports no result to the caller.
     */
    public static void download(String url, String fileName) {
        Request request = new Request.Builder()
                .get()
                .url(url)
                .header(HEADER_NAME_COOKIE, "sessionid=YOUR_SESSION_ID;")
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
              }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                File file = new File(fileName);
                // fileName must include a directory, because getParentFile returns null for a bare
                // name.
                file.getParentFile().mkdirs();
                // Closes both the body and the file sink even if writing throws; writeAll streams
                // the body to disk without buffering it whole.
                try (ResponseBody body = response.body(); BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    sink.writeAll(body.source());
                }

            }
        });

    }


}
