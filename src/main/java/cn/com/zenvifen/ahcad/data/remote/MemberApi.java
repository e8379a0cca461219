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

    /**
     * Shared by every caller; only the first call to getInstance sets its context and baseUrl.
     */
    private static MemberApi instance = null;
    private Context context;
    private String baseUrl;

    public MemberApi(Context context) {
        this.context = context;
    }

    /**
     * Lazy singleton with no locking: the context and baseUrl of later calls are ignored, so a
     * different baseUrl never takes effect.
     */
    public static MemberApi getInstance(Context context, String baseUrl) {
        if (instance == null) {
            instance = new MemberApi(context);
            instance.baseUrl = baseUrl;
        }
        return instance;
    }


    /**
     * The member, addMember, list, feedback and bank card calls go through callAdviser under the
     * "member" module; wallet, bill and card default/delete calls use callMobile under "user".
     */
    public Observable<AHCBaseResponse<GetMemberDetailResModel>> getMemberDetail(String memberId) {
        GetMemberDetailPostModel aPostModel = new GetMemberDetailPostModel(memberId);
        // Every request is wrapped in a BaseRequest with an empty second argument.
        BaseRequest request = new BaseRequest<GetMemberDetailPostModel>(aPostModel, "");
        return ApiClient.callAdviser(baseUrl, "member", "getMemberDetail", request, GetMemberDetailResModel.class);
    }


    /**
     * pageIndex and pageSize are passed through as given; no range check is made here.
     */
    public Observable<AHCBaseResponse<GetBillInfoListNewResModel>> getBillInfoListNew(String userId, int type, int pageIndex, int pageSize, String startTime, String endTime, int status) {
        GetBillInfoListNewPostModel aPostModel = new GetBillInfoListNewPostModel(userId, type, pageIndex, pageSize, startTime, endTime, status);
        BaseRequest request = new BaseRequest<GetBillInfoListNewPostModel>(aPostModel, "");
        return ApiClient.callMobile(baseUrl, "user", "getBillInfoListNew", request, GetBillInfoListNewResModel.class);
    }


    public Observable<AHCBaseResponse<Object>> setDefaultCard(String userId, String cardId) {
        SetDefaultCardPostModel aPostModel = new SetDefaultCardPostModel(userId, cardId);
        BaseRequest request = new BaseRequest<SetDefaultCardPostModel>(aPostModel, "");
        return ApiClient.callMobile(baseUrl, "user", "setDefaultCard", request, Object.class);
    }


    public Observable<AHCBaseResponse<AddMemberResModel>> addMember(String memberName, String mobile, int gender, String idCard, String postalcode, String birthday, String nation, String province, String city, String address, String remark, String sourceCode, String companyName, String job) {
        AddMemberPostModel aPostModel = new AddMemberPostModel(memberName, mobile, gender, idCard, postalcode, birthday, nation, province, city, address, remark, sourceCode, companyName, job);
        BaseRequest request = new BaseRequest<AddMemberPostModel>(aPostModel, "");
        return ApiClient.callAdviser(baseUrl, "member", "addMember", request, AddMemberResModel.class);
    }


    /**
     * The post model takes pageIndex first, in a different order from this method's parameters.
     */
    public Observable<AHCBaseResponse<GetFeedbackListResModel>> getFeedbackList(String accountId, String memberId, String pageIndex) {
        // pageIndex is a String here, unlike the int paging in the other list calls.
        GetFeedbackListPostModel aPostModel = new GetFeedbackListPostModel(pageIndex, accountId, memberId);
        BaseRequest request = new BaseRequest<GetFeedbackListPostModel>(aPostModel, "");
        return ApiClient.callAdviser(baseUrl, "member", "getFeedbackList", request, GetFeedbackListResModel.class);
    }


    public Observable<AHCBaseResponse<GetMemberAccountListResModel>> getMemberAccountList(String memberId, String startTime, String endTime, int type, int pageIndex, int pageSize) {
        GetMemberAccountListPostModel aPostModel = new GetMemberAccountListPostModel(memberId, startTime, endTime, type, pageIndex, pageSize);
        BaseRequest request = new BaseRequest<GetMemberAccountListPostModel>(aPostModel, "");
        return ApiClient.callAdviser(baseUrl, "member", "getMemberAccountList", request, GetMemberAccountListResModel.class);
    }


    public Observable<AHCBaseResponse<GetMemberListResModel>> getMemberList(String accountId, String keyword, String startTime, String endTime, int pageIndex, int pageSize) {
        GetMemberListPostModel aPostModel = new GetMemberListPostModel(accountId, keyword, startTime, endTime, pageIndex, pageSize);
        BaseRequest request = new BaseRequest<GetMemberListPostModel>(aPostModel, "");
        return ApiClient.callAdviser(baseUrl, "member", "getMemberList", request, GetMemberListResModel.class);
    }


    public Observable<AHCBaseResponse<Object>> addBankCard(String memberId, String cardholderName, String bankName, String cardNumber, String mobile) {
        AddBankCardPostModel aPostModel = new AddBankCardPostModel(memberId, cardholderName, bankName, cardNumber, mobile);
        BaseRequest request = new BaseRequest<AddBankCardPostModel>(aPostModel, "");
        return ApiClient.callAdviser(baseUrl, "member", "addBankCard", request, Object.class);
    }


    /**
     * Success carries no typed body, so the model class is Object.
     */
    public Observable<AHCBaseResponse<Object>> updateMemberInfo(String memberId, String memberName, String mobile, String idCard,
                                                                String postalcode, int gender, String birthday, String nation,
                                                                String province, String city, String address, String remark,
                                                                String sourceCode, String companyName, String job) {
        // The model receives job before sourceCode and companyName, an order different from this
        // method's parameters.
        UpdateMemberInfoPostModel aPostModel = new UpdateMemberInfoPostModel(memberId, memberName, mobile, idCard, postalcode, gender,
                birthday, nation, province, city, address, remark, job, sourceCode, companyName);
        BaseRequest request = new BaseRequest<UpdateMemberInfoPostModel>(aPostModel, "");
        return ApiClient.callAdviser(baseUrl, "member", "updateMemberInfo", request, Object.class);
    }


    /**
     * Fetches by memberId over the adviser path, while setDefaultCard and deleteCard take a userId
     * over the mobile path.
     */
    public Observable<AHCBaseResponse<GetBankCardListResModel>> getBankCardList(String memberId) {
        GetBankCardListPostModel aPostModel = new GetBankCardListPostModel(memberId);
        BaseRequest request = new BaseRequest<GetBankCardListPostModel>(aPostModel, "");
        return ApiClient.callAdviser(baseUrl, "member", "getBankCardList", request, GetBankCardListResModel.class);
    }


    public Observable<AHCBaseResponse<Object>> deleteCard(String userId, String cardId) {
        DeleteCardPostModel aPostModel = new DeleteCardPostModel(userId, cardId);
        BaseRequest request = new BaseRequest<DeleteCardPostModel>(aPostModel, "");
        return ApiClient.callMobile(baseUrl, "user", "deleteCard", request, Object.class);
    }


    public Observable<AHCBaseResponse<SubmitFeedbackResModel>> submitFeedback(String accountId, String subject, String description, String phone, String memberId) {
        SubmitFeedbackPostModel aPostModel = new SubmitFeedbackPostModel(accountId, subject, description, phone, memberId);
        BaseRequest request = new BaseRequest<SubmitFeedbackPostModel>(aPostModel, "");
        return ApiClient.callAdviser(baseUrl, "member", "submitFeedback", request, SubmitFeedbackResModel.class);
    }


    public Observable<AHCBaseResponse<GetWalletInfoResModel>> getWalletInfo(String userId) {
        GetWalletInfoPostModel aPostModel = new GetWalletInfoPostModel(userId);
        BaseRequest request = new BaseRequest<GetWalletInfoPostModel>(aPostModel, "");
        return ApiClient.callMobile(baseUrl, "user", "getWalletInfo", request, GetWalletInfoResModel.class);
    }


    public Observable<AHCBaseResponse<GetBillInfoDetailNewResModel>> getBillInfoDetailNew(String billId) {
        GetBillInfoDetailNewPostModel aPostModel = new GetBillInfoDetailNewPostModel(billId);
        BaseRequest request = new BaseRequest<GetBillInfoDetailNewPostModel>(aPostModel, "");
        return ApiClient.callMobile(baseUrl, "user", "getBillInfoDetailNew", request, GetBillInfoDetailNewResModel.class);
    }

}
