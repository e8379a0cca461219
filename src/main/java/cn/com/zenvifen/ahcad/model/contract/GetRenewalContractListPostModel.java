/*
 * Request body for one page of the renewal list. The constructor sets all four private fields, so
 * the page values sent are always the ones passed in, even 0.
 */
package cn.com.zenvifen.ahcad.model.contract;

public class GetRenewalContractListPostModel {
    //顾问ID
    private String adviser_id;
    //顾问ID
    private String admin_id;
    //页码(默认是页码1)
    private int page_index;
    //显示页数(默认是10)
    private int page_size;

    public GetRenewalContractListPostModel(String adviser_id, String admin_id, int page_index, int page_size) {
        this.adviser_id = adviser_id;
        this.admin_id = admin_id;
        this.page_index = page_index;
        this.page_size = page_size;
    }
}
