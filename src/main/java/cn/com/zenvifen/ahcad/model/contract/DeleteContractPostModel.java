/*
 * Request body naming one contract to delete; its four values are set once by the constructor and
 * kept in private fields with no accessors.
 */
package cn.com.zenvifen.ahcad.model.contract;

public class DeleteContractPostModel {
    //用户id或者顾问id（必填）
    private String adviser_id;
    //管理员id或者顾问id（必填）
    private String admin_id;
    //合同分类ID,为canDeleteContractIds中其中之一（必填）
    private int contract_type_id;
    //合同ID（必填）
    private String contract_id;

    /**
     * Nothing is checked; the type ID and the other values are stored as given.
     */
    public DeleteContractPostModel(String adviser_id, String admin_id, int contract_type_id, String contract_id) {
        this.adviser_id = adviser_id;
        this.admin_id = admin_id;
        this.contract_type_id = contract_type_id;
        this.contract_id = contract_id;
    }
}
