/*
 * Version check arguments. Only the current build is passed in, and source is always set to 4.
 */
package cn.com.zenvifen.ahcad.model.common;

public class GetVersionInfoPostModel {

    /***************
     *参数说明：
     *当前版本号
     ***************/
    private int build;
    /***************
     *参数说明：
     *1：云涨价  2：建议师-Android  3：建议师-IOS 4：客户-Android 5: 客户-IOS  6：摄影师-Android  7：摄影师-Ios
     ***************/
    private int source;

    /**
     * Gson skips static fields, so these two constants never appear in the JSON arguments.
     */
    public static final String subclass = "common";
    public static final String apicode = "getVersionInfo";

    public GetVersionInfoPostModel(int build) {
        this.build = build;
        this.source = 4;
    }
}
