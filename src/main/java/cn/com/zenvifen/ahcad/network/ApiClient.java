/*
 * Static entry point that sends a BaseRequest to one of ApiService's three POST routes and returns
 * a typed Observable. Each call method gets the shared RetrofitClient and calls the matching
 * service method. It then casts the raw AHCBaseResponse stream to the requested type and runs it
 * through a new ResponseTransformer for that class.
 */
package cn.com.zenvifen.ahcad.network;

import io.reactivex.Observable;

import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.BaseRequest;

public class ApiClient {
    /**
     * Built by the first getClient call and kept for the rest of the process.
     */
    static RetrofitClient<ApiService> client;

    public static <T> Observable<AHCBaseResponse<T>> callOption(String baseUrl, String apiCode, BaseRequest request, Class<T> clazz) {
        Observable<AHCBaseResponse> observable = getClient(baseUrl).getService().postOption(apiCode, request);
        return new ResponseTransformer<T>(clazz).transform((Observable) observable);
    }

    public static <T> Observable<AHCBaseResponse<T>> callAdviser(String baseUrl, String apiModule, String apiCode, BaseRequest request, Class<T> clazz) {
        Observable<AHCBaseResponse> observable = getClient(baseUrl).getService().postAdviser(apiModule, apiCode, request);
        return new ResponseTransformer<T>(clazz).transform((Observable) observable);
    }

    public static <T> Observable<AHCBaseResponse<T>> callMobile(String baseUrl, String apiModule, String apiCode, BaseRequest request, Class<T> clazz) {
        Observable<AHCBaseResponse> observable = getClient(baseUrl).getService().postMobile(apiModule, apiCode, request);
        return new ResponseTransformer<T>(clazz).transform((Observable) observable);
    }

    /**
     * The first baseUrl wins: once client exists, later arguments are not consulted, so every call
     * method talks to the server that was given first.
     */
    public static RetrofitClient<ApiService> getClient(String baseUrl) {
        if (client != null)
            return client;
        client = new RetrofitClient<ApiService>(baseUrl, ApiService.class);
        return client;
    }
}
