package cn.com.zenvifen.ahcad.data.remote;

import android.content.Context;

import io.reactivex.Observable;

import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.BaseRequest;
import cn.com.zenvifen.ahcad.model.contract.AddContractPostModel;
import cn.com.zenvifen.ahcad.model.contract.AddRentContractPostModel;
import cn.com.zenvifen.ahcad.model.contract.DeleteContractPostModel;
import cn.com.zenvifen.ahcad.model.contract.GetContractDetailInfoResModel;
import cn.com.zenvifen.ahcad.model.contract.GetContractDetailPostModel;
import cn.com.zenvifen.ahcad.model.contract.GetContractDetailResModel;
import cn.com.zenvifen.ahcad.model.contract.GetContractListPostModel;
import cn.com.zenvifen.ahcad.model.contract.GetContractListResModel;
import cn.com.zenvifen.ahcad.model.contract.GetNewestContractNumPostModel;
import cn.com.zenvifen.ahcad.model.contract.GetNewestContractNumResModel;
import cn.com.zenvifen.ahcad.model.contract.GetRenewalContractListPostModel;
import cn.com.zenvifen.ahcad.model.contract.GetRenewalContractListResModel;
import cn.com.zenvifen.ahcad.model.contract.GetRentContractDetailPostModel;
import cn.com.zenvifen.ahcad.model.contract.GetRentContractDetailResModel;
import cn.com.zenvifen.ahcad.model.contract.GetTodoContractListPostModel;
import cn.com.zenvifen.ahcad.model.contract.GetTodoContractListResModel;
import cn.com.zenvifen.ahcad.model.contract.GetUserContractPostModel;
import cn.com.zenvifen.ahcad.model.contract.GetUserContractResModel;
import cn.com.zenvifen.ahcad.model.contract.GetUserEcontractPostModel;
import cn.com.zenvifen.ahcad.model.contract.GetUserEcontractResModel;
import cn.com.zenvifen.ahcad.model.contract.RebateRemindModel;
import cn.com.zenvifen.ahcad.model.contract.UpdateContractPostModel;
import cn.com.zenvifen.ahcad.model.contract.UpdateRentContractPostModel;
import cn.com.zenvifen.ahcad.model.contract.UpdateUserEcontractPostModel;
import cn.com.zenvifen.ahcad.model.member.BankCardModel;
import cn.com.zenvifen.ahcad.network.ApiClient;

import java.util.List;

/**
 * Groups the contract and index-info requests for the adviser back end. Each method wraps its
 * arguments in a post model, puts that in a BaseRequest with an empty second argument and hands it
 * to ApiClient.callAdviser with a module name and an action name. The returned l is built here but
 * not subscribed, so nothing is sent until the caller subscribes.
 */
public class ContractApi {

    private static ContractApi instance;
    /**
     * Stored by the constructor, but no request method here reads it. Holding an Activity here
     * keeps it alive as long as the static instance.
     */
    private Context context;
    /**
     * Assigned only inside getInstance, so an instance built directly with the public constructor
     * sends every request with a null base URL.
     */
    private String baseUrl;

    public ContractApi(Context context) {
        this.context = context;
    }

    /**
     * The first call fixes both the context and the base URL for the life of the process. Later
     * calls return that same instance and ignore their arguments, so a different base URL passed
     * later never reaches this object. The null check is not synchronized, so two threads calling at
     * once can each build an instance, and the last assignment wins.
     */
    public static ContractApi getInstance(Context context, String baseUrl) {
        if (instance == null) {
            instance = new ContractApi(context);
            instance.baseUrl = baseUrl;
        }
        return instance;
    }

    /**
     * Adviser module "contract", action "getNewestContractNum". parkName is passed through
     * unchecked, and null goes into the model as is.
     */
    public Observable<AHCBaseResponse<GetNewestContractNumResModel>> getNewestContractNum(String parkName) {
        GetNewestContractNumPostModel model = new GetNewestContractNumPostModel(parkName);
        BaseRequest<GetNewestContractNumPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "contract", "getNewestContractNum", baseRequest, GetNewestContractNumResModel.class);
    }

    public Observable<AHCBaseResponse<Object>> updateUserEcontract(String userId, String econtractNum) {
        UpdateUserEcontractPostModel model = new UpdateUserEcontractPostModel(userId, econtractNum);
        BaseRequest<UpdateUserEcontractPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "contract", "updateUserEcontract", baseRequest, Object.class);
    }

    /**
     * This one goes to the "indexInfo" module rather than "contract", as does
     * getRenewalContractList. The paging values are passed through as given, so whether the first
     * page is 0 or 1 is up to the server.
     */
    public Observable<AHCBaseResponse<GetTodoContractListResModel>> getTodoContractList(String userId, String keyword, int currentPage, int pageSize) {
        GetTodoContractListPostModel model = new GetTodoContractListPostModel(userId, keyword, currentPage, pageSize);
        BaseRequest<GetTodoContractListPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "indexInfo", "getTodoContractList", baseRequest, GetTodoContractListResModel.class);
    }

    /**
     * type and createUserId are sent alongside userId. This client does no check that the caller
     * may delete the contract; the server decides.
     */
    public Observable<AHCBaseResponse<Object>> deleteContract(String userId, String createUserId, int type, String contractNum) {
        DeleteContractPostModel model = new DeleteContractPostModel(userId, createUserId, type, contractNum);
        BaseRequest<DeleteContractPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "contract", "deleteContract", baseRequest, Object.class);
    }

    /**
     * approveStatus and type are raw ints and are not range-checked here. The date strings are
     * sent in whatever format the caller built them.
     */
    public Observable<AHCBaseResponse<GetContractListResModel>> getContractList(String userId, String startDate, String endDate,
                                                                       int approveStatus, int type, int currentPage, int pageSize) {
        GetContractListPostModel model = new GetContractListPostModel(userId, startDate, endDate,
                approveStatus, type, currentPage, pageSize);
        BaseRequest<GetContractListPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "contract", "getContractList", baseRequest, GetContractListResModel.class);
    }

    /**
     * The argument order must match the AddContractPostModel constructor exactly. Many
     * neighbouring parameters share a type, String or double, so a swap still compiles and sends
     * wrong data silently. The success body is typed as Object because no particular result shape
     * is read.
     */
    public Observable<AHCBaseResponse<Object>> addContract(String userId, String houseType, String carPositionNo, String branches, int isEcontract, int contractType,
                                                  String beginDate, String endDate, String carLot, String carLotBack, String propertyName,
                                                  String company, String phone, List<String> imageList, BankCardModel bankCardModel, String cardNo,
                                                  double area, double totalFee, double deposit, String remark, String contractNo, String invoiceNum,
                                                  String econtractNo, List<RebateRemindModel> breakfastPlanList, int contractTerm, int deliveryContactTerm) {
        AddContractPostModel model = new AddContractPostModel(userId, houseType, carPositionNo, branches, isEcontract, contractType,
                beginDate, endDate, carLot, carLotBack, propertyName, company, phone, imageList, bankCardModel, cardNo,
                area, totalFee, deposit, remark, contractNo, invoiceNum, econtractNo, breakfastPlanList, contractTerm, deliveryContactTerm);
        BaseRequest<AddContractPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "contract", "addContract", baseRequest, Object.class);
    }

    /**
     * Rental variant with its own field set. Prices, the period and pledgeMonth travel as strings
     * while contractArea and totalRent are doubles, so any formatting of those strings is the
     * caller's job. As with addContract, positional arguments of the same type can be swapped
     * without a compile error.
     */
    public Observable<AHCBaseResponse<Object>> addRentContract(String propertyType, String carPositionNo, String carLotNo, String carLotNo2, int isEcontract,
                                                      BankCardModel bankCardModel, int contractType, String contractStartDate, String contractEndDate,
                                                      String company, String licenseNumber, String contactPhone,
                                                      String cardNo, String items, double contractArea, double totalRent,
                                                      String contractNumber, String billType, String parkingLotName, String contractSigningDate,
                                                      List<String> contractPictureList, List<RebateRemindModel> breakfastPlanList,
                                                      String contractPeriod, String contractPeriodUnit, String quotedUnitPrice, String pledgeMonth,
                                                      String currentYearUnitPrice, int payType) {
        AddRentContractPostModel model = new AddRentContractPostModel(propertyType, carPositionNo, carLotNo, carLotNo2, isEcontract, bankCardModel,
                contractType, contractStartDate, contractEndDate, company, licenseNumber, contactPhone, cardNo, items, contractArea, totalRent,
                contractNumber, billType, parkingLotName, contractSigningDate, contractPictureList, breakfastPlanList,
                contractPeriod, contractPeriodUnit, quotedUnitPrice, pledgeMonth, currentYearUnitPrice, payType);
        BaseRequest<AddRentContractPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "contract", "addRentContract", baseRequest, Object.class);
    }

    /**
     * getContractDetail and getContractDetailInfo send the same GetContractDetailPostModel. They
     * differ only in the action name and the response class they decode into.
     */
    public Observable<AHCBaseResponse<GetContractDetailResModel>> getContractDetail(String contractNumber) {
        GetContractDetailPostModel model = new GetContractDetailPostModel(contractNumber);
        BaseRequest<GetContractDetailPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "contract", "getContractDetail", baseRequest, GetContractDetailResModel.class);
    }

    public Observable<AHCBaseResponse<GetRenewalContractListResModel>> getRenewalContractList(String userId, String contractNumber, int currentPage, int pageSize) {
        GetRenewalContractListPostModel model = new GetRenewalContractListPostModel(userId, contractNumber, currentPage, pageSize);
        BaseRequest<GetRenewalContractListPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "indexInfo", "getRenewalContractList", baseRequest, GetRenewalContractListResModel.class);
    }

    /**
     * Mirrors addContract parameter for parameter and goes to the "updateContract" action. A
     * change to one signature usually needs the same change to the other.
     */
    public Observable<AHCBaseResponse<Object>> updateContract(String userId, String houseType, String carPositionNo, String branches, int isEcontract, int contractType,
                                                     String beginDate, String endDate, String carLot, String carLotBack, String propertyName,
                                                     String company, String phone, List<String> imageList, BankCardModel bankCardModel, String cardNo,
                                                     double area, double totalFee, double deposit, String remark, String contractNo, String invoiceNum,
                                                     String econtractNo, List<RebateRemindModel> breakfastPlanList, int contractTerm, int deliveryContactTerm) {

        UpdateContractPostModel model = new UpdateContractPostModel(userId, houseType, carPositionNo, branches, isEcontract, contractType,
                beginDate, endDate, carLot, carLotBack, propertyName, company, phone, imageList, bankCardModel, cardNo,
                area, totalFee, deposit, remark, contractNo, invoiceNum, econtractNo, breakfastPlanList, contractTerm, deliveryContactTerm
        );
        BaseRequest<UpdateContractPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "contract", "updateContract", baseRequest, Object.class);
    }

    /**
     * Mirrors addRentContract parameter for parameter and goes to the "updateRentContract" action.
     */
    public Observable<AHCBaseResponse<Object>> updateRentContract(String propertyType, String carPositionNo, String carLotNo, String carLotNo2, int isEcontract,
                                                         BankCardModel bankCardModel, int contractType, String contractStartDate, String contractEndDate,
                                                         String company, String licenseNumber, String contactPhone,
                                                         String cardNo, String items, double contractArea, double totalRent,
                                                         String contractNumber, String billType, String parkingLotName, String contractSigningDate,
                                                         List<String> contractPictureList, List<RebateRemindModel> breakfastPlanList,
                                                         String contractPeriod, String contractPeriodUnit, String quotedUnitPrice, String pledgeMonth,
                                                         String currentYearUnitPrice, int payType) {
        UpdateRentContractPostModel model = new UpdateRentContractPostModel(propertyType, carPositionNo, carLotNo, carLotNo2, isEcontract, bankCardModel,
                contractType, contractStartDate, contractEndDate, company, licenseNumber, contactPhone, cardNo, items, contractArea, totalRent,
                contractNumber, billType, parkingLotName, contractSigningDate, contractPictureList, breakfastPlanList,
                contractPeriod, contractPeriodUnit, quotedUnitPrice, pledgeMonth, currentYearUnitPrice, payType);
        BaseRequest<UpdateRentContractPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "contract", "updateRentContract", baseRequest, Object.class);
    }

    public Observable<AHCBaseResponse<GetContractDetailInfoResModel>> getContractDetailInfo(String contractNumber) {
        GetContractDetailPostModel model = new GetContractDetailPostModel(contractNumber);
        BaseRequest<GetContractDetailPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "contract", "getContractDetailInfo", baseRequest, GetContractDetailInfoResModel.class);
    }

    /**
     * The e-contract lookup takes a contract number. updateUserEcontract, by contrast, takes a
     * userId and an econtractNum.
     */
    public Observable<AHCBaseResponse<GetUserEcontractResModel>> getUserEcontract(String contractNumber) {
        GetUserEcontractPostModel model = new GetUserEcontractPostModel(contractNumber);
        BaseRequest<GetUserEcontractPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "contract", "getUserEcontract", baseRequest, GetUserEcontractResModel.class);
    }

    public Observable<AHCBaseResponse<GetRentContractDetailResModel>> getRentContractDetail(String contractNumber) {
        GetRentContractDetailPostModel model = new GetRentContractDetailPostModel(contractNumber);
        BaseRequest<GetRentContractDetailPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "contract", "getRentContractDetail", baseRequest, GetRentContractDetailResModel.class);
    }

    public Observable<AHCBaseResponse<GetUserContractResModel>> getUserContract(String userId) {
        GetUserContractPostModel model = new GetUserContractPostModel(userId);
        BaseRequest<GetUserContractPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "contract", "getUserContract", baseRequest, GetUserContractResModel.class);
    }
}
