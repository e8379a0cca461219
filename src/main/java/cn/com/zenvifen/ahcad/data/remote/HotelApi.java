/*
 * Builds hotel, room, coupon, order, traveller, balance and config requests and returns them as
 * Observables from ApiClient.callMobile. Every request method follows the same three steps: copy
 * its arguments into a module-specific post model, wrap that model in a BaseRequest, then pass the
 * shared baseUrl, a module name, an action name and the response class to callMobile. The only
 * state the methods share is baseUrl, which getInstance sets, so callers should obtain the object
 * through getInstance before issuing any request. No method validates, converts or caches
 * anything, so every check on ids, dates, amounts and paging is left to the caller and the server.
 */
package cn.com.zenvifen.ahcad.data.remote;

import android.content.Context;

import io.reactivex.Observable;

import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.BaseRequest;
import cn.com.zenvifen.ahcad.model.hotel.DeleteTravellerPostModel;
import cn.com.zenvifen.ahcad.model.hotel.GetActivitesFeeListPostModel;
import cn.com.zenvifen.ahcad.model.hotel.GetActivityFeeDetailPostModel;
import cn.com.zenvifen.ahcad.model.hotel.GetActivityFeeDetailResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetActivityFeeListResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetConfigInfoPostModel;
import cn.com.zenvifen.ahcad.model.hotel.GetConfigInfoResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetCouponDetailPostModel;
import cn.com.zenvifen.ahcad.model.hotel.GetCouponDetailResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetCouponListPostModel;
import cn.com.zenvifen.ahcad.model.hotel.GetCouponListResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetHotelDetailPostModel;
import cn.com.zenvifen.ahcad.model.hotel.GetHotelDetailResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetHotelListPostModel;
import cn.com.zenvifen.ahcad.model.hotel.GetHotelListResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetHotelNoticePostModel;
import cn.com.zenvifen.ahcad.model.hotel.GetHotelNoticeResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetOrderDetailPostModel;
import cn.com.zenvifen.ahcad.model.hotel.GetOrderDetailResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetOrderListPostModel;
import cn.com.zenvifen.ahcad.model.hotel.GetOrderListResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetRoomInfoPostModel;
import cn.com.zenvifen.ahcad.model.hotel.GetRoomInfoResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetThisYearBalanceListPostModel;
import cn.com.zenvifen.ahcad.model.hotel.GetThisYearBalanceListResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetTravellerListPostModel;
import cn.com.zenvifen.ahcad.model.hotel.GetTravellerListResModel;
import cn.com.zenvifen.ahcad.model.hotel.SubmitOrderPostModel;
import cn.com.zenvifen.ahcad.model.hotel.SubmitOrderResModel;
import cn.com.zenvifen.ahcad.model.hotel.SurplusRoomSearchPostModel;
import cn.com.zenvifen.ahcad.model.hotel.SurplusRoomSearchResModel;
import cn.com.zenvifen.ahcad.model.hotel.UpdateTravellerInfoPostModel;
import cn.com.zenvifen.ahcad.network.ApiClient;

/**
 * Hotel, coupon and order requests. Unlike ContractApi, every call here goes through
 * ApiClient.callMobile, the mobile back end, under the module "common", "hotel" or "user". Each
 * request is still wrapped in a BaseRequest with an empty second argument.
 */
public class HotelApi {

    /**
     * Process-wide holder for the one shared object. Whichever getInstance call first finds it
     * null fills it, and every later call returns that object.
     */
    private static HotelApi instance;
    /**
     * Set by the constructor but not read by any request method in this class.
     */
    private Context context;
    /**
     * Set only through getInstance. An instance made with the public constructor sends a null
     * base URL.
     */
    private String baseUrl;

    /**
     * The constructor takes no base URL, so baseUrl stays null here and is set only by the
     * getInstance branch below.
     */
    public HotelApi(Context context) {
        this.context = context;
    }

    /**
     * Same lazy singleton as ContractApi. Only the first context and base URL are kept, later
     * arguments are ignored, and the null check is not synchronized.
     */
    public static HotelApi getInstance(Context context,String baseUrl) {
        if (instance == null) {
            // The object is created first and baseUrl is assigned right after, because the
            // constructor has no parameter for it.
            instance = new HotelApi(context);
            instance.baseUrl = baseUrl;
        }
        // On any call after the first this returns the stored object without touching its context
        // or baseUrl.
        return instance;
    }

    /**
     * The only call routed to the "common" module. configType selects which config the server
     * returns.
     */
    public Observable<AHCBaseResponse<GetConfigInfoResModel>> getConfigInfo(int configType) {
        // configType is copied into the model unchecked, so any int, including zero or a negative
        // value, is sent as given.
        GetConfigInfoPostModel model = new GetConfigInfoPostModel(configType);
        BaseRequest<GetConfigInfoPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "common", "getConfigInfo", request, GetConfigInfoResModel.class);
    }

    public Observable<AHCBaseResponse<GetRoomInfoResModel>> getRoomInfo(String roomTypeId) {
        // The same roomTypeId string is also what surplusRoomSearch and submitOrder take, so a
        // room type chosen here can be passed on to those calls unchanged.
        GetRoomInfoPostModel model = new GetRoomInfoPostModel(roomTypeId);
        BaseRequest<GetRoomInfoPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "hotel", "getRoomInfo", request, GetRoomInfoResModel.class);
    }

    public Observable<AHCBaseResponse<GetCouponListResModel>> getCouponList(String userId, int status) {
        // status is a raw int that this class neither range-checks nor maps, so its meaning is
        // defined by the server.
        GetCouponListPostModel model = new GetCouponListPostModel(userId, status);
        BaseRequest<GetCouponListPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "user", "getCouponList", request, GetCouponListResModel.class);
    }

    /**
     * The Java method name differs from the wire action "getActivitesFeeList", including that
     * spelling. The action string must stay as the server expects it.
     */
    public Observable<AHCBaseResponse<GetActivityFeeListResModel>> getActivityFeeList(String userId, int pageIndex, int pageSize) {
        // The post model class keeps the same spelling as the wire action, while the response
        // decodes into GetActivityFeeListResModel. Renaming either class does not change the
        // action string.
        GetActivitesFeeListPostModel model = new GetActivitesFeeListPostModel(userId, pageIndex, pageSize);
        BaseRequest<GetActivitesFeeListPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "hotel", "getActivitesFeeList", request, GetActivityFeeListResModel.class);
    }

    public Observable<AHCBaseResponse<GetThisYearBalanceListResModel>> getThisYearBalanceList(String userId, int balanceType, String getinTime, String leaveTime) {
        // getinTime and leaveTime are plain strings, so the caller must format them the way the
        // server parses them. No check here orders them or tests them for null.
        GetThisYearBalanceListPostModel model = new GetThisYearBalanceListPostModel(userId, balanceType, getinTime, leaveTime);
        BaseRequest<GetThisYearBalanceListPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "user", "getThisYearBalanceList", request, GetThisYearBalanceListResModel.class);
    }

    public Observable<AHCBaseResponse<GetHotelDetailResModel>> getHotelDetail(String userId, String hotelId) {
        // The user id travels with the hotel id, so the detail request carries the user as well as
        // the hotel.
        GetHotelDetailPostModel model = new GetHotelDetailPostModel(userId, hotelId);
        BaseRequest<GetHotelDetailPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "hotel", "getHotelDetail", request, GetHotelDetailResModel.class);
    }

    public Observable<AHCBaseResponse<GetHotelListResModel>> getHotelList(String provinceCode, String keyword, int sort, int pageIndex, int pageSize) {
        // sort, pageIndex and pageSize go through unchanged. keyword and provinceCode may be empty
        // or null; how those are treated is up to the server.
        GetHotelListPostModel model = new GetHotelListPostModel(provinceCode, keyword, sort, pageIndex, pageSize);
        BaseRequest<GetHotelListPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "hotel", "getHotelList", request, GetHotelListResModel.class);
    }

    public Observable<AHCBaseResponse<SurplusRoomSearchResModel>> surplusRoomSearch(String roomTypeId, String startTime, String endTime, int pageIndex, int pageSize) {
        // startTime and endTime are strings that are not compared here, so a range whose end comes
        // before its start is still sent.
        SurplusRoomSearchPostModel model = new SurplusRoomSearchPostModel(roomTypeId, startTime, endTime, pageIndex, pageSize);
        BaseRequest<SurplusRoomSearchPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "hotel", "surplusRoomSearch", request, SurplusRoomSearchResModel.class);
    }

    public Observable<AHCBaseResponse<Object>> updateTravellerInfo(String userId, String travellerId, String travellerName, String travellerIdcard, String travellerPhone) {
        // All five fields are strings sent as given, and the success body is typed as Object
        // because no result shape is read.
        UpdateTravellerInfoPostModel model = new UpdateTravellerInfoPostModel(userId, travellerId, travellerName, travellerIdcard, travellerPhone);
        BaseRequest<UpdateTravellerInfoPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "hotel", "updateTravellerInfo", request, Object.class);
    }

    /**
     * payPrice and discountAmount are doubles sent as computed by the caller; no total is
     * recomputed or checked here. The travellerIds array is handed to the model as is.
     */
    public Observable<AHCBaseResponse<SubmitOrderResModel>> submitOrder(String adviserId, String adminId, String userId, String roomTypeId,
                                                               String startTime, String endTime, int roomAmount,
                                                               int deliveryType, String deliveryAddress, String remark,
                                                               int payType, double payPrice, int couponId,
                                                               double discountAmount, String[] travellerIds) {
        // The argument order must match the SubmitOrderPostModel constructor exactly. Neighbouring
        // values share types: startTime and endTime are Strings, and roomAmount, deliveryType,
        // payType and couponId are ints. Swapping payType and couponId, for example, still
        // compiles and sends each value in the other's field.
        SubmitOrderPostModel model = new SubmitOrderPostModel(adviserId, adminId, userId, roomTypeId, startTime, endTime, roomAmount,
                deliveryType, deliveryAddress, remark, payType, payPrice, couponId, discountAmount, travellerIds);
        BaseRequest<SubmitOrderPostModel> request = new BaseRequest<>(model, "");
        // Unlike updateTravellerInfo and deleteTraveller, which decode into Object, this call
        // decodes into SubmitOrderResModel, so the caller gets a typed result for the order it
        // created.
        return ApiClient.callMobile(baseUrl, "hotel", "submitOrder", request, SubmitOrderResModel.class);
    }

    /**
     * Coupons are looked up by an int id, while orders and activities use string ids.
     */
    public Observable<AHCBaseResponse<GetCouponDetailResModel>> getCouponDetail(int couponId) {
        // The int id goes straight into the model, so zero or a negative value is sent without any
        // check.
        GetCouponDetailPostModel model = new GetCouponDetailPostModel(couponId);
        BaseRequest<GetCouponDetailPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "user", "getCouponDetail", request, GetCouponDetailResModel.class);
    }

    public Observable<AHCBaseResponse<GetTravellerListResModel>> getTravellerList(String userId) {
        // Lists the travellers whose ids submitOrder takes in its travellerIds array and that
        // updateTravellerInfo and deleteTraveller target.
        GetTravellerListPostModel model = new GetTravellerListPostModel(userId);
        BaseRequest<GetTravellerListPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "hotel", "getTravellerList", request, GetTravellerListResModel.class);
    }

    public Observable<AHCBaseResponse<GetOrderListResModel>> getOrderList(String userId, int orderStatus) {
        // orderStatus is passed as a raw int, as status is in getCouponList. This request goes to
        // the "user" module although submitOrder uses "hotel".
        GetOrderListPostModel model = new GetOrderListPostModel(userId, orderStatus);
        BaseRequest<GetOrderListPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "user", "getOrderList", request, GetOrderListResModel.class);
    }

    /**
     * Both the owner's user id and the traveller id are sent. Deletion is scoped by the server, not
     * by this client.
     */
    public Observable<AHCBaseResponse<Object>> deleteTraveller(String userId, String travellerId) {
        DeleteTravellerPostModel model = new DeleteTravellerPostModel(userId, travellerId);
        BaseRequest<DeleteTravellerPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "hotel", "deleteTraveller", request, Object.class);
    }

    public Observable<AHCBaseResponse<GetHotelNoticeResModel>> getHotelNotice(String hotelId) {
        // Only the hotel id is sent, unlike getHotelDetail, which also sends a user id.
        GetHotelNoticePostModel model = new GetHotelNoticePostModel(hotelId);
        BaseRequest<GetHotelNoticePostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "hotel", "getHotelNotice", request, GetHotelNoticeResModel.class);
    }

    public Observable<AHCBaseResponse<GetActivityFeeDetailResModel>> getActivityFeeDetail(String tradeNumber) {
        // The detail is keyed by a trade number string rather than by a user id or a paging
        // position.
        GetActivityFeeDetailPostModel model = new GetActivityFeeDetailPostModel(tradeNumber);
        BaseRequest<GetActivityFeeDetailPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "hotel", "getActivityFeeDetail", request, GetActivityFeeDetailResModel.class);
    }

    public Observable<AHCBaseResponse<GetOrderDetailResModel>> getOrderDetail(String orderId) {
        // Order detail, like the order list, is routed to the "user" module, while order
        // submission goes to "hotel". Moving any of these calls means changing the module string
        // as well as the action.
        GetOrderDetailPostModel model = new GetOrderDetailPostModel(orderId);
        BaseRequest<GetOrderDetailPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "user", "getOrderDetail", request, GetOrderDetailResModel.class);
    }
}
