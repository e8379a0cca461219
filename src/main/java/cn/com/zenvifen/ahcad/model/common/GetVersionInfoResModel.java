/*
 * Parsed update info: version text, notes, time, download link, a forced flag and the new build
 * number.
 */
package cn.com.zenvifen.ahcad.model.common;

public class GetVersionInfoResModel {

    /***************
     *参数说明：
     *新版本
     ***************/
    public String version;
    /***************
     *参数说明：
     *更新内容
     ***************/
    public String remark;
    /***************
     *参数说明：
     *更新时间
     ***************/
    public String update_time;
    /***************
     *参数说明：
     *下载地址
     ***************/
    public String link_url;
    /***************
     *参数说明：
     *是否强制：0否1是
     ***************/
    public int is_forced;
    /***************
     *参数说明：
     *新版本build
     ***************/
    public int build;

    /*
    * 是否强制更新
    * */
    public boolean isForce() {
        // Only exactly 1 counts as forced; 0, or any other value the server sends, means the
        // update is optional.
        return is_forced == 1;
    }
}
