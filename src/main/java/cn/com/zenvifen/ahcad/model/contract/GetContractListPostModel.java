/*
 * Request body for one page of the contract list, filtered by keywords, status and account type.
 */
package cn.com.zenvifen.ahcad.model.contract;

public class GetContractListPostModel {

    public String adviser_id;
    public String admin_id;
    public String keywords;
    public int status;
    public int account_type;
    public int page_index;
    public int page_size;

    /**
     * Page index and size are stored as given; no bounds or defaults are applied here.
     */
    public GetContractListPostModel(String adviser_id, String admin_id, String keywords, int status,
                                    int account_type, int page_index, int page_size) {
        this.adviser_id = adviser_id;
        this.admin_id = admin_id;
        this.keywords = keywords;
        this.status = status;
        this.account_type = account_type;
        this.page_index = page_index;
        this.page_size = page_size;
    }
}
