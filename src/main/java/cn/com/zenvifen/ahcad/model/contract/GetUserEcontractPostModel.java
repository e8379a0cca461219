/*
 * Request body carrying the one contract ID whose electronic contract is requested.
 */
package cn.com.zenvifen.ahcad.model.contract;

public class GetUserEcontractPostModel {
    //合同ID (必填）
    private String contract_id;

    public GetUserEcontractPostModel(String contract_id) {
        this.contract_id = contract_id;
    }
}
