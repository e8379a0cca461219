/*
 * Request body holding one String value, data_num, set by the constructor.
 */
package cn.com.zenvifen.ahcad.model.contract;

public class GetNewestContractNumPostModel {
    private String data_num;

    public GetNewestContractNumPostModel(String data_num) {
        this.data_num = data_num;
    }
}
