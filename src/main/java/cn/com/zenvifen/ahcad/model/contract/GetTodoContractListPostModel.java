/*
 * Request body for one page of the to-do contract list. admin_id is private while the other three
 * fields are public, and the constructor sets all four.
 */
package cn.com.zenvifen.ahcad.model.contract;

public class GetTodoContractListPostModel {
    //用户ID
    public String adviser_id;
    //顾问ID
    private String admin_id;
    //页码(默认是页码1)
    public int page_index;
    //显示页数(默认是10)
    public int page_size;

    public GetTodoContractListPostModel(String adviser_id, String admin_id, int page_index, int page_size) {
        this.adviser_id = adviser_id;
        this.admin_id = admin_id;
        this.page_index = page_index;
        this.page_size = page_size;
    }
}
