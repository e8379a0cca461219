/*
 * Declares the three POST routes as Retrofit calls returning raw AHCBaseResponse streams; the path
 * arguments fill the templates, so postMobile("user", "deleteCard", body) posts to
 * /mobile/user/deleteCard.
 */
package cn.com.zenvifen.ahcad.network;

import io.reactivex.Observable;

import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.BaseRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 统一接口请求
 */
public interface ApiService {
    /**
     * A leading slash makes Retrofit resolve each route from the host root, dropping any path that
     * the base URL carries.
     */
    @POST("/common/api/option/{apiCode}")
    Observable<AHCBaseResponse> postOption(@Path("apiCode") String apiCode, @Body BaseRequest body);

    @POST("/adviserMobile/{modules}/{apiCode}")
    Observable<AHCBaseResponse> postAdviser(@Path("modules") String apiModule, @Path("apiCode") String apiCode, @Body BaseRequest body);


    @POST("/mobile/{modules}/{apiCode}")
    Observable<AHCBaseResponse> postMobile(@Path("modules") String apiModule, @Path("apiCode") String apiCode, @Body BaseRequest body);
}
