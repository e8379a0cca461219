/*
 * Holds a user ID with a page index and a page size, stored as given without range checks.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class GetActivitesFeeListPostModel {
    private String user_id;
    private int page_index;
    private int page_size;

    public GetActivitesFeeListPostModel(String user_id, int page_index, int page_size) {
        this.user_id = user_id;
        this.page_index = page_index;
        this.page_size = page_size;
    }
}
