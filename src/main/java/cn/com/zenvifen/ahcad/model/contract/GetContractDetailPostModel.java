/*
 * Request body carrying the single contract ID whose detail is requested.
 */
package cn.com.zenvifen.ahcad.model.contract;

public class GetContractDetailPostModel {
    //合同id
    private String contract_id;

    public GetContractDetailPostModel(String contract_id) {
        this.contract_id = contract_id;
    }
}
