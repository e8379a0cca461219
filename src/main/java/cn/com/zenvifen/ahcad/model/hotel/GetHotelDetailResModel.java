package cn.com.zenvifen.ahcad.model.hotel;

import java.util.List;

/**
 * final_equipment_list replaces equipment_list, which is marked obsolete. is_collect is 1 when the
 * hotel is in the user's favourites.
 */
public class GetHotelDetailResModel {
    public List<EquipmentModel> equipment_list; //设施列表，作废
    public List<EquipmentFinalModel> final_equipment_list; //全新设施数据结构
    public List<HotelImage> hotel_image_list; //图片列表
    public List<RoomTypeModel> room_type_list; //房型列表
    public String hotel_address; //详细地址
    public String hotel_article; //酒店简介
    public String hotel_name; //酒店名字
    public String point_x; //经度
    public String point_y; //纬度
    public String pickup_person_name; //接机人姓名(应用于移动端)
    public String pickup_person_phone; //接机人手机号(应用于移动端)
    public int is_collect; //是否已经收藏 0=未收藏 1=已收藏

    /**
     * HotelImage is a non-static inner class, so creating it needs an outer instance.
     */
    public class HotelImage {
        public String image_path; //图片路径
        public String image_id; //图片序号
    }
}
