/*
 * Holds a contract ID and a sign string, set once by the constructor, with no accessors.
 */
package cn.com.zenvifen.ahcad.model.contract;

public class UpdateUserEcontractPostModel {
    private String contract_id;
    private String sign;

    public UpdateUserEcontractPostModel(String contract_id, String sign) {
        this.contract_id = contract_id;
        this.sign = sign;
    }
}
