package cn.com.zenvifen.ahcad.api2;

import io.reactivex.Observable;

import cn.com.zenvifen.ahcad.data.local.AdviserPrefs;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.contract.GetContractDetailInfoResModel;
import cn.com.zenvifen.ahcad.model.contract.GetContractDetailResModel;
import cn.com.zenvifen.ahcad.model.contract.GetContractListResModel;
import cn.com.zenvifen.ahcad.model.contract.GetNewestContractNumResModel;
import cn.com.zenvifen.ahcad.model.contract.GetRenewalContractListResModel;
import cn.com.zenvifen.ahcad.model.contract.GetRentContractDetailResModel;
import cn.com.zenvifen.ahcad.model.contract.GetTodoContractListResModel;
import cn.com.zenvifen.ahcad.model.contract.GetUserContractResModel;
import cn.com.zenvifen.ahcad.model.contract.GetUserEcontractResModel;
import cn.com.zenvifen.ahcad.model.contract.RebateRemindModel;
import cn.com.zenvifen.ahcad.model.member.BankCardModel;

import java.util.List;

/**
 * 合同相关api
 */

public class ContractApi {

    /**
     * Every call returns the service's response stream directly. Nothing is cached in prefs here.
     */
    private ContractApi(AdviserPrefs localStore, cn.com.zenvifen.ahcad.data.remote.ContractApi service) {
        this.contractService = service;
        this.localStore = localStore;
    }

    private static ContractApi instance;

    private cn.com.zenvifen.ahcad.data.remote.ContractApi contractService;
    private AdviserPrefs localStore;

    /**
     * Only the first call constructs the instance. Later prefs or service arguments are discarded.
     */
    public static ContractApi getInstance(AdviserPrefs localStore, cn.com.zenvifen.ahcad.data.remote.ContractApi service) {
        if (instance == null) {
            instance = new ContractApi(localStore, service);
        }
        return instance;
    }

    /**
     * 获取待签约合同列表
     *
     * @param pageIndex 第几页
     * @param pageSize  页大小
     */
    public Observable<AHCBaseResponse<GetTodoContractListResModel>> getTodoContractList(int pageIndex, int pageSize) {
        // The adviser and admin ids are read from prefs on each call, so a later login changes
        // which list is returned.
        return contractService.getTodoContractList(localStore.getAdviserId(), localStore.getAdminId(), pageIndex, pageSize);
    }

    /**
     * 确定用户电子合同或房策
     *
     * @param contractId 合同id
     * @param sign       sign 值（调用方传入会员id）
     */
    public Observable<AHCBaseResponse<Object>> confirmContract(String contractId, String sign) {
        // This delegates to updateUserEcontract. No adviser ids are sent, only the contract id and
        // the sign value.
        return contractService.updateUserEcontract(contractId, sign);
    }

    /**
     * 删除合同
     *
     * @param contractTypeId 合同分类id
     * @param contractId     合同id
     */
    public Observable<AHCBaseResponse<Object>> cancelContract(int contractTypeId, String contractId) {
        return contractService.deleteContract(localStore.getAdviserId(), localStore.getAdminId(), contractTypeId, contractId);
    }

    /**
     * 获取最新合同通知
     *
     * @param dataNum 日期（调用方传入当天日期）
     */
    public Observable<AHCBaseResponse<GetNewestContractNumResModel>> getNewestContractNum(String dataNum) {
        // Takes only dataNum. This call does not depend on the logged-in adviser.
        return contractService.getNewestContractNum(dataNum);
    }

    /**
     * 获取合同列表
     *
     * @param keywords    搜索关键字
     * @param status      合同状态
     * @param accountType 合同类型
     * @param pageIndex   第几页
     * @param pageSize    页大小
     */
    public Observable<AHCBaseResponse<GetContractListResModel>> getContractList(String keywords, int status, int accountType, int pageIndex, int pageSize) {
        // keywords narrow the list. status and accountType are forwarded unchanged.
        return contractService.getContractList(localStore.getAdviserId(), localStore.getAdminId(), keywords, status, accountType, pageIndex, pageSize);
    }

    /**
     * 获取续约合同列表
     *
     * @param pageIndex 第几页
     * @param pageSize  页大小
     */
    public Observable<AHCBaseResponse<GetRenewalContractListResModel>> getRenewalContractList(int pageIndex, int pageSize) {
        return contractService.getRenewalContractList(localStore.getAdviserId(), localStore.getAdminId(), pageIndex, pageSize);
    }

    /**
     * 新增合同
     *
     * @param userId             用户id
     * @param oldContractId      挂靠到的合同id，没有就传-1
     * @param contractTypeId     合同分类id
     * @param areaCode           地区
     * @param contractNum        合同号
     * @param years              年限
     * @param dateStart          开始日期（格式：0000-00-00）
     * @param dateEnd            结束日期（格式：0000-00-00）
     * @param allPoint           年化
     * @param investAmount       认购金额
     * @param remark             备注
     * @param imageUrlList       图片链接
     * @param bankCardModel      银行卡
     * @param rightsContractType 权益合同类型
     * @param allAmount          总认购
     * @param xianAmount         线下已返现
     * @param bankAmount         银行账户已认购
     * @param rebateXian         线下已返现备注
     * @param rebateAmount       高返佣 带单成本
     * @param mediumYearPoint    高返佣 正常年化
     * @param yearPoint          高返佣 普通会员年化
     * @param rebateRemindList   返点提醒时间
     * @param isXian             是否线下合同
     * @param payType            1：月返 2：季返 3：半年返 4：年返
     */
    public Observable<AHCBaseResponse<Object>> createContract(String userId, String oldContractId, int contractTypeId, int areaCode, String contractNum, String years,
                                                  String dateStart, String dateEnd, String allPoint, String investAmount, String remark, List<String> imageUrlList,
                                                  BankCardModel bankCardModel, String rightsContractType, double allAmount, double xianAmount, double bankAmount, String rebateXian, String rebateAmount,
                                                  String mediumYearPoint, String yearPoint, List<RebateRemindModel> rebateRemindList, int isXian, int payType) {
        // The service expects the adviser and admin ids before userId. The remaining arguments
        // keep the caller's order exactly, so reordering parameters here changes what the server
        // receives.
        return contractService.addContract(localStore.getAdviserId(), localStore.getAdminId(), userId, oldContractId, contractTypeId, areaCode, contractNum, years, dateStart,
                dateEnd, allPoint, investAmount, remark, imageUrlList, bankCardModel, rightsContractType, allAmount, xianAmount, bankAmount, rebateXian, rebateAmount, mediumYearPoint, yearPoint, rebateRemindList, isXian, payType);
    }

    /**
     * 新增续约合同
     *
     * @param userId             用户id
     * @param oldContractId      挂靠到的合同id，没有就传-1
     * @param contractTypeId     合同分类id
     * @param bankCardModel      银行卡
     * @param areaCode           地区
     * @param contractNum        合同号
     * @param rightsContractType 合同类别
     * @param dateStart          开始日期（格式：0000-00-00）
     * @param dateEnd            结束日期（格式：0000-00-00）
     * @param years              年限
     * @param investAmount       认购金额
     * @param rebateAmount       返点值
     * @param bankAmount         账户总余额
     * @param allAmount          总认购
     * @param yearPoint          返点率
     * @param floorRoom          门牌房号
     * @param acreage            建筑面积
     * @param remark             备注
     * @param imageUrlList       图片链接
     * @param rebateRemindList   返点提醒时间
     * @param rentYear           租客派发款年返比例
     * @param rentEndDate        租客派发终止日期(不填为无限期)
     * @param rentMoney          房款记录值
     * @param rentRoomCount      房款返点房间数值
     * @param rentRoomPercent    房款返点比例值
     * @param payType            1：月返 2：季返 3：半年返 4：年返
     */
    public Observable<AHCBaseResponse<Object>> createRenewalContract(String userId, String oldContractId, int contractTypeId, BankCardModel bankCardModel, int areaCode, String contractNum,
                                                            String rightsContractType, String dateStart, String dateEnd, String years, String investAmount,
                                                            String rebateAmount, double bankAmount, double allAmount, String yearPoint, String floorRoom, String acreage, String remark,
                                                            List<String> imageUrlList, List<RebateRemindModel> rebateRemindList, String rentYear,
                                                            String rentEndDate, String rentMoney, String rentRoomCount, String rentRoomPercent, int payType) {
        // Unlike createContract, the service takes userId before the adviser and admin ids. Keep this
        // order when editing.
        return contractService.addRentContract(userId, localStore.getAdviserId(), localStore.getAdminId(), oldContractId, contractTypeId, bankCardModel, areaCode, contractNum, rightsContractType, dateStart,
                dateEnd, years, investAmount, rebateAmount, bankAmount, allAmount, yearPoint, floorRoom, acreage, remark, imageUrlList, rebateRemindList, rentYear, rentEndDate, rentMoney, rentRoomCount, rentRoomPercent, payType);
    }

    /**
     * 合同详情
     *
     * @param contractId 合同id
     */
    public Observable<AHCBaseResponse<GetContractDetailResModel>> getContractDetail(String contractId) {
        // Detail and view calls send only the contract id, with no adviser ids.
        return contractService.getContractDetail(contractId);
    }

    /**
     * 合同编辑
     *
     * @param contractId         合同id
     * @param userId             用户id
     * @param contractTypeId     合同分类id
     * @param areaCode           地区
     * @param contractNum        合同号
     * @param years              年限
     * @param dateStart          开始日期（格式：0000-00-00）
     * @param dateEnd            结束日期（格式：0000-00-00）
     * @param allPoint           年化
     * @param investAmount       认购金额
     * @param remark             备注
     * @param imageUrlList       图片链接
     * @param bankCardModel      银行卡
     * @param rightsContractType 权益合同类型
     * @param allAmount          总认购
     * @param xianAmount         线下已返现
     * @param bankAmount         银行账户已认购
     * @param rebateXian         线下已返现备注
     * @param rebateAmount       高返佣 带单成本
     * @param mediumYearPoint    高返佣 正常年化
     * @param yearPoint          高返佣 普通会员年化
     * @param rebateRemindList   返点提醒时间
     * @param isXian             是否线下合同
     * @param payType            1：月返 2：季返 3：半年返 4：年返
     */
    public Observable<AHCBaseResponse<Object>> updateContract(String contractId, String userId, int contractTypeId, int areaCode, String contractNum, String years,
                                                     String dateStart, String dateEnd, String allPoint, String investAmount, String remark, List<String> imageUrlList,
                                                     BankCardModel bankCardModel, String rightsContractType, double allAmount, double xianAmount, double bankAmount, String rebateXian, String rebateAmount,
                                                     String mediumYearPoint, String yearPoint, List<RebateRemindModel> rebateRemindList, int isXian, int payType) {
        // contractId leads, then the stored ids, then userId and the remaining fields in
        // createContract's order.
        return contractService.updateContract(contractId, localStore.getAdviserId(), localStore.getAdminId(), userId, contractTypeId, areaCode, contractNum, years, dateStart,
                dateEnd, allPoint, investAmount, remark, imageUrlList, bankCardModel, rightsContractType, allAmount, xianAmount, bankAmount, rebateXian, rebateAmount, mediumYearPoint, yearPoint, rebateRemindList, isXian, payType);
    }

    /**
     * 续约合同编辑
     *
     * @param contractId         物业合同id
     * @param userId             用户id
     * @param contractTypeId     合同类型id
     * @param bankCardModel      签约人银行卡
     * @param areaCode           区域:省市区编号
     * @param contractNum        合同编号
     * @param rightsContractType 权益合同类型
     * @param dateStart          签约时间
     * @param dateEnd            到期时间
     * @param years              年限
     * @param investAmount       签约金额
     * @param rebateAmount       返点金额
     * @param bankAmount         银行最低存量金额
     * @param allAmount          账户预存款总金额
     * @param yearPoint          年点位
     * @param floorRoom          楼层与间层
     * @param acreage            面积
     * @param remark             其他描述
     * @param imageUrlList       图片列表
     * @param rebateRemindList   返点提醒列表
     * @param rentYear           租售年份
     * @param rentEndDate        租售到期日期
     * @param rentMoney          租金
     * @param rentRoomCount      可租房间数
     * @param rentRoomPercent    客控比例
     * @param payType            付款方式 0=月付，1=季付，2=半年付，3=年付，4=两年付，5=三年付
     */
    public Observable<AHCBaseResponse<Object>> updateRenewalContract(String contractId, String userId, int contractTypeId, BankCardModel bankCardModel, int areaCode, String contractNum,
                                                            String rightsContractType, String dateStart, String dateEnd, String years, String investAmount,
                                                            String rebateAmount, double bankAmount, double allAmount, String yearPoint, String floorRoom, String acreage, String remark,
                                                            List<String> imageUrlList, List<RebateRemindModel> rebateRemindList, String rentYear,
                                                            String rentEndDate, String rentMoney, String rentRoomCount, String rentRoomPercent, int payType) {
        // Here userId comes before the stored ids, which differs from updateContract where the
        // ids follow contractId directly.
        return contractService.updateRentContract(contractId, userId, localStore.getAdviserId(), localStore.getAdminId(), contractTypeId, bankCardModel, areaCode, contractNum, rightsContractType, dateStart,
                dateEnd, years, investAmount, rebateAmount, bankAmount, allAmount, yearPoint, floorRoom, acreage, remark, imageUrlList, rebateRemindList, rentYear, rentEndDate, rentMoney, rentRoomCount, rentRoomPercent, payType);
    }

    /**
     * 获取房策签约详情
     *
     * @param userId 用户id
     */
    public Observable<AHCBaseResponse<GetUserContractResModel>> getUserContract(String userId) {
        // Returns the 房策 signing detail of a user. getUserEcontract below returns the
        // electronic-contract one by contract id.
        return contractService.getUserContract(userId);
    }

    /**
     * 获取电子合同签约详情
     *
     * @param contractId 合同id
     */
    public Observable<AHCBaseResponse<GetUserEcontractResModel>> getUserEcontract(String contractId) {
        return contractService.getUserEcontract(contractId);
    }

    /**
     * 获取续约合同详情
     *
     * @param contractId 合同id
     */
    public Observable<AHCBaseResponse<GetRentContractDetailResModel>> getRentContractDetail(String contractId) {
        return contractService.getRentContractDetail(contractId);
    }

    /**
     * 查看租约合同
     *
     * @param contractId 合同id
     */
    public Observable<AHCBaseResponse<GetContractDetailInfoResModel>> getContractDetailInfo(String contractId) {
        return contractService.getContractDetailInfo(contractId);
    }
}
