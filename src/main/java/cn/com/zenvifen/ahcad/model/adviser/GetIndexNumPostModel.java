/*
 * Arguments for the adviser home-page counters: adviser_id and admin_id, sent under those key
 * names.
 */
package cn.com.zenvifen.ahcad.model.adviser;

public class GetIndexNumPostModel {

    /***************
     *参数说明：
     *建议师id
     ***************/
    private String adviser_id;
    /***************
     *参数说明：
     *校验用户登录状态
     ***************/
    private String admin_id;

    public GetIndexNumPostModel(String adviser_id, String admin_id) {
        this.adviser_id = adviser_id;
        this.admin_id = admin_id;
    }
}
