/** Stand-in for the author's base library com.wrq.library (not served by any registry): Retrofit services on one base URL and OkHttp client. */
package com.wrq.library.httpapi;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RxHttpUtils {
    private static String baseUrl;
    private static OkHttpClient client;
    private static Retrofit retrofit;

    public static synchronized void init(String url, OkHttpClient okHttpClient) {
        baseUrl = url;
        client = okHttpClient;
        retrofit = null;
    }

    public static synchronized <T> T createApi(Class<T> cls) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(cls);
    }
}
