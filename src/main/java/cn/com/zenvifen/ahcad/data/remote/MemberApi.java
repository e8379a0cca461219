/*
 * Builds member, bank-card, bill, wallet and feedback requests for one server. Each method packs
 * its arguments into a post model, wraps it in a BaseRequest with an empty second argument, and
 * hands it to ApiClient. Some calls go through callAdviser under the "member" module. The rest
 * (bills, wallet, setting the default card and deleting cards) go through callMobile under "user".
 * The returned Observable emits the typed response, or fails with an ApiException when the server
 * reports failure; under the Retrofit RxJava adapter nothing is sent until it is subscribed.
 */
package cn.com.zenvifen.ahcad.data.remote;

import android.content.Context;

import io.reactivex.Observable;

import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.BaseRequest;
import cn.com.zenvifen.ahcad.model.member.AddBankCardPostModel;
import cn.com.zenvifen.ahcad.model.member.AddMemberPostModel;
import cn.com.zenvifen.ahcad.model.member.AddMemberResModel;
import cn.com.zenvifen.ahcad.model.member.DeleteCardPostModel;
import cn.com.zenvifen.ahcad.model.member.GetBankCardListPostModel;
import cn.com.zenvifen.ahcad.model.member.GetBankCardListResModel;
import cn.com.zenvifen.ahcad.model.member.GetBillInfoDetailNewPostModel;
import cn.com.zenvifen.ahcad.model.member.GetBillInfoDetailNewResModel;
import cn.com.zenvifen.ahcad.model.member.GetBillInfoListNewPostModel;
import cn.com.zenvifen.ahcad.model.member.GetBillInfoListNewResModel;
import cn.com.zenvifen.ahcad.model.member.GetFeedbackListPostModel;
import cn.com.zenvifen.ahcad.model.member.GetFeedbackListResModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberAccountListPostModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberAccountListResModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberDetailPostModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberDetailResModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberListPostModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberListResModel;
import cn.com.zenvifen.ahcad.model.member.GetWalletInfoPostModel;
import cn.com.zenvifen.ahcad.model.member.GetWalletInfoResModel;
import cn.com.zenvifen.ahcad.model.member.SetDefaultCardPostModel;
import cn.com.zenvifen.ahcad.model.member.SubmitFeedbackPostModel;
import cn.com.zenvifen.ahcad.model.member.SubmitFeedbackResModel;
import cn.com.zenvifen.ahcad.model.member.UpdateMemberInfoPostModel;
import cn.com.zenvifen.ahcad.network.ApiClient;

public class MemberApi {

    private static MemberApi instance = null;
    private Context context;
    /**
     * Only getInstance assigns this, and every request method passes it to ApiClient as the server
     * root, so instances built with the public constructor alone leave it null.
     */
    private String baseUrl;

    public MemberApi(Context context) {
        this.context = context;
    }

    /**
     * Lazily creates the shared instance and keeps the context and baseUrl of the first call only;
     * a later call with another URL still returns the instance pointing at the first one.
     */
    public static MemberApi getInstance(Context context, String baseUrl) {
        if (instance == null) {
            instance = new MemberApi(context);
            instance.baseUrl = baseUrl;
        }
        return instance;
    }


    /**
     * Sends memberId in a GetMemberDetailPostModel to POST /adviserMobile/member/getMemberDetail
     * and asks for the payload as GetMemberDetailResModel.
     */
    public Observable<AHCBaseResponse<GetMemberDetailResModel>> getMemberDetail(String memberId) {
        GetMemberDetailPostModel aPostModel = new GetMemberDetailPostModel(memberId);
        BaseRequest request = new BaseRequest<GetMemberDetailPostModel>(aPostModel, "");
        return ApiClient.callAdviser(baseUrl, "member", "getMemberDetail", request, GetMemberDetailResModel.class);
    }


    /**
     * Forwards all seven arguments, in the same order, to POST /mobile/user/getBillInfoListNew;
     * nothing here checks the paging values or the date strings, so the server receives them
     * exactly as given.
     */
    public Observable<AHCBaseResponse<GetBillInfoListNewResModel>> getBillInfoListNew(String userId, int type, int pageIndex, int pageSize, String startDate, String endDate, int inOutType) {
        GetBillInfoListNewPostModel aPostModel = new GetBillInfoListNewPostModel(userId, type, pageIndex, pageSize, startDate, endDate, inOutType);
        BaseRequest request = new BaseRequest<GetBillInfoListNewPostModel>(aPostModel, "");
        return ApiClient.callMobile(baseUrl, "user", "getBillInfoListNew", request, GetBillInfoListNewResModel.class);
    }


    /**
     * Posts userId and cardId to /mobile/user/setDefaultCard with Object as the result type, so no
     * dedicated response model is requested.
     */
    public Observable<AHCBaseResponse<Object>> setDefaultCard(String userId, String cardId) {
        SetDefaultCardPostModel aPostModel = new SetDefaultCardPostModel(userId, cardId);
        BaseRequest request = new BaseRequest<SetDefaultCardPostModel>(aPostModel, "");
        return ApiClient.callMobile(baseUrl, "user", "setDefaultCard", request, Object.class);
    }


    /**
     * Passes all fourteen arguments to AddMemberPostModel in the declared order and posts to
     * /adviserMobile/member/addMember; the reply payload is read as AddMemberResModel.
     */
    public Observable<AHCBaseResponse<AddMemberResModel>> addMember(String realName, String telephone, int userArea, String address, String certificate, String zipCode, String remark, String mallNum, String phone, String certificateTypeId, String sex, String birthday, String adviserId, String adminId) {
        AddMemberPostModel aPostModel = new AddMemberPostModel(realName, telephone, userArea, address, certificate, zipCode, remark, mallNum, phone, certificateTypeId, sex, birthday, adviserId, adminId);
        BaseRequest request = new BaseRequest<AddMemberPostModel>(aPostModel, "");
        return ApiClient.callAdviser(baseUrl, "member", "addMember", request, AddMemberResModel.class);
    }


    /**
     * The post model takes userId first, in a different order from this method's parameters.
     */
    public Observable<AHCBaseResponse<GetFeedbackListResModel>> getFeedbackList(String adviserId, String adminId, String userId) {
        GetFeedbackListPostModel aPostModel = new GetFeedbackListPostModel(userId, adviserId, adminId);
        BaseRequest request = new BaseRequest<GetFeedbackListPostModel>(aPostModel, "");
        // Posts to /adviserMobile/member/getFeedbackList; for example getFeedbackList("a1", "m1",
        // "u1") builds a model holding "u1" first, then "a1" and "m1".
        return ApiClient.callAdviser(baseUrl, "member", "getFeedbackList", request, GetFeedbackListResModel.class);
    }


    /**
     * Forwards the six arguments in order to /adviserMobile/member/getMemberAccountList;
     * accountType, pageIndex and pageSize are not checked here.
     */
    public Observable<AHCBaseResponse<GetMemberAccountListResModel>> getMemberAccountList(String userId, String adviserId, String adminId, int accountType, int pageIndex, int pageSize) {
        GetMemberAccountListPostModel aPostModel = new GetMemberAccountListPostModel(userId, adviserId, adminId, accountType, pageIndex, pageSize);
        BaseRequest request = new BaseRequest<GetMemberAccountListPostModel>(aPostModel, "");
        return ApiClient.callAdviser(baseUrl, "member", "getMemberAccountList", request, GetMemberAccountListResModel.class);
    }


    /**
     * Same pattern for /adviserMobile/member/getMemberList; nothing here inspects keywords or the
     * paging values before they are sent.
     */
    public Observable<AHCBaseResponse<GetMemberListResModel>> getMemberList(String adviserId, String adminId, String userTypeId, String keywords, int pageIndex, int pageSize) {
        GetMemberListPostModel aPostModel = new GetMemberListPostModel(adviserId, adminId, userTypeId, keywords, pageIndex, pageSize);
        BaseRequest request = new BaseRequest<GetMemberListPostModel>(aPostModel, "");
        return ApiClient.callAdviser(baseUrl, "member", "getMemberList", request, GetMemberListResModel.class);
    }


    /**
     * Card number, bank name, phone and holder name go to /adviserMobile/member/addBankCard on the
     * adviser route, unlike setDefaultCard and deleteCard, which use /mobile/user.
     */
    public Observable<AHCBaseResponse<Object>> addBankCard(String userId, String bankCardNo, String bankName, String leftTelephone, String realName) {
        AddBankCardPostModel aPostModel = new AddBankCardPostModel(userId, bankCardNo, bankName, leftTelephone, realName);
        BaseRequest request = new BaseRequest<AddBankCardPostModel>(aPostModel, "");
        return ApiClient.callAdviser(baseUrl, "member", "addBankCard", request, Object.class);
    }


    /**
     * Posts fifteen values to /adviserMobile/member/updateMemberInfo with Object as the result
     * type; all but userArea are Strings, so a misplaced argument in the constructor call below
     * still compiles and must be caught by checking it against the model's parameter order.
     */
    public Observable<AHCBaseResponse<Object>> updateMemberInfo(String adviserId, String adminId, String userId, String realName,
                                                                String telephone, int userArea, String address, String certificateTypeId,
                                                                String certificate, String sex, String birthday, String zipCode,
                                                                String phone, String remark, String mallNum) {
        // The model receives mallNum before phone and remark, an order different from this
        // method's parameters.
        UpdateMemberInfoPostModel aPostModel = new UpdateMemberInfoPostModel(adviserId, adminId, userId, realName, telephone, userArea,
                address, certificateTypeId, certificate, sex, birthday, zipCode, mallNum, phone, remark);
        BaseRequest request = new BaseRequest<UpdateMemberInfoPostModel>(aPostModel, "");
        return ApiClient.callAdviser(baseUrl, "member", "updateMemberInfo", request, Object.class);
    }


    /**
     * memberId goes to /adviserMobile/member/getBankCardList, and the list comes back as
     * GetBankCardListResModel.
     */
    public Observable<AHCBaseResponse<GetBankCardListResModel>> getBankCardList(String memberId) {
        GetBankCardListPostModel aPostModel = new GetBankCardListPostModel(memberId);
        BaseRequest request = new BaseRequest<GetBankCardListPostModel>(aPostModel, "");
        return ApiClient.callAdviser(baseUrl, "member", "getBankCardList", request, GetBankCardListResModel.class);
    }


    /**
     * Counterpart of setDefaultCard on /mobile/user/deleteCard, taking the same userId and cardId
     * pair and returning an Object-typed response.
     */
    public Observable<AHCBaseResponse<Object>> deleteCard(String userId, String cardId) {
        DeleteCardPostModel aPostModel = new DeleteCardPostModel(userId, cardId);
        BaseRequest request = new BaseRequest<DeleteCardPostModel>(aPostModel, "");
        return ApiClient.callMobile(baseUrl, "user", "deleteCard", request, Object.class);
    }


    /**
     * Posts the three ids with the error and correction texts to
     * /adviserMobile/member/submitFeedback; the constructor receives them in the same order as the
     * parameters.
     */
    public Observable<AHCBaseResponse<SubmitFeedbackResModel>> submitFeedback(String adviserId, String adminId, String userId, String errorInfo, String correctInfo) {
        SubmitFeedbackPostModel aPostModel = new SubmitFeedbackPostModel(adviserId, adminId, userId, errorInfo, correctInfo);
        BaseRequest request = new BaseRequest<SubmitFeedbackPostModel>(aPostModel, "");
        return ApiClient.callAdviser(baseUrl, "member", "submitFeedback", request, SubmitFeedbackResModel.class);
    }


    /**
     * Wallet lookup for userId through /mobile/user/getWalletInfo.
     */
    public Observable<AHCBaseResponse<GetWalletInfoResModel>> getWalletInfo(String userId) {
        GetWalletInfoPostModel aPostModel = new GetWalletInfoPostModel(userId);
        BaseRequest request = new BaseRequest<GetWalletInfoPostModel>(aPostModel, "");
        return ApiClient.callMobile(baseUrl, "user", "getWalletInfo", request, GetWalletInfoResModel.class);
    }


    /**
     * Fetches one bill by tradeId from /mobile/user/getBillInfoDetailNew.
     */
    public Observable<AHCBaseResponse<GetBillInfoDetailNewResModel>> getBillInfoDetailNew(String tradeId) {
        GetBillInfoDetailNewPostModel aPostModel = new GetBillInfoDetailNewPostModel(tradeId);
        BaseRequest request = new BaseRequest<GetBillInfoDetailNewPostModel>(aPostModel, "");
        return ApiClient.callMobile(baseUrl, "user", "getBillInfoDetailNew", request, GetBillInfoDetailNewResModel.class);
    }

}
