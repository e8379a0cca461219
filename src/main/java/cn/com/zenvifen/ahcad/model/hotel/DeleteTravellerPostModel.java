/*
 * Holds a user ID and a traveller ID, set once by the constructor.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class DeleteTravellerPostModel {
    private String user_id;
    private String traveller_id;

    public DeleteTravellerPostModel(String user_id, String traveller_id) {
        this.user_id = user_id;
        this.traveller_id = traveller_id;
    }
}
