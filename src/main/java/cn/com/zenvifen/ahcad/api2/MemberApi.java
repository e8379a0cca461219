package cn.com.zenvifen.ahcad.api2;

import io.reactivex.Observable;

import cn.com.zenvifen.ahcad.data.local.AdviserPrefs;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.member.AddMemberResModel;
import cn.com.zenvifen.ahcad.model.member.GetBankCardListResModel;
import cn.com.zenvifen.ahcad.model.member.GetBillInfoDetailNewResModel;
import cn.com.zenvifen.ahcad.model.member.GetBillInfoListNewResModel;
import cn.com.zenvifen.ahcad.model.member.GetFeedbackListResModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberAccountListResModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberDetailResModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberListResModel;
import cn.com.zenvifen.ahcad.model.member.GetWalletInfoResModel;
import cn.com.zenvifen.ahcad.model.member.SubmitFeedbackResModel;

/**
 * 客户
 */

public class MemberApi {

    private MemberApi(AdviserPrefs localStore, cn.com.zenvifen.ahcad.data.remote.MemberApi service) {
        this.memberService = service;
        this.localStore = localStore;
    }

    private static MemberApi instance;

    private cn.com.zenvifen.ahcad.data.remote.MemberApi memberService;
    private AdviserPrefs localStore;

    public static MemberApi getInstance(AdviserPrefs localStore, cn.com.zenvifen.ahcad.data.remote.MemberApi service) {
        if (instance == null) {
            instance = new MemberApi(localStore, service);
        }
        return instance;
    }

    /**
     * 客户详情
     *
     * @param userId 会员id
     */
    public Observable<AHCBaseResponse<GetMemberDetailResModel>> getMemberDetail(
            String userId) {
        // Member lookups by userId send no adviser ids.
        return memberService.getMemberDetail(userId);
    }

    /**
     * 获取客户列表
     *
     * @param key       查询关键字
     * @param userTypes 会员类型
     * @param pageSize  页大小
     * @param pageNum   第几页
     */
    public Observable<AHCBaseResponse<GetMemberListResModel>> getMemberList(
            String key, String userTypes, int pageSize, int pageNum) {
        // The list is scoped to the stored adviser and admin. key and userTypes filter within it.
        return memberService.getMemberList(localStore.getAdviserId(), localStore.getAdminId(), key, userTypes, pageSize, pageNum);
    }

    /**
     * 新增用户
     *
     * @param userName   用户姓名
     * @param userPhone  手机号码
     * @param userSex    性别
     * @param userTime   出生年月日
     * @param userEmail  电子邮件
     * @param userType   类型
     * @param idType     证件类型(如 身份证)
     * @param cardNumber 证件编号
     * @param address    地址
     * @param info       备注
     * @param occupation 职业
     * @param native2    籍贯
     */
    public Observable<AHCBaseResponse<AddMemberResModel>> addMember(
            String userName, String userPhone, int userSex, String userTime,
            String userEmail, String userType, String idType, String cardNumber,
            String address, String info, String occupation, String native2) {
        // The stored ids are appended after all the member fields, matching the service order.
        return memberService.addMember(userName, userPhone, userSex, userTime,
                userEmail, userType, idType, cardNumber, address, info, occupation,
                native2, localStore.getAdviserId(), localStore.getAdminId());
    }

    /**
     * 用户编辑
     *
     * @param userId     用户id
     * @param userName   用户姓名
     * @param userPhone  手机号码
     * @param userSex    性别
     * @param userTime   出生年月日
     * @param userEmail  电子邮件
     * @param userType   类型
     * @param idType     证件类型(如 身份证)
     * @param cardNumber 证件编号
     * @param address    地址
     * @param info       备注
     * @param occupation 职业
     * @param native2    籍贯
     */
    public Observable<AHCBaseResponse<Object>> updateMember(
            String userId, String userName, String userPhone,
            int userSex, String userTime, String userEmail, String userType, String idType,
            String cardNumber, String address, String info, String occupation, String native2) {
        // The service takes native2 before info and occupation. This differs from the parameter
        // order of this method, so keep the mapping when editing.
        return memberService.updateMemberInfo(localStore.getAdviserId(), localStore.getAdminId(), userId,
                userName, userPhone, userSex, userTime, userEmail, userType, idType, cardNumber, address,
                native2, info, occupation);
    }

    /**
     * 添加银行卡
     *
     * @param bankId      银行总行的id
     * @param truename    姓名
     * @param bankCard    银行卡号
     * @param subbankName 银行支行名称
     * @param userId      用户id
     */
    public Observable<AHCBaseResponse<Object>> addBankCard(String bankId, String truename, String bankCard,
                                                  String subbankName,
                                                  String userId) {
        // Forwarded unchanged. The bank card is tied to userId, not to the adviser.
        return memberService.addBankCard(bankId, truename, bankCard, subbankName,
                userId);
    }

    /**
     * 获取银行卡列表
     */
    public Observable<AHCBaseResponse<GetBankCardListResModel>> getBankCardList(
            String userId) {
        return memberService.getBankCardList(userId);
    }

    /**
     * 删除银行卡
     */
    public Observable<AHCBaseResponse<Object>> deleteBankCard(String userId, String cardId) {
        // Deleting delegates to deleteCard, with the user id first and the card id second.
        return memberService.deleteCard(userId, cardId);
    }

    public Observable<AHCBaseResponse<GetMemberAccountListResModel>> getMemberAccountList(
            String userId, int pageSize, int pageNum, int sort) {
        // userId comes before the stored ids here. The sort value is forwarded unchanged.
        return memberService.getMemberAccountList(userId, localStore.getAdviserId(), localStore.getAdminId(), pageSize, pageNum, sort);
    }

    public Observable<AHCBaseResponse<GetBillInfoDetailNewResModel>> getBillInfoDetailNew(String acountId) {
        return memberService.getBillInfoDetailNew(acountId);
    }

    public Observable<AHCBaseResponse<GetWalletInfoResModel>> getWalletInfo(String userId) {
        return memberService.getWalletInfo(userId);
    }

    public Observable<AHCBaseResponse<GetBillInfoListNewResModel>> getBillInfoListNew(
            String userId, int paytype, int pageSize, int pageNum, String startDate,
            String endDate, int parentType) {
        // Sends no adviser ids. Filtering is by user, pay type, parent type and date range.
        return memberService.getBillInfoListNew(userId, paytype, pageSize, pageNum, startDate, endDate, parentType);
    }

    /**
     * 获取意见反馈列表
     *
     * @param userType 用户类型
     */
    public Observable<AHCBaseResponse<GetFeedbackListResModel>> getFeedbackList(
            String userType) {
        return memberService.getFeedbackList(localStore.getAdviserId(), localStore.getAdminId(), userType);
    }

    /**
     * 意见反馈
     *
     * @param content 内容
     * @param contact 是否联系
     * @param userId  用户id
     */
    public Observable<AHCBaseResponse<SubmitFeedbackResModel>> submitFeedback(
            String content, String contact, String userId) {
        // The stored adviser and admin ids are sent ahead of the feedback content and the member
        // id.
        return memberService.submitFeedback(localStore.getAdviserId(), localStore.getAdminId(), content, contact, userId);
    }

    /**
     * 设置默认银行卡
     */
    public Observable<AHCBaseResponse<Object>> setMemberPassword(String password, String leaseId) {
        // This delegates to setDefaultCard, passing the password and the leaseId.
        return memberService.setDefaultCard(password, leaseId);
    }
}
