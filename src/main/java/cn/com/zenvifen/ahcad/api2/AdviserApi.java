/*
 * Wraps the remote adviser service in one process-wide instance that adds the logged-in adviser's
 * identity to requests and keeps local prefs in step with session calls. Most methods read the
 * adviser id and admin id from AdviserPrefs, forward them with the caller's arguments, and return
 * the service Observable unchanged. Login, logout and adviser-info add a doOnNext step, so prefs
 * are written or cleared only when a response is emitted to a subscriber of the returned stream.
 */
package cn.com.zenvifen.ahcad.api2;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import cn.com.zenvifen.ahcad.data.local.AdviserPrefs;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.adviser.GetAccountExpiredListResModel;
import cn.com.zenvifen.ahcad.model.adviser.GetAdviserInfoResModel;
import cn.com.zenvifen.ahcad.model.adviser.GetBirthMemberListResModel;
import cn.com.zenvifen.ahcad.model.adviser.GetHotelOrderListResModel;
import cn.com.zenvifen.ahcad.model.adviser.GetIndexNumResModel;
import cn.com.zenvifen.ahcad.model.adviser.GetToDoIndexNumResModel;
import cn.com.zenvifen.ahcad.model.adviser.LoginResModel;

public class AdviserApi {

    private AdviserApi(AdviserPrefs localStore, cn.com.zenvifen.ahcad.data.remote.AdviserApi service) {
        this.adviserService = service;
        this.localStore = localStore;
    }

    private static AdviserApi instance;

    private cn.com.zenvifen.ahcad.data.remote.AdviserApi adviserService;
    private AdviserPrefs localStore;

    /**
     * Builds the instance only on the first call. Later calls return that same instance and ignore
     * the prefs and service they pass, so the first caller fixes both for as long as the static
     * field holds it.
     */
    public static AdviserApi getInstance(AdviserPrefs localStore, cn.com.zenvifen.ahcad.data.remote.AdviserApi service) {
        if (instance == null) {
            instance = new AdviserApi(localStore, service);
        }
        return instance;
    }

    public Observable<AHCBaseResponse<LoginResModel>> login(final int role, String account, String password, String getuiClientId, String deviceId) {
        // The saving step runs for each emitted response, whatever it contains. An error signal
        // skips it, leaving the stored login info as it was.
        return adviserService.login(role, account, password, getuiClientId, deviceId).doOnNext(new Consumer<AHCBaseResponse<LoginResModel>>() {
            @Override
            public void accept(AHCBaseResponse<LoginResModel> model) {
                // The role is captured from the argument, not read from the response, so it is
                // saved together with the returned model.
                localStore.saveLoginInfo(role, model.model);
            }
        });
    }

    public Observable<AHCBaseResponse<Object>> logout(String deviceId) {
        // Both ids are read from prefs when logout is called, not on subscription, so the request
        // carries the session current at that moment. clearAdviserInfo then runs only after a
        // response is emitted, not on error.
        return adviserService.logout(localStore.getAdviserId(), localStore.getAdminId(), deviceId).doOnNext(new Consumer<AHCBaseResponse<Object>>() {
            @Override
            public void accept(AHCBaseResponse<Object> model) {
                localStore.clearAdviserInfo();
            }
        });
    }

    public Observable<AHCBaseResponse<GetAdviserInfoResModel>> getAdviserInfo() {
        // Each emitted response replaces the stored adviser info with its model, so later reads
        // from prefs reflect the server's latest copy.
        return adviserService.getAdviserInfo(localStore.getAdviserId(), localStore.getAdminId()).doOnNext(new Consumer<AHCBaseResponse<GetAdviserInfoResModel>>() {
            @Override
            public void accept(AHCBaseResponse<GetAdviserInfoResModel> model) {
                localStore.saveAdviserInfo(model.model);
            }
        });
    }

    public Observable<AHCBaseResponse<Object>> checkVerifyCode(String phone, String code) {
        // This delegates to the service method named changePhone: the new phone is bound once the
        // server accepts its verification code.
        return adviserService.changePhone(localStore.getAdviserId(), localStore.getAdminId(), phone, code);
    }

    public Observable<AHCBaseResponse<Object>> resetPassword(String phone, String code, String newPassword) {
        // Sends only the phone, code and new password and none of the stored ids, so nothing here
        // reads saved login state.
        return adviserService.findPassword(phone, code, newPassword);
    }

    public Observable<AHCBaseResponse<Object>> updateAdviserInfo(String oldPassword, String newPassword) {
        // This delegates to the service method changePassword. The ids and the phone come from
        // prefs, so only the old and new passwords are caller-supplied.
        return adviserService.changePassword(localStore.getAdviserId(), localStore.getAdminId(), localStore.getAdminPhone(), oldPassword, newPassword);
    }

    public Observable<AHCBaseResponse<GetIndexNumResModel>> getIndexNum() {
        // This call and the listing calls below forward paging values and filters unchanged. No
        // bounds are checked here.
        return adviserService.getIndexNum(localStore.getAdviserId(), localStore.getAdminId());
    }

    public Observable<AHCBaseResponse<GetBirthMemberListResModel>> getBirthMemberList(int pageIndex, int pageSize) {
        return adviserService.getBirthMemberList(localStore.getAdviserId(), localStore.getAdminId(), pageIndex, pageSize);
    }

    public Observable<AHCBaseResponse<GetAccountExpiredListResModel>> getAccountExpiredList(int pageIndex, int pageSize) {
        return adviserService.getAccountExpiredList(localStore.getAdviserId(), localStore.getAdminId(), pageIndex, pageSize);
    }

    public Observable<AHCBaseResponse<GetHotelOrderListResModel>> getHotelOrderList(int orderStatus, int timeOrderType, String keywords, int pageIndex, int pageSize) {
        return adviserService.getHotelOrderList(localStore.getAdviserId(), localStore.getAdminId(), orderStatus, timeOrderType, keywords, pageIndex, pageSize);
    }

    public Observable<AHCBaseResponse<GetToDoIndexNumResModel>> getToDoIndexNum() {
        return adviserService.getToDoIndexNum(localStore.getAdviserId(), localStore.getAdminId());
    }

}
