/*
 * Holds only a page index and a page size, with no user field or filter fields.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class GetHotHotelListPostModel {
    private int page_index;
    private int page_size;

    public GetHotHotelListPostModel(int page_index, int page_size) {
        this.page_index = page_index;
        this.page_size = page_size;
    }
}
