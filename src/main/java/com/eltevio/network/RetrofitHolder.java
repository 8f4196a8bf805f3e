/*
 * Builds two Retrofit instances, one per base host. Both convert JSON with Gson, return RxJava
 * Observables and share the single OkHttpClient, so they use the same cache and session
 * parameters.
 */
package com.eltevio.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

class RetrofitHolder {

    /**
     * Built when the holder is constructed, which also creates HttpClientHolder if needed; each
     * base URL ends with a slash, as Retrofit requires.
     */
    private Retrofit v1Retrofit = new Retrofit.Builder()
            .baseUrl("https://v1.api.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(HttpClientHolder.getInstance().getClient())
            .build();


    private Retrofit cfRetrofit = new Retrofit.Builder()
            .baseUrl("https://cf.api.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(HttpClientHolder.getInstance().getClient())
            .build();

    Retrofit getV1Retrofit() {
        return v1Retrofit;
    }

    Retrofit getCfRetrofit() {
        return cfRetrofit;
    }
}
