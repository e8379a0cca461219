/*
 * Pairs a config type with fixed apicode and subclass constants that every instance shares.
 */
package cn.com.zenvifen.ahcad.model.hotel;

public class GetConfigInfoPostModel {
    public static final String apicode = "getConfigInfo";
    public static final String subclass = "common";

    public int config_type; //资质类型或协议类型

    public GetConfigInfoPostModel(int config_type) {
        this.config_type = config_type;
    }
}
