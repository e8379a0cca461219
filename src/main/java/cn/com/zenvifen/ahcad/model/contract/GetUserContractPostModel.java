/*
 * Request body naming the one user whose contracts are requested.
 */
package cn.com.zenvifen.ahcad.model.contract;

public class GetUserContractPostModel {
    //用户ID
    private String user_id;

    public GetUserContractPostModel(String user_id) {
        this.user_id = user_id;
    }
}
