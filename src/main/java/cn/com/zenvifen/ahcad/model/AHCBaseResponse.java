/*
 * Generic server reply: retcode gives the outcome, msg holds the prompt and error text, and obj
 * keeps the raw JSON until setModel parses it into model.
 */
package cn.com.zenvifen.ahcad.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/*
* 所有Response的基类
*  model 和 msg为相同两种情况下的返回对象
*
* obj 方法返回的数据对象
* */
public class AHCBaseResponse<T> {
    /*
    * retcode
    * 值：1-成功,-1-记录不存在,-2-结果集为空,-3-向下抛出异常,<0操作失败
    * */
    public int retcode = 0;
    public MsgModel msg;
    public T model;
    public JsonElement obj;

    /*
    * 判断用户登录信息是否过期
    * */
    public boolean isAccessTokenInvalid() {
        return retcode == -100;
    }


    /*
    * 判断是否成功
    * */
    public boolean isSuccess() {
        return retcode > 0;
    }

    /*
    * 获取返回结果对象
    * */
    public void setModel(Class<T> tClass) {
        Gson gson = new Gson();
        // model stays null until this runs, and it is filled by parsing obj with Gson into the
        // given class.
        model = gson.fromJson(obj, tClass);
    }
}
