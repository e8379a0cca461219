/*
 * Holds the ID of one room type, set by the constructor.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class GetRoomInfoPostModel {
    private String room_type_id;

    public GetRoomInfoPostModel(String room_type_id) {
        this.room_type_id = room_type_id;
    }
}
