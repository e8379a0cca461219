/*
 * Builds and sends the adviser app's contract requests. Each method packs its arguments into a
 * post model, wraps it in a BaseRequest with an empty second argument, and passes it to
 * ApiClient.callAdviser. Along with it go the shared base URL, a module name, an action name and
 * the class the response data is read as. Most actions use the "contract" module, while the to-do
 * and renewal lists use "indexInfo". Call getInstance with the base URL before any request method,
 * since that is the only place baseUrl is assigned.
 */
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
 * Apart from the static instance, the only state is context and baseUrl, and no method here reads
 * context. Every request method therefore depends only on its arguments and baseUrl.
 */
public class ContractApi {

    /**
     * Static, so once set it holds the first context and base URL until the process ends; nothing
     * here clears or replaces it.
     */
    private static ContractApi instance;
    /**
     * Stored from the constructor argument as given; none of the request methods below use it.
     */
    private Context context;
    /**
     * Assigned only inside getInstance, so an instance built directly with the public constructor
     * sends every request with a null base URL.
     */
    private String baseUrl;

    /**
     * Sets only context, so baseUrl stays null until getInstance assigns it on the instance it
     * builds.
     */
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
            // Assigned after construction because the constructor takes no base URL; this runs
            // only on the call that creates the instance.
            instance.baseUrl = baseUrl;
        }
        return instance;
    }

    /**
     * Adviser module "contract", action "getNewestContractNum". dataNum is passed through
     * unchecked, and null goes into the model as is.
     */
    public Observable<AHCBaseResponse<GetNewestContractNumResModel>> getNewestContractNum(String dataNum) {
        GetNewestContractNumPostModel model = new GetNewestContractNumPostModel(dataNum);
        // Every method in this class passes an empty string as the second BaseRequest argument, so
        // a new method that follows the same pattern stays consistent with the rest.
        BaseRequest<GetNewestContractNumPostModel> baseRequest = new BaseRequest<>(model, "");
        // The last argument tells callAdviser what type to read the response data as. Here it is
        // GetNewestContractNumResModel, which fixes the generic type of the returned Observable.
        return ApiClient.callAdviser(baseUrl, "contract", "getNewestContractNum", baseRequest, GetNewestContractNumResModel.class);
    }

    /**
     * Object.class as the response type means callers get the AHCBaseResponse envelope with
     * untyped data, so success is judged from the envelope rather than from a typed result.
     */
    public Observable<AHCBaseResponse<Object>> updateUserEcontract(String contractId, String sign) {
        UpdateUserEcontractPostModel model = new UpdateUserEcontractPostModel(contractId, sign);
        BaseRequest<UpdateUserEcontractPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "contract", "updateUserEcontract", baseRequest, Object.class);
    }

    /**
     * Unlike most actions here, this one goes to the "indexInfo" module. pageIndex and pageSize
     * are forwarded unchanged, so a caller asking for page 2 with size 20 sends exactly 2 and 20.
     */
    public Observable<AHCBaseResponse<GetTodoContractListResModel>> getTodoContractList(String adviserId, String adminId, int pageIndex, int pageSize) {
        GetTodoContractListPostModel model = new GetTodoContractListPostModel(adviserId, adminId, pageIndex, pageSize);
        BaseRequest<GetTodoContractListPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "indexInfo", "getTodoContractList", baseRequest, GetTodoContractListResModel.class);
    }

    /**
     * contractTypeId is sent alongside the contract id and the adviser and admin ids. This client
     * does no check that the caller may delete the contract; the server decides.
     */
    public Observable<AHCBaseResponse<Object>> deleteContract(String adviserId, String adminId, int contractTypeId, String contractId) {
        // The model's constructor takes the same four values in the same order as this method's
        // parameters, so reordering either side silently swaps ids of the same type.
        DeleteContractPostModel model = new DeleteContractPostModel(adviserId, adminId, contractTypeId, contractId);
        BaseRequest<DeleteContractPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "contract", "deleteContract", baseRequest, Object.class);
    }

    /**
     * status and accountType are raw ints and are not range-checked here.
     */
    public Observable<AHCBaseResponse<GetContractListResModel>> getContractList(String adviserId, String adminId, String keywords,
                                                                       int status, int accountType, int pageIndex, int pageSize) {
        // keywords is forwarded unchanged, so null and an empty string reach the model as
        // different values and any difference in the result is the server's.
        GetContractListPostModel model = new GetContractListPostModel(adviserId, adminId, keywords,
                status, accountType, pageIndex, pageSize);
        BaseRequest<GetContractListPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "contract", "getContractList", baseRequest, GetContractListResModel.class);
    }

    /**
     * Twenty-six positional parameters, mixing Strings, ints, doubles and lists. allAmount,
     * xianAmount and bankAmount are doubles, while investAmount, rebateAmount, allPoint and the
     * point values are strings, so callers format those strings themselves.
     */
    public Observable<AHCBaseResponse<Object>> addContract(String adviserId, String adminId, String userId, String oldContractId, int contractTypeId, int areaCode,
                                                  String contractNum, String years, String dateStart, String dateEnd, String allPoint,
                                                  String investAmount, String remark, List<String> imageUrlList, BankCardModel bankCardModel, String rightsContractType,
                                                  double allAmount, double xianAmount, double bankAmount, String rebateXian, String rebateAmount, String mediumYearPoint,
                                                  String yearPoint, List<RebateRemindModel> rebateRemindList, int isXian, int payType) {
        // Arguments are forwarded in exactly the parameter order. Adding or moving a field means
        // changing this method, AddContractPostModel and updateContract together.
        AddContractPostModel model = new AddContractPostModel(adviserId, adminId, userId, oldContractId, contractTypeId, areaCode,
                contractNum, years, dateStart, dateEnd, allPoint, investAmount, remark, imageUrlList, bankCardModel, rightsContractType,
                allAmount, xianAmount, bankAmount, rebateXian, rebateAmount, mediumYearPoint, yearPoint, rebateRemindList, isXian, payType);
        BaseRequest<AddContractPostModel> baseRequest = new BaseRequest<>(model, "");
        // As with the other writes, the response is read as Object, so only the envelope carries
        // meaning for the caller.
        return ApiClient.callAdviser(baseUrl, "contract", "addContract", baseRequest, Object.class);
    }

    /**
     * Rental variant with its own field set. The amounts, the rent values and yearPoint travel as
     * strings while bankAmount and allAmount are doubles, so any formatting of those strings is the
     * caller's job. As with addContract, positional arguments of the same type can be swapped
     * without a compile error.
     */
    public Observable<AHCBaseResponse<Object>> addRentContract(String userId, String adviserId, String adminId, String oldContractId, int contractTypeId,
                                                      BankCardModel bankCardModel, int areaCode, String contractNum, String rightsContractType,
                                                      String dateStart, String dateEnd, String years,
                                                      String investAmount, String rebateAmount, double bankAmount, double allAmount,
                                                      String yearPoint, String floorRoom, String acreage, String remark,
                                                      List<String> imageUrlList, List<RebateRemindModel> rebateRemindList,
                                                      String rentYear, String rentEndDate, String rentMoney, String rentRoomCount,
                                                      String rentRoomPercent, int payType) {
        // Note that userId comes before adviserId and adminId here, the reverse of addContract, so
        // moving a call between the two methods needs the ids reordered.
        AddRentContractPostModel model = new AddRentContractPostModel(userId, adviserId, adminId, oldContractId, contractTypeId, bankCardModel,
                areaCode, contractNum, rightsContractType, dateStart, dateEnd, years, investAmount, rebateAmount, bankAmount, allAmount,
                yearPoint, floorRoom, acreage, remark, imageUrlList, rebateRemindList,
                rentYear, rentEndDate, rentMoney, rentRoomCount, rentRoomPercent, payType);
        BaseRequest<AddRentContractPostModel> baseRequest = new BaseRequest<>(model, "");
        // Uses action "addRentContract" in the same "contract" module, so the server tells rental
        // from standard contracts by action name rather than by a flag in the body.
        return ApiClient.callAdviser(baseUrl, "contract", "addRentContract", baseRequest, Object.class);
    }

    /**
     * Shares GetContractDetailPostModel with getContractDetailInfo. The two differ only in action
     * name and response class, so the same contract id can be fetched in either shape.
     */
    public Observable<AHCBaseResponse<GetContractDetailResModel>> getContractDetail(String contractId) {
        GetContractDetailPostModel model = new GetContractDetailPostModel(contractId);
        BaseRequest<GetContractDetailPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "contract", "getContractDetail", baseRequest, GetContractDetailResModel.class);
    }

    /**
     * Like getTodoContractList, this goes to "indexInfo" and takes the same four arguments in the
     * same order.
     */
    public Observable<AHCBaseResponse<GetRenewalContractListResModel>> getRenewalContractList(String adviserId, String adminId, int pageIndex, int pageSize) {
        GetRenewalContractListPostModel model = new GetRenewalContractListPostModel(adviserId, adminId, pageIndex, pageSize);
        BaseRequest<GetRenewalContractListPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "indexInfo", "getRenewalContractList", baseRequest, GetRenewalContractListResModel.class);
    }

    /**
     * Mirrors addContract, except that contractId leads and there is no oldContractId, and goes to
     * the "updateContract" action. A change to one signature usually needs the same change to the
     * other.
     */
    public Observable<AHCBaseResponse<Object>> updateContract(String contractId, String adviserId, String adminId, String userId, int contractTypeId, int areaCode,
                                                     String contractNum, String years, String dateStart, String dateEnd, String allPoint,
                                                     String investAmount, String remark, List<String> imageUrlList, BankCardModel bankCardModel, String rightsContractType,
                                                     double allAmount, double xianAmount, double bankAmount, String rebateXian, String rebateAmount, String mediumYearPoint,
                                                     String yearPoint, List<RebateRemindModel> rebateRemindList, int isXian, int payType) {

        // contractId replaces oldContractId as the record being updated and is passed first. The
        // remaining arguments keep addContract's order, so the two calls can be built from the
        // same form values.
        UpdateContractPostModel model = new UpdateContractPostModel(contractId, adviserId, adminId, userId, contractTypeId, areaCode,
                contractNum, years, dateStart, dateEnd, allPoint, investAmount, remark, imageUrlList, bankCardModel, rightsContractType,
                allAmount, xianAmount, bankAmount, rebateXian, rebateAmount, mediumYearPoint, yearPoint, rebateRemindList, isXian, payType
        );
        BaseRequest<UpdateContractPostModel> baseRequest = new BaseRequest<>(model, "");
        // No updated record comes back; callers that need fresh values can call getContractDetail
        // or getContractDetailInfo afterwards.
        return ApiClient.callAdviser(baseUrl, "contract", "updateContract", baseRequest, Object.class);
    }

    /**
     * Mirrors addRentContract, except that contractId leads and there is no oldContractId, and goes
     * to the "updateRentContract" action.
     */
    public Observable<AHCBaseResponse<Object>> updateRentContract(String contractId, String userId, String adviserId, String adminId, int contractTypeId,
                                                         BankCardModel bankCardModel, int areaCode, String contractNum, String rightsContractType,
                                                         String dateStart, String dateEnd, String years,
                                                         String investAmount, String rebateAmount, double bankAmount, double allAmount,
                                                         String yearPoint, String floorRoom, String acreage, String remark,
                                                         List<String> imageUrlList, List<RebateRemindModel> rebateRemindList,
                                                         String rentYear, String rentEndDate, String rentMoney, String rentRoomCount,
                                                         String rentRoomPercent, int payType) {
        // contractId leads, then userId, adviserId and adminId in the same order addRentContract
        // uses, with the rental fields following in unchanged order.
        UpdateRentContractPostModel model = new UpdateRentContractPostModel(contractId, userId, adviserId, adminId, contractTypeId, bankCardModel,
                areaCode, contractNum, rightsContractType, dateStart, dateEnd, years, investAmount, rebateAmount, bankAmount, allAmount,
                yearPoint, floorRoom, acreage, remark, imageUrlList, rebateRemindList,
                rentYear, rentEndDate, rentMoney, rentRoomCount, rentRoomPercent, payType);
        BaseRequest<UpdateRentContractPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "contract", "updateRentContract", baseRequest, Object.class);
    }

    public Observable<AHCBaseResponse<GetContractDetailInfoResModel>> getContractDetailInfo(String contractId) {
        // Reuses the request model of getContractDetail, so a change to that model's fields
        // affects both detail calls.
        GetContractDetailPostModel model = new GetContractDetailPostModel(contractId);
        BaseRequest<GetContractDetailPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "contract", "getContractDetailInfo", baseRequest, GetContractDetailInfoResModel.class);
    }

    /**
     * The e-contract lookup takes only a contract id. updateUserEcontract takes a contract id and a
     * sign value.
     */
    public Observable<AHCBaseResponse<GetUserEcontractResModel>> getUserEcontract(String contractId) {
        // Together with updateUserEcontract this forms a read and write pair on the same contract
        // id, one returning GetUserEcontractResModel and the other only the envelope.
        GetUserEcontractPostModel model = new GetUserEcontractPostModel(contractId);
        BaseRequest<GetUserEcontractPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "contract", "getUserEcontract", baseRequest, GetUserEcontractResModel.class);
    }

    /**
     * Rental details have their own request and response models, unlike the two standard detail
     * calls, which share one request model.
     */
    public Observable<AHCBaseResponse<GetRentContractDetailResModel>> getRentContractDetail(String contractId) {
        GetRentContractDetailPostModel model = new GetRentContractDetailPostModel(contractId);
        BaseRequest<GetRentContractDetailPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "contract", "getRentContractDetail", baseRequest, GetRentContractDetailResModel.class);
    }

    /**
     * Keyed by userId rather than a contract id, so it looks up contracts for a user. The argument
     * is forwarded unchanged, and the shape of the result is defined by GetUserContractResModel.
     */
    public Observable<AHCBaseResponse<GetUserContractResModel>> getUserContract(String userId) {
        GetUserContractPostModel model = new GetUserContractPostModel(userId);
        BaseRequest<GetUserContractPostModel> baseRequest = new BaseRequest<>(model, "");
        return ApiClient.callAdviser(baseUrl, "contract", "getUserContract", baseRequest, GetUserContractResModel.class);
    }
}
