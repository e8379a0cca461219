/*
 * Holds a list of per-date room availability entries, each with remaining and total room counts,
 * three prices and a season code.
 */
package cn.com.zenvifen.ahcad.model.hotel;

import java.util.List;

public class SurplusRoomSearchResModel {

    public List<InfoList> info_list;

    /**
     * This is a non-static inner class, so each instance keeps a reference to an outer object. Its
     * prices are strings, unlike the doubles in RoomTypeModel.
     */
    public class InfoList {

        /**
         * 日期
         */
        public String date;
        /**
         * 剩余房间
         */
        public int room_surplus;
        /**
         * 总房间
         */
        public int room_total;
        /**
         * 价格（现金）
         */
        public String price_rmb;
        /**
         * 价格（健康分）
         */
        public String price_point;
        /**
         * 价格（房券）
         */
        public String price_room;

        /**
         * 淡旺季（1、淡季；2、旺季；3、平季）
         */
        public int season_type;
    }

}
