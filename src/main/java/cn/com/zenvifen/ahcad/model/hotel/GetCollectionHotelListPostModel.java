/*
 * Holds public paging values and a user ID; the constructor takes user_id first, although that
 * field is declared last.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class GetCollectionHotelListPostModel {
    public int page_index;
    public int page_size;
    public String user_id;

    public GetCollectionHotelListPostModel(String user_id,int page_index, int page_size) {
        this.page_index = page_index;
        this.page_size = page_size;
        this.user_id = user_id;
    }
}
