/*
 * Request body carrying the single contract ID whose rent contract detail is requested.
 */
package cn.com.zenvifen.ahcad.model.contract;

public class GetRentContractDetailPostModel {
    //合同id
    private String contract_id;

    public GetRentContractDetailPostModel(String contract_id) {
        this.contract_id = contract_id;
    }
}
