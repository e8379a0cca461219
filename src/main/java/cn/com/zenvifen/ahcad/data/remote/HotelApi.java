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

    public HotelApi(Context context) {
        this.context = context;
    }

    /**
     * Same lazy singleton as ContractApi. Only the first context and base URL are kept, later
     * arguments are ignored, and the null check is not synchronized.
     */
    public static HotelApi getInstance(Context context,String baseUrl) {
        if (instance == null) {
            instance = new HotelApi(context);
            instance.baseUrl = baseUrl;
        }
        return instance;
    }

    /**
     * The only call routed to the "common" module. The int type selects which config the server
     * returns.
     */
    public Observable<AHCBaseResponse<GetConfigInfoResModel>> getConfigInfo(int type) {
        GetConfigInfoPostModel model = new GetConfigInfoPostModel(type);
        BaseRequest<GetConfigInfoPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "common", "getConfigInfo", request, GetConfigInfoResModel.class);
    }

    public Observable<AHCBaseResponse<GetRoomInfoResModel>> getRoomInfo(String roomId) {
        GetRoomInfoPostModel model = new GetRoomInfoPostModel(roomId);
        BaseRequest<GetRoomInfoPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "hotel", "getRoomInfo", request, GetRoomInfoResModel.class);
    }

    public Observable<AHCBaseResponse<GetCouponListResModel>> getCouponList(String mobile, int status) {
        GetCouponListPostModel model = new GetCouponListPostModel(mobile, status);
        BaseRequest<GetCouponListPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "user", "getCouponList", request, GetCouponListResModel.class);
    }

    /**
     * The Java method name differs from the wire action "getActivitesFeeList", including that
     * spelling. The action string must stay as the server expects it.
     */
    public Observable<AHCBaseResponse<GetActivityFeeListResModel>> getActivityFeeList(String mobile, int page, int pageSize) {
        GetActivitesFeeListPostModel model = new GetActivitesFeeListPostModel(mobile, page, pageSize);
        BaseRequest<GetActivitesFeeListPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "hotel", "getActivitesFeeList", request, GetActivityFeeListResModel.class);
    }

    /**
     * Unlike the other paged calls, this one takes only a pageIndex with no pageSize, so the page
     * length is set on the server.
     */
    public Observable<AHCBaseResponse<GetThisYearBalanceListResModel>> getThisYearBalanceList(String mobile, int pageIndex, String orderNo, String createTimeStart) {
        GetThisYearBalanceListPostModel model = new GetThisYearBalanceListPostModel(mobile, pageIndex, orderNo, createTimeStart);
        BaseRequest<GetThisYearBalanceListPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "user", "getThisYearBalanceList", request, GetThisYearBalanceListResModel.class);
    }

    public Observable<AHCBaseResponse<GetHotelDetailResModel>> getHotelDetail(String hotelId, String distDetailTypes) {
        GetHotelDetailPostModel model = new GetHotelDetailPostModel(hotelId, distDetailTypes);
        BaseRequest<GetHotelDetailPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "hotel", "getHotelDetail", request, GetHotelDetailResModel.class);
    }

    public Observable<AHCBaseResponse<GetHotelListResModel>> getHotelList(String hotelBusiness, String keyName, int hotelRole, int pageIndex, int pageSize) {
        GetHotelListPostModel model = new GetHotelListPostModel(hotelBusiness, keyName, hotelRole, pageIndex, pageSize);
        BaseRequest<GetHotelListPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "hotel", "getHotelList", request, GetHotelListResModel.class);
    }

    /**
     * The parameter names follow the underscore style of the model fields. nightCount is passed
     * separately from the two dates and is not checked against them here, so the client can send
     * inconsistent values.
     */
    public Observable<AHCBaseResponse<SurplusRoomSearchResModel>> surplusRoomSearch(String Hotel_Id, String Arrival_Date, String Departure_Date, int roomQuantity, int nightCount) {
        SurplusRoomSearchPostModel model = new SurplusRoomSearchPostModel(Hotel_Id, Arrival_Date, Departure_Date, roomQuantity, nightCount);
        BaseRequest<SurplusRoomSearchPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "hotel", "surplusRoomSearch", request, SurplusRoomSearchResModel.class);
    }

    public Observable<AHCBaseResponse<Object>> updateTravellerInfo(String id, String name, String idCardType, String idCard, String mobile) {
        UpdateTravellerInfoPostModel model = new UpdateTravellerInfoPostModel(id, name, idCardType, idCard, mobile);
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
        SubmitOrderPostModel model = new SubmitOrderPostModel(adviserId, adminId, userId, roomTypeId, startTime, endTime, roomAmount,
                deliveryType, deliveryAddress, remark, payType, payPrice, couponId, discountAmount, travellerIds);
        BaseRequest<SubmitOrderPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "hotel", "submitOrder", request, SubmitOrderResModel.class);
    }

    /**
     * Coupons are looked up by an int id, while orders and activities use string ids.
     */
    public Observable<AHCBaseResponse<GetCouponDetailResModel>> getCouponDetail(int couponId) {
        GetCouponDetailPostModel model = new GetCouponDetailPostModel(couponId);
        BaseRequest<GetCouponDetailPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "user", "getCouponDetail", request, GetCouponDetailResModel.class);
    }

    public Observable<AHCBaseResponse<GetTravellerListResModel>> getTravellerList(String mobile) {
        GetTravellerListPostModel model = new GetTravellerListPostModel(mobile);
        BaseRequest<GetTravellerListPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "hotel", "getTravellerList", request, GetTravellerListResModel.class);
    }

    public Observable<AHCBaseResponse<GetOrderListResModel>> getOrderList(String mobile, int orderType) {
        GetOrderListPostModel model = new GetOrderListPostModel(mobile, orderType);
        BaseRequest<GetOrderListPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "user", "getOrderList", request, GetOrderListResModel.class);
    }

    /**
     * Both the owner's mobile and the traveller id are sent. Deletion is scoped by the server, not
     * by this client.
     */
    public Observable<AHCBaseResponse<Object>> deleteTraveller(String mobile, String id) {
        DeleteTravellerPostModel model = new DeleteTravellerPostModel(mobile, id);
        BaseRequest<DeleteTravellerPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "hotel", "deleteTraveller", request, Object.class);
    }

    public Observable<AHCBaseResponse<GetHotelNoticeResModel>> getHotelNotice(String parkCode) {
        GetHotelNoticePostModel model = new GetHotelNoticePostModel(parkCode);
        BaseRequest<GetHotelNoticePostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "hotel", "getHotelNotice", request, GetHotelNoticeResModel.class);
    }

    public Observable<AHCBaseResponse<GetActivityFeeDetailResModel>> getActivityFeeDetail(String actId) {
        GetActivityFeeDetailPostModel model = new GetActivityFeeDetailPostModel(actId);
        BaseRequest<GetActivityFeeDetailPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "hotel", "getActivityFeeDetail", request, GetActivityFeeDetailResModel.class);
    }

    public Observable<AHCBaseResponse<GetOrderDetailResModel>> getOrderDetail(String orderId) {
        GetOrderDetailPostModel model = new GetOrderDetailPostModel(orderId);
        BaseRequest<GetOrderDetailPostModel> request = new BaseRequest<>(model, "");
        return ApiClient.callMobile(baseUrl, "user", "getOrderDetail", request, GetOrderDetailResModel.class);
    }
}
