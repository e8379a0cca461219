/*
 * Builds the request bodies for the adviser account and home-page endpoints and hands them to
 * ApiClient.callAdviser. Each call passes a module name (adviser or indexInfo), a method name and
 * the class to parse the result into. Every method wraps its post model in a BaseRequest and
 * returns ApiClient's Observable as is, so nothing is sent from here until a caller subscribes.
 * Login, password recovery and password change first turn the plain password into the form that is
 * sent. They choose encryption or an MD5 hash by role, or by whether an adviser id is set.
 */
package cn.com.zenvifen.ahcad.data.remote;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Observable;

import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.BaseRequest;
import cn.com.zenvifen.ahcad.model.adviser.ChangePasswordPostModel;
import cn.com.zenvifen.ahcad.model.adviser.ChangePhonePostModel;
import cn.com.zenvifen.ahcad.model.adviser.FindPswPostModel;
import cn.com.zenvifen.ahcad.model.adviser.GetAccountExpiredListPostModel;
import cn.com.zenvifen.ahcad.model.adviser.GetAccountExpiredListResModel;
import cn.com.zenvifen.ahcad.model.adviser.GetAdviserInfoPostModel;
import cn.com.zenvifen.ahcad.model.adviser.GetAdviserInfoResModel;
import cn.com.zenvifen.ahcad.model.adviser.GetBirthMemberListPostModel;
import cn.com.zenvifen.ahcad.model.adviser.GetBirthMemberListResModel;
import cn.com.zenvifen.ahcad.model.adviser.GetHotelOrderListPostModel;
import cn.com.zenvifen.ahcad.model.adviser.GetHotelOrderListResModel;
import cn.com.zenvifen.ahcad.model.adviser.GetIndexNumPostModel;
import cn.com.zenvifen.ahcad.model.adviser.GetIndexNumResModel;
import cn.com.zenvifen.ahcad.model.adviser.GetToDoIndexNumPostModel;
import cn.com.zenvifen.ahcad.model.adviser.GetToDoIndexNumResModel;
import cn.com.zenvifen.ahcad.model.adviser.LoginPostModel;
import cn.com.zenvifen.ahcad.model.adviser.LoginResModel;
import cn.com.zenvifen.ahcad.model.adviser.LogoutPostModel;
import cn.com.zenvifen.ahcad.network.ApiClient;
import cn.com.zenvifen.ahcad.util.CryptoUtil;
import cn.com.zenvifen.ahcad.util.Md5Util;

public class AdviserApi {
    private static AdviserApi instance;
    private Context context;
    private String baseUrl;

    public AdviserApi(Context context) {
        this.context = context;
    }

    /**
     * Only the first call sets baseUrl; a later call with a different URL still gets the instance
     * built with the first one.
     */
    public static AdviserApi getInstance(Context context,String baseUrl) {
        if (instance==null) {
            instance = new AdviserApi(context);
            instance.baseUrl = baseUrl;
        }
        return instance;
    }

    /**
     * role decides the password form: 1 encrypts it with CryptoUtil, 2 hashes the password
     * followed by the account, and any other role sends it unchanged.
     */
    public Observable<AHCBaseResponse<LoginResModel>> login(int role,String account, String login_password, String getuiClientId,String ip) {
        if (role==1) {
            // If encryption throws, only the stack trace is printed and login_password keeps the
            // value passed in.
            try {
                login_password = CryptoUtil.encrypt(login_password);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (role==2) {
            // The account is appended before hashing; for example, password "abc" and account "u1"
            // give md5("abcu1").
            String password = login_password+account;
            login_password = Md5Util.md5(password);
        }
        // The transformed password, not the plain one, goes into the post model along with the
        // push client id and ip.
        LoginPostModel postModel = new LoginPostModel( role,account,login_password,getuiClientId,ip);

        // The second BaseRequest argument is an empty string here and in every other call in this
        // class.
        BaseRequest<LoginPostModel> request = new BaseRequest<>(postModel,"");
        return ApiClient.callAdviser(baseUrl,"adviser","login",request, LoginResModel.class);
    }

    public Observable<AHCBaseResponse<GetAdviserInfoResModel>> getAdviserInfo(String adviserId,String adminId) {
        GetAdviserInfoPostModel postModel = new GetAdviserInfoPostModel(adviserId,adminId);

        BaseRequest<GetAdviserInfoPostModel> request = new BaseRequest<>(postModel,"");
        return ApiClient.callAdviser(baseUrl,"adviser","getAdviserInfo",request, GetAdviserInfoResModel.class);
    }

    /**
     * pageIndex and pageSize are sent as given, with no range check here.
     */
    public Observable<AHCBaseResponse<GetBirthMemberListResModel>> getBirthMemberList(String adviserId,String adminId,int pageIndex,int pageSize) {
        GetBirthMemberListPostModel postModel = new GetBirthMemberListPostModel(adviserId,adminId,pageIndex,pageSize);

        BaseRequest<GetBirthMemberListPostModel> request = new BaseRequest<>(postModel,"");
        return ApiClient.callAdviser(baseUrl,"indexInfo","getBirthMemberList",request, GetBirthMemberListResModel.class);
    }

    /**
     * orderStatus, timeOrderType and keywords are sent as given; no filter value is checked or
     * defaulted here.
     */
    public Observable<AHCBaseResponse<GetHotelOrderListResModel>> getHotelOrderList(String adviserId, String adminId, int orderStatus, int timeOrderType, String keywords, int pageIndex, int pageSize) {
        GetHotelOrderListPostModel postModel = new GetHotelOrderListPostModel(adviserId,adminId,orderStatus,timeOrderType,keywords, pageIndex,pageSize);

        BaseRequest<GetHotelOrderListPostModel> request = new BaseRequest<>(postModel,"");
        return ApiClient.callAdviser(baseUrl,"indexInfo","getHotelOrderList",request, GetHotelOrderListResModel.class);
    }

    /**
     * Unlike login, the new password is always encrypted with CryptoUtil, since no role is passed
     * in to choose another form.
     */
    public Observable<AHCBaseResponse<Object>> findPassword(String phone, String code, String newPsw) {
        try {
            // On an encryption error, newPsw is sent as it was passed in.
            newPsw = CryptoUtil.encrypt(newPsw);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FindPswPostModel postModel = new FindPswPostModel(phone,code,newPsw);

        BaseRequest<FindPswPostModel> request = new BaseRequest<>(postModel,"");
        return ApiClient.callAdviser(baseUrl,"adviser", "findPassword",request, Object.class);
    }

    public Observable<AHCBaseResponse<Object>> changePhone(String adviserId, String adminId, String newPhone, String code) {
        ChangePhonePostModel postModel = new ChangePhonePostModel(adviserId,adminId,newPhone,code);

        BaseRequest<ChangePhonePostModel> request = new BaseRequest<>(postModel,"");
        return ApiClient.callAdviser(baseUrl,"adviser","changePhone",request, Object.class);
    }

    /**
     * adviserId picks the scheme: when it is non-empty, both passwords are encrypted with
     * CryptoUtil; when it is empty or null, each is MD5-hashed with originPhone appended. The hash
     * branch follows login's role 2 branch, but with the phone in place of the account.
     */
    public Observable<AHCBaseResponse<Object>> changePassword(String adviserId, String adminId,String originPhone, String oldPsw, String newPsw) {
        if (!TextUtils.isEmpty(adviserId)) {
            try {
                // If the first encryption throws, newPsw is never encrypted; if the second throws,
                // oldPsw is already encrypted while newPsw is not.
                oldPsw = CryptoUtil.encrypt(oldPsw);
                newPsw = CryptoUtil.encrypt(newPsw);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Example: old password "p1" and phone "138" hash as md5("p1138").
            String password = oldPsw+originPhone;
            oldPsw = Md5Util.md5(password);
            password = newPsw+originPhone;
            newPsw = Md5Util.md5(password);
        }
        ChangePasswordPostModel postModel = new ChangePasswordPostModel(adviserId,adminId,oldPsw,newPsw);

        BaseRequest<ChangePasswordPostModel> request = new BaseRequest<>(postModel,"");
        return ApiClient.callAdviser(baseUrl,"adviser", "changePassword",request, Object.class);
    }


    public Observable<AHCBaseResponse<GetIndexNumResModel>> getIndexNum(String adviserId, String adminId) {
        GetIndexNumPostModel postModel = new GetIndexNumPostModel(adviserId,adminId);

        BaseRequest<GetIndexNumPostModel> request = new BaseRequest<>(postModel,"");
        return ApiClient.callAdviser(baseUrl,"indexInfo","getIndexNum",request, GetIndexNumResModel.class);
    }

    public Observable<AHCBaseResponse<GetAccountExpiredListResModel>> getAccountExpiredList(String adviserId, String adminId, int pageIndex, int pageSize) {
        GetAccountExpiredListPostModel postModel = new GetAccountExpiredListPostModel(adviserId,adminId,pageIndex,pageSize);

        BaseRequest<GetAccountExpiredListPostModel> request = new BaseRequest<>(postModel,"");
        return ApiClient.callAdviser(baseUrl,"indexInfo","getAccountExpiredList",request, GetAccountExpiredListResModel.class);
    }

    /**
     * The ip is sent along with the ids; this method does not touch AdviserPrefs, so stored
     * session values stay as they are.
     */
    public Observable<AHCBaseResponse<Object>> logout(String adviserId, String adminId, String ip) {
        LogoutPostModel postModel = new LogoutPostModel(adviserId,adminId,ip);

        BaseRequest<LogoutPostModel> request = new BaseRequest<>(postModel,"");
        return ApiClient.callAdviser(baseUrl,"adviser","logout",request, Object.class);
    }

    public Observable<AHCBaseResponse<GetToDoIndexNumResModel>> getToDoIndexNum(String adviserId, String adminId) {
        GetToDoIndexNumPostModel postModel = new GetToDoIndexNumPostModel(adviserId,adminId);

        BaseRequest<GetToDoIndexNumPostModel> request = new BaseRequest<>(postModel,"");
        return ApiClient.callAdviser(baseUrl,"indexInfo","getToDoIndexNum",request, GetToDoIndexNumResModel.class);
    }
}
