/*
 * Builds a new Retrofit on every call, so it reads Constantss.BASE_URL at that moment; the tests
 * change that field before the app starts.
 */
package com.app.instechpro.util.retrofit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.app.instechpro.util.api.Constantss;
import com.app.instechpro.util.api.Http;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on Instagram's address (Constantss.BASE_URL) over the app's shared HTTP client. Answers
 * reach their callbacks on the main thread, where the screens update their views.
 */
public class RetrofitClient {

    public static Retrofit getRetrofit(Context context) {
        // Retrofit requires the base URL to end with a slash and throws otherwise.
        return new Retrofit.Builder()
                .baseUrl(Constantss.BASE_URL)
                .client(Http.getClient())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
