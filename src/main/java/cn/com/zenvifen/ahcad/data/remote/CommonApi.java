/*
 * Wraps shared endpoints: verification codes, version check, image upload and lookup lists. Each
 * method wraps its body in a BaseRequest and returns ApiClient's Observable without subscribing.
 * Two lookups go through ApiClient.callOption with only a method name, while the rest use
 * callMobile under the common module. Moving a method from one of these to the other changes the
 * route it is sent on.
 */
package cn.com.zenvifen.ahcad.data.remote;

import android.content.Context;

import io.reactivex.Observable;

import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.BaseRequest;
import cn.com.zenvifen.ahcad.model.common.GetCertificateTypeListResModel;
import cn.com.zenvifen.ahcad.model.common.GetProvinceListResModel;
import cn.com.zenvifen.ahcad.model.common.GetUserTypeListResModel;
import cn.com.zenvifen.ahcad.model.common.GetVerifyingCodePostModel;
import cn.com.zenvifen.ahcad.model.common.GetVerifyingCodeResModel;
import cn.com.zenvifen.ahcad.model.common.GetVersionInfoPostModel;
import cn.com.zenvifen.ahcad.model.common.GetVersionInfoResModel;
import cn.com.zenvifen.ahcad.model.common.UploadImagesPostModel;
import cn.com.zenvifen.ahcad.model.common.UploadImagesResModel;
import cn.com.zenvifen.ahcad.network.ApiClient;

import java.util.List;

public class CommonApi  {
    private static CommonApi instance;
    private Context context;
    private String baseUrl;

    public CommonApi(Context context) {
        this.context = context;
    }

    /**
     * As with AdviserApi, the first baseUrl given is kept; later calls with another URL get the
     * same instance.
     */
    public static CommonApi getInstance(Context context,String baseUrl) {
        if (instance==null) {
            instance = new CommonApi(context);
            instance.baseUrl = baseUrl;
        }
        return instance;
    }
    public Observable<AHCBaseResponse<GetCertificateTypeListResModel>> getCertificateTypeList() {
        // A bare Object is the body because this call takes no parameters, and the request still
        // needs a body to wrap.
        Object postModel = new Object();
        BaseRequest<Object> request = new BaseRequest<>(postModel,"");
        return ApiClient.callOption(baseUrl,"getCertificateTypeList",request, GetCertificateTypeListResModel.class);
    }

    public Observable<AHCBaseResponse<GetVersionInfoResModel>> getVersionInfo(int build) {
        GetVersionInfoPostModel postModel = new GetVersionInfoPostModel(build);
        BaseRequest<GetVersionInfoPostModel> request = new BaseRequest<>(postModel,"");
        return ApiClient.callMobile(baseUrl,"common","getVersionInfo",request, GetVersionInfoResModel.class);
    }

    /**
     * usage is passed through unchanged; its values are not checked here.
     */
    public Observable<AHCBaseResponse<GetVerifyingCodeResModel>> getVerifyingCode(String mobilePhone,int usage) {
        GetVerifyingCodePostModel postModel = new GetVerifyingCodePostModel(mobilePhone,usage);
        BaseRequest<GetVerifyingCodePostModel> request = new BaseRequest<>(postModel,"");
        return ApiClient.callMobile(baseUrl,"common","getVerifyingCode",request, GetVerifyingCodeResModel.class);
    }

    /**
     * The image strings go into the post model as given; this method does no encoding or size
     * check.
     */
    public Observable<AHCBaseResponse<UploadImagesResModel>> uploadImages(List<String> images) {
        UploadImagesPostModel postModel = new UploadImagesPostModel(images);
        BaseRequest<UploadImagesPostModel> request = new BaseRequest<>(postModel,"");
        return ApiClient.callMobile(baseUrl,"common","uploadImages",request, UploadImagesResModel.class);
    }

    public Observable<AHCBaseResponse<GetUserTypeListResModel>> getUserTypeList() {
        Object postModel = new Object();
        BaseRequest<Object> request = new BaseRequest<>(postModel,"");
        return ApiClient.callOption(baseUrl,"getUserTypeList",request, GetUserTypeListResModel.class);
    }

    /**
     * Unlike the other two lookups, the province list goes through callMobile under common, not
     * callOption.
     */
    public Observable<AHCBaseResponse<GetProvinceListResModel>> getProvinceList() {
        Object postModel = new Object();
        BaseRequest<Object> request = new BaseRequest<>(postModel,"");
        return ApiClient.callMobile(baseUrl,"common","getProvinceList",request, GetProvinceListResModel.class);
    }

}
