/*
 * Exposes shared lookups, image upload, verification codes and version checks through one
 * process-wide instance. Each method forwards its arguments unchanged to the remote common service
 * and returns that service's Observable. No side effect is added and no stored id is attached.
 */
package cn.com.zenvifen.ahcad.api2;

import io.reactivex.Observable;

import cn.com.zenvifen.ahcad.data.local.AdviserPrefs;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.common.GetCertificateTypeListResModel;
import cn.com.zenvifen.ahcad.model.common.GetProvinceListResModel;
import cn.com.zenvifen.ahcad.model.common.GetUserTypeListResModel;
import cn.com.zenvifen.ahcad.model.common.GetVerifyingCodeResModel;
import cn.com.zenvifen.ahcad.model.common.GetVersionInfoResModel;
import cn.com.zenvifen.ahcad.model.common.UploadImagesResModel;

import java.util.List;

/**
 * 公共方法
 */

public class CommonApi {

    private CommonApi(AdviserPrefs localStore, cn.com.zenvifen.ahcad.data.remote.CommonApi service) {
        this.commonService = service;
        this.localStore = localStore;
    }

    private static CommonApi instance;

    private cn.com.zenvifen.ahcad.data.remote.CommonApi commonService;
    private AdviserPrefs localStore;

    /**
     * Only the first call builds the instance. Later calls return it and discard the prefs and
     * service they receive.
     */
    public static CommonApi getInstance(AdviserPrefs localStore, cn.com.zenvifen.ahcad.data.remote.CommonApi service) {
        if (instance == null) {
            instance = new CommonApi(localStore, service);
        }
        return instance;
    }

    public Observable<AHCBaseResponse<GetCertificateTypeListResModel>> getCertificateTypeList() {
        // Takes no arguments and sends no adviser ids, as do the province and user-type lookups
        // below.
        return commonService.getCertificateTypeList();
    }

    public Observable<AHCBaseResponse<UploadImagesResModel>> uploadImages(List<String> images) {
        // The image list is handed over as given. An empty or null list reaches the service call
        // unchanged.
        return commonService.uploadImages(images);
    }

    /**
     * 获取省
     */
    public Observable<AHCBaseResponse<GetProvinceListResModel>> getProvinceList() {
        return commonService.getProvinceList();
    }

    /**
     * 获取用户类型
     */
    public Observable<AHCBaseResponse<GetUserTypeListResModel>> getUserTypeList() {
        return commonService.getUserTypeList();
    }

    /**
     * 获取验证码
     *
     * @param phone 手机号码
     * @param type  类型
     */
    public Observable<AHCBaseResponse<GetVerifyingCodeResModel>> getVerifyingCode(String phone, int type) {
        // type is forwarded as an int with no range check here.
        return commonService.getVerifyingCode(phone, type);
    }

    /**
     * 获取版本
     *
     * @param build 当前版本号
     */
    public Observable<AHCBaseResponse<GetVersionInfoResModel>> getVersionInfo(int build) {
        // The build is sent as the current version number; the platform is fixed by the post model.
        return commonService.getVersionInfo(build);
    }

}
