/*
 * Bundles a room type id, a check-in time, a check-out time and paging values for a remaining-room
 * search. The fields are private and set only by the constructor, which stores each argument
 * unchanged and validates none of them.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class SurplusRoomSearchPostModel {
    /**
     * 房间类型id
     */
    private String room_type_id;
    /**
     * 入住时间
     */
    private String start_time;
    /**
     * 离店时间
     */
    private String end_time;
    /**
     * 第几页
     */
    private int page_index;
    /**
     * 每页数量
     */
    private int page_size;

    public SurplusRoomSearchPostModel(String room_type_id, String start_time, String end_time, int page_index, int page_size) {
        this.room_type_id = room_type_id;
        this.start_time = start_time;
        this.end_time = end_time;
        this.page_index = page_index;
        this.page_size = page_size;
    }
}
