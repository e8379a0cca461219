/*
 * Forwards hotel, order, coupon and traveller requests to the remote hotel service through one
 * process-wide instance, choosing an identity for each call. Traveller calls, the order and coupon
 * lists, and the balance list use the user id from the hotel UserSession. submitOrder sends the
 * stored adviser and admin ids plus that session user id. Hotel detail and the activity-fee list
 * take a user id from the caller, and the remaining lookups send none. Every id is read when the
 * method is called, not when the returned Observable is subscribed.
 */
package cn.com.zenvifen.ahcad.api2;

import io.reactivex.Observable;

import cn.com.zenvifen.ahcad.data.local.AdviserPrefs;
import cn.com.zenvifen.ahcad.function.hotel.UserSession;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.hotel.GetActivityFeeDetailResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetActivityFeeListResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetConfigInfoResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetCouponDetailResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetCouponListResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetHotelDetailResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetHotelListResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetHotelNoticeResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetOrderDetailResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetOrderListResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetRoomInfoResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetThisYearBalanceListResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetTravellerListResModel;
import cn.com.zenvifen.ahcad.model.hotel.SubmitOrderResModel;
import cn.com.zenvifen.ahcad.model.hotel.SurplusRoomSearchResModel;

/**
 * 酒店Api
 */

public class HotelApi {

    private HotelApi(UserSession hotelSession, AdviserPrefs localStore, cn.com.zenvifen.ahcad.data.remote.HotelApi service) {
        this.hotelService = service;
        this.localStore = localStore;
        this.hotelSession = hotelSession;
    }

    private static HotelApi instance;

    private UserSession hotelSession;
    private cn.com.zenvifen.ahcad.data.remote.HotelApi hotelService;
    private AdviserPrefs localStore;

    /**
     * Builds the instance only on the first call. Later calls return it and ignore their session,
     * prefs and service, so every method keeps using the session object passed first.
     */
    public static HotelApi getInstance(UserSession session, AdviserPrefs localStore, cn.com.zenvifen.ahcad.data.remote.HotelApi service) {
        if (instance == null) {
            instance = new HotelApi(session, localStore, service);
        }
        return instance;
    }

    public Observable<AHCBaseResponse<GetTravellerListResModel>> getTravellerList() {
        // The session user id is read at call time, so the list follows whichever user that
        // session holds at that moment.
        return hotelService.getTravellerList(hotelSession.getUserId());
    }

    public Observable<AHCBaseResponse<GetHotelNoticeResModel>> getHotelNotice(String hotelId) {
        // Looked up by hotel id alone. No session or stored id is sent.
        return hotelService.getHotelNotice(hotelId);
    }

    /**
     * 获取订单列表
     */
    public Observable<AHCBaseResponse<GetOrderListResModel>> getOrderList(int orderStatus) {
        // orderStatus is passed straight through as the order filter.
        return hotelService.getOrderList(hotelSession.getUserId(), orderStatus);
    }

    /**
     * 取消订单
     */
    public Observable<AHCBaseResponse<Object>> cancelOrder(String travellerId) {
        // This delegates to the service method deleteTraveller, with the session user id and the
        // traveller id.
        return hotelService.deleteTraveller(hotelSession.getUserId(), travellerId);
    }

    public Observable<AHCBaseResponse<GetCouponListResModel>> getCouponList(int status) {
        // status is forwarded unchanged as the coupon filter for the session user.
        return hotelService.getCouponList(hotelSession.getUserId(), status);
    }

    /**
     * 房策兑换券
     */
    public Observable<AHCBaseResponse<Object>> exchangeCoupon(String travellerId, String travellerName, String travellerIdcard, String travellerPhone) {
        // This delegates to updateTravellerInfo, sending the session user id with the traveller's
        // id, name, id card and phone.
        return hotelService.updateTravellerInfo(hotelSession.getUserId(), travellerId, travellerName, travellerIdcard, travellerPhone);
    }

    /**
     * Sends the stored adviser and admin ids first, then the session user id, then every argument
     * in the order this method declares them. payPrice and discountAmount are doubles forwarded
     * without rounding here.
     */
    public Observable<AHCBaseResponse<SubmitOrderResModel>> submitOrder(String roomTypeId, String startTime, String endTime, int roomAmount, int deliveryType,
                                                               String deliveryAddress, String remark, int payType, double payPrice, int couponId, double discountAmount, String[] travellerIds) {
        return hotelService.submitOrder(localStore.getAdviserId(), localStore.getAdminId(), hotelSession.getUserId(), roomTypeId, startTime, endTime, roomAmount, deliveryType,
                deliveryAddress, remark, payType, payPrice, couponId, discountAmount, travellerIds);
    }

    public Observable<AHCBaseResponse<SurplusRoomSearchResModel>> searchSurplusRoom(String roomTypeId, String startTime, String endTime, int pageIndex, int pageSize) {
        // Looked up by roomTypeId, not by the session user.
        return hotelService.surplusRoomSearch(roomTypeId, startTime, endTime, pageIndex, pageSize);
    }

    public Observable<AHCBaseResponse<GetHotelListResModel>> getHotelList(String provinceCode, String keyword, int sort, int pageIndex, int pageSize) {
        // Filters by province code and keyword and orders by sort. All five arguments go through
        // unchanged, and no session id is sent.
        return hotelService.getHotelList(provinceCode, keyword, sort, pageIndex, pageSize);
    }

    public Observable<AHCBaseResponse<GetHotelDetailResModel>> getHotelDetail(String userId, String hotelId) {
        // Unlike the session-based calls, the user id here comes from the caller, so it may differ
        // from the session user.
        return hotelService.getHotelDetail(userId, hotelId);
    }

    public Observable<AHCBaseResponse<GetActivityFeeListResModel>> getActivityFeeList(String userId, int pageIndex, int pageSize) {
        // Also takes the user id from the caller. Paging values are forwarded unchanged.
        return hotelService.getActivityFeeList(userId, pageIndex, pageSize);
    }

    public Observable<AHCBaseResponse<GetThisYearBalanceListResModel>> getThisYearBalanceList(int balanceType, String getinTime, String leaveTime) {
        // Scoped to the session user over the given stay and balance type.
        return hotelService.getThisYearBalanceList(hotelSession.getUserId(), balanceType, getinTime, leaveTime);
    }

    /**
     * 根据优惠券id获取详情
     */
    public Observable<AHCBaseResponse<GetCouponDetailResModel>> getCouponDetail(int id) {
        return hotelService.getCouponDetail(id);
    }

    /**
     * 获取基本订单数据
     */
    public Observable<AHCBaseResponse<GetConfigInfoResModel>> getConfigInfo(int configType) {
        // configType is passed through unchanged. No value is checked or defaulted here.
        return hotelService.getConfigInfo(configType);
    }

    public Observable<AHCBaseResponse<GetActivityFeeDetailResModel>> getActivityFeeDetail(String tradeNumber) {
        // Looked up by trade number alone.
        return hotelService.getActivityFeeDetail(tradeNumber);
    }

    public Observable<AHCBaseResponse<GetOrderDetailResModel>> getOrderDetail(String orderId) {
        // Order detail is fetched by order id, without the session user.
        return hotelService.getOrderDetail(orderId);
    }

    public Observable<AHCBaseResponse<GetRoomInfoResModel>> getRoomInfo(String roomTypeId) {
        // Room info is keyed by room type id only.
        return hotelService.getRoomInfo(roomTypeId);
    }
}
