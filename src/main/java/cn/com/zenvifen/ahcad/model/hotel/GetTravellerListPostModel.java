/*
 * Holds only a user ID, set once by the constructor.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class GetTravellerListPostModel {
    private String user_id;

    public GetTravellerListPostModel(String user_id) {
        this.user_id = user_id;
    }
}
