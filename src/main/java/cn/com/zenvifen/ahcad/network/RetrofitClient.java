/*
 * Builds one Retrofit instance and service proxy for a base URL. It uses OkHttp with five-minute
 * read and connect timeouts and request-line logging, Gson for bodies, and the RxJava 2 adapter so
 * that service methods return Observables.
 */
package cn.com.zenvifen.ahcad.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient<T> {
    private Retrofit retrofit;
    private T service;

    public RetrofitClient(String baseUrl, Class<T> aClass) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Request and response bodies carry personal and bank card data, so only the request lines are logged
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(5L, TimeUnit.MINUTES)
                .connectTimeout(5L, TimeUnit.MINUTES)
                .addInterceptor(loggingInterceptor)
                .build();

        // Retrofit rejects a malformed base URL, and a base URL with a path must end in "/", so a
        // bad ahcad.base_url fails here with IllegalArgumentException.
        retrofit = new Retrofit
                .Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        // The proxy is created once here, and getService returns the same object for every call.
        service = retrofit.create(aClass);
    }

    public T getService() {
        return service;
    }
}
