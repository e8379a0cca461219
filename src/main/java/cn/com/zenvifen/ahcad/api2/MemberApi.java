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
     * @param userTypeId 用户类型id
     * @param keywords   搜索关键字
     * @param pageIndex  第几页
     * @param pageSize   每页数量
     */
    public Observable<AHCBaseResponse<GetMemberListResModel>> getMemberList(
            String userTypeId, String keywords, int pageIndex, int pageSize) {
        // The list is scoped to the stored adviser and admin. userTypeId and keywords filter within
        // it.
        return memberService.getMemberList(localStore.getAdviserId(), localStore.getAdminId(), userTypeId, keywords, pageIndex, pageSize);
    }

    /**
     * 新增用户
     *
     * @param realName          姓名
     * @param telephone         手机号
     * @param userArea          地区id
     * @param address           地址
     * @param certificate       证件号
     * @param zipCode           邮编
     * @param remark            备注
     * @param mallNum           商场号
     * @param phone             电话
     * @param certificateTypeId 证件类型id
     * @param sex               性别（不限：0，男：1，女：2）
     * @param birthday          生日
     */
    public Observable<AHCBaseResponse<AddMemberResModel>> addMember(
            String realName, String telephone, int userArea, String address,
            String certificate, String zipCode, String remark, String mallNum,
            String phone, String certificateTypeId, String sex, String birthday) {
        // The stored ids are appended after all the member fields, matching the service order.
        return memberService.addMember(realName, telephone, userArea, address,
                certificate, zipCode, remark, mallNum, phone, certificateTypeId, sex,
                birthday, localStore.getAdviserId(), localStore.getAdminId());
    }

    /**
     * 用户编辑
     *
     * @param userId            用户id
     * @param realName          姓名
     * @param telephone         手机号
     * @param userArea          地区id
     * @param address           地址
     * @param certificateTypeId 证件类型id
     * @param certificate       证件号
     * @param sex               性别（不限：0，男：1，女：2）
     * @param birthday          生日
     * @param zipCode           邮编
     * @param remark            备注
     * @param mallNum           商场号
     * @param phone             电话
     */
    public Observable<AHCBaseResponse<Object>> updateMember(
            String userId, String realName, String telephone,
            int userArea, String address, String certificateTypeId, String certificate, String sex,
            String birthday, String zipCode, String remark, String mallNum, String phone) {
        // The service takes phone before remark and mallNum. This differs from the parameter
        // order of this method, so keep the mapping when editing.
        return memberService.updateMemberInfo(localStore.getAdviserId(), localStore.getAdminId(), userId,
                realName, telephone, userArea, address, certificateTypeId, certificate, sex, birthday, zipCode,
                phone, remark, mallNum);
    }

    /**
     * 添加银行卡
     *
     * @param userId        用户id
     * @param bankCardNo    卡号
     * @param bankName      银行名称
     * @param leftTelephone 电话
     * @param realName      卡主名字
     */
    public Observable<AHCBaseResponse<Object>> addBankCard(String userId, String bankCardNo, String bankName,
                                                  String leftTelephone,
                                                  String realName) {
        // Forwarded unchanged. The bank card is tied to userId, not to the adviser.
        return memberService.addBankCard(userId, bankCardNo, bankName, leftTelephone,
                realName);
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
            String userId, int accountType, int pageIndex, int pageSize) {
        // userId comes before the stored ids here. The account type is forwarded unchanged.
        return memberService.getMemberAccountList(userId, localStore.getAdviserId(), localStore.getAdminId(), accountType, pageIndex, pageSize);
    }

    public Observable<AHCBaseResponse<GetBillInfoDetailNewResModel>> getBillInfoDetailNew(String tradeId) {
        return memberService.getBillInfoDetailNew(tradeId);
    }

    public Observable<AHCBaseResponse<GetWalletInfoResModel>> getWalletInfo(String userId) {
        return memberService.getWalletInfo(userId);
    }

    public Observable<AHCBaseResponse<GetBillInfoListNewResModel>> getBillInfoListNew(
            String userId, int type, int pageIndex, int pageSize, String startDate,
            String endDate, int inOutType) {
        // Sends no adviser ids. Filtering is by user, type, in/out type and date range.
        return memberService.getBillInfoListNew(userId, type, pageIndex, pageSize, startDate, endDate, inOutType);
    }

    /**
     * 获取意见反馈列表
     *
     * @param userId 用户id
     */
    public Observable<AHCBaseResponse<GetFeedbackListResModel>> getFeedbackList(
            String userId) {
        return memberService.getFeedbackList(localStore.getAdviserId(), localStore.getAdminId(), userId);
    }

    /**
     * 意见反馈
     *
     * @param userId      用户id
     * @param errorInfo   错误信息
     * @param correctInfo 建议
     */
    public Observable<AHCBaseResponse<SubmitFeedbackResModel>> submitFeedback(
            String userId, String errorInfo, String correctInfo) {
        // The stored adviser and admin ids are sent ahead of the user id and the feedback text.
        return memberService.submitFeedback(localStore.getAdviserId(), localStore.getAdminId(), userId, errorInfo, correctInfo);
    }

    /**
     * 设置默认银行卡
     */
    public Observable<AHCBaseResponse<Object>> setMemberPassword(String userId, String cardId) {
        // This delegates to setDefaultCard, passing the user id and the card id.
        return memberService.setDefaultCard(userId, cardId);
    }
}
