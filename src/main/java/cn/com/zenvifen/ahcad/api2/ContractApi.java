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
     * @param pageSize 页大小
     * @param pageNum  第几页
     */
    public Observable<AHCBaseResponse<GetTodoContractListResModel>> getTodoContractList(int pageSize, int pageNum) {
        // The adviser and admin ids are read from prefs on each call, so a later login changes
        // which list is returned.
        return contractService.getTodoContractList(localStore.getAdviserId(), localStore.getAdminId(), pageSize, pageNum);
    }

    /**
     * 确定用户电子合同或房策
     *
     * @param econtractNo 合同编号
     * @param userId      会员id
     */
    public Observable<AHCBaseResponse<Object>> confirmContract(String econtractNo, String userId) {
        // This delegates to updateUserEcontract. No adviser ids are sent, only the contract number
        // and the member id.
        return contractService.updateUserEcontract(econtractNo, userId);
    }

    /**
     * 删除合同
     *
     * @param contractId 合同id
     * @param reason     删除原因
     */
    public Observable<AHCBaseResponse<Object>> cancelContract(int contractId, String reason) {
        // The contract id is an int here, while the detail lookups take a String id.
        return contractService.deleteContract(localStore.getAdviserId(), localStore.getAdminId(), contractId, reason);
    }

    /**
     * 获取最新合同通知
     *
     * @param memberId 会员id
     */
    public Observable<AHCBaseResponse<GetNewestContractNumResModel>> getNewestContractNum(String memberId) {
        // Takes only the member id. This call does not depend on the logged-in adviser.
        return contractService.getNewestContractNum(memberId);
    }

    /**
     * 获取合同列表
     *
     * @param contractType 合同类型
     * @param pageSize     页大小
     * @param pageNum      第几页
     */
    public Observable<AHCBaseResponse<GetContractListResModel>> getContractList(String userId, int contractType, int leaseType, int pageSize, int pageNum) {
        // The userId narrows the list to one member. contractType and leaseType are forwarded
        // unchanged.
        return contractService.getContractList(localStore.getAdviserId(), localStore.getAdminId(), userId, contractType, leaseType, pageSize, pageNum);
    }

    /**
     * 获取续约合同列表
     *
     * @param pageSize 页大小
     * @param pageNum  第几页
     */
    public Observable<AHCBaseResponse<GetRenewalContractListResModel>> getRenewalContractList(int pageSize, int pageNum) {
        return contractService.getRenewalContractList(localStore.getAdviserId(), localStore.getAdminId(), pageSize, pageNum);
    }

    /**
     * 新增合同
     *
     * @param userId          用户id
     * @param contractNo      合同编号
     * @param contractType    合同类型
     * @param leaseType       租约类型
     * @param sellName        所有人姓名
     * @param sellCell        所有人电话
     * @param sellCard        所有人身份证号
     * @param buyName         承租人姓名
     * @param buyCell         承租人电话
     * @param buyCard         承租人身份证号
     * @param buildCode       房号
     * @param images          图片路径
     * @param bankCard        银行卡
     * @param note            备注
     * @param ffPrice         购买价格
     * @param rent            租金
     * @param deposit         押金
     * @param area            建筑面积
     * @param startDate       开始日期
     * @param endDate         结束日期
     * @param postName        委托人姓名
     * @param rebateRemindVos 提成明细
     * @param payType         购买方式
     * @param status          合同状态
     */
    public Observable<AHCBaseResponse<Object>> createContract(String userId, String contractNo, int contractType, int leaseType, String sellName, String sellCell,
                                                  String sellCard, String buyName, String buyCell, String buyCard, String buildCode, List<String> images,
                                                  BankCardModel bankCard, String note, double ffPrice, double rent, double deposit, String area, String startDate,
                                                  String endDate, String postName, List<RebateRemindModel> rebateRemindVos, int payType, int status) {
        // The service expects the adviser and admin ids before userId. The remaining arguments
        // keep the caller's order exactly, so reordering parameters here changes what the server
        // receives.
        return contractService.addContract(localStore.getAdviserId(), localStore.getAdminId(), userId, contractNo, contractType, leaseType, sellName, sellCell, sellCard,
                buyName, buyCell, buyCard, buildCode, images, bankCard, note, ffPrice, rent, deposit, area, startDate, endDate, postName, rebateRemindVos, payType, status);
    }

    /**
     * 新增续约合同
     *
     * @param userId          用户id
     * @param contractNo      合同编号
     * @param rentType        租约类型
     * @param bankCard        银行卡
     * @param rentTypeChild   出租子类型
     * @param sellName        所有人姓名
     * @param sellCell        所有人电话
     * @param sellCard        所有人身份证号
     * @param buyName         承租人姓名
     * @param buyCell         承租人电话
     * @param buyCard         承租人身份证号
     * @param buildCode       房号
     * @param rent            租金
     * @param deposit         押金
     * @param area            建筑面积
     * @param note            备注说明
     * @param startDate       开始日期
     * @param endDate         结束日期
     * @param images          图片路径
     * @param rebateRemindVos 提成明细
     * @param leasePostName   出租方经纪人姓名
     * @param leasePostCell   出租方经纪人电话
     * @param rentPostName    承租方经纪人姓名
     * @param rentPostCell    承租方经纪人电话
     * @param means           中介费
     * @param status          合同状态
     */
    public Observable<AHCBaseResponse<Object>> createRenewalContract(String userId, String contractNo, int rentType, BankCardModel bankCard, int rentTypeChild, String sellName,
                                                            String sellCell, String sellCard, String buyName, String buyCell, String buyCard,
                                                            String buildCode, double rent, double deposit, String area, String note, String startDate, String endDate,
                                                            List<String> images, List<RebateRemindModel> rebateRemindVos, String leasePostName,
                                                            String leasePostCell, String rentPostName, String rentPostCell, String means, int status) {
        // Unlike createContract, the service takes userId before the adviser and admin ids. Keep this
        // order when editing.
        return contractService.addRentContract(userId, localStore.getAdviserId(), localStore.getAdminId(), contractNo, rentType, bankCard, rentTypeChild, sellName, sellCell, sellCard,
                buyName, buyCell, buyCard, buildCode, rent, deposit, area, note, startDate, endDate, images, rebateRemindVos, leasePostName, leasePostCell, rentPostName, rentPostCell, means, status);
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
     * @param contractId      合同id
     * @param contractNo      合同编号
     * @param contractType    合同类型
     * @param leaseType       租约类型
     * @param sellName        所有人姓名
     * @param sellCell        所有人电话
     * @param sellCard        所有人身份证号
     * @param buyName         承租人姓名
     * @param buyCell         承租人电话
     * @param buyCard         承租人身份证号
     * @param buildCode       房号
     * @param images          图片路径
     * @param bankCard        银行卡
     * @param note            备注
     * @param ffPrice         购买价格
     * @param rent            租金
     * @param deposit         押金
     * @param area            建筑面积
     * @param startDate       开始日期
     * @param endDate         结束日期
     * @param postName        委托人姓名
     * @param rebateRemindVos 提成明细
     * @param payType         购买方式
     * @param status          合同状态
     */
    public Observable<AHCBaseResponse<Object>> updateContract(String contractId, String contractNo, int contractType, int leaseType, String sellName, String sellCell,
                                                     String sellCard, String buyName, String buyCell, String buyCard, String buildCode, List<String> images,
                                                     BankCardModel bankCard, String note, double ffPrice, double rent, double deposit, String area, String startDate,
                                                     String endDate, String postName, List<RebateRemindModel> rebateRemindVos, int payType, int status) {
        // contractId leads, then the stored ids, then the same field order as createContract.
        return contractService.updateContract(contractId, localStore.getAdviserId(), localStore.getAdminId(), contractNo, contractType, leaseType, sellName, sellCell, sellCard,
                buyName, buyCell, buyCard, buildCode, images, bankCard, note, ffPrice, rent, deposit, area, startDate, endDate, postName, rebateRemindVos, payType, status);
    }

    /**
     * 续约合同编辑
     *
     * @param contractId      合同id
     * @param contractNo      合同编号
     * @param rentType        租约类型
     * @param bankCard        银行卡
     * @param rentTypeChild   出租子类型
     * @param sellName        所有人姓名
     * @param sellCell        所有人电话
     * @param sellCard        所有人身份证号
     * @param buyName         承租人姓名
     * @param buyCell         承租人电话
     * @param buyCard         承租人身份证号
     * @param buildCode       房号
     * @param rent            租金
     * @param deposit         押金
     * @param area            建筑面积
     * @param note            备注说明
     * @param startDate       开始日期
     * @param endDate         结束日期
     * @param images          图片路径
     * @param rebateRemindVos 提成明细
     * @param leasePostName   出租方经纪人姓名
     * @param leasePostCell   出租方经纪人电话
     * @param rentPostName    承租方经纪人姓名
     * @param rentPostCell    承租方经纪人电话
     * @param means           中介费
     * @param status          合同状态
     */
    public Observable<AHCBaseResponse<Object>> updateRenewalContract(String contractId, String contractNo, int rentType, BankCardModel bankCard, int rentTypeChild, String sellName,
                                                            String sellCell, String sellCard, String buyName, String buyCell, String buyCard,
                                                            String buildCode, double rent, double deposit, String area, String note, String startDate, String endDate,
                                                            List<String> images, List<RebateRemindModel> rebateRemindVos, String leasePostName,
                                                            String leasePostCell, String rentPostName, String rentPostCell, String means, int status) {
        // Here contractNo comes before the stored ids, which differs from updateContract where the
        // ids follow contractId directly.
        return contractService.updateRentContract(contractId, contractNo, localStore.getAdviserId(), localStore.getAdminId(), rentType, bankCard, rentTypeChild, sellName, sellCell, sellCard,
                buyName, buyCell, buyCard, buildCode, rent, deposit, area, note, startDate, endDate, images, rebateRemindVos, leasePostName, leasePostCell, rentPostName, rentPostCell, means, status);
    }

    /**
     * 获取房策签约详情
     *
     * @param contractId 合同id
     */
    public Observable<AHCBaseResponse<GetUserContractResModel>> getUserContract(String contractId) {
        // Returns the 房策 signing detail. getUserEcontract below returns the electronic-contract
        // one for the same id type.
        return contractService.getUserContract(contractId);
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
