/*
 * Image link pair. Gson can use the empty constructor, while the String one sets only
 * complete_image_url and leaves image_url null.
 */
package cn.com.zenvifen.ahcad.model.common;

public class ImageUrlModel {

    /***************
     *参数说明：
     *图片访问链接
     ***************/
    public String image_url;
    /***************
     *参数说明：
     *完整图片访问链接
     ***************/
    public String complete_image_url;

    public ImageUrlModel() {
    }

    public ImageUrlModel(String completeUrl) {
        this.complete_image_url = completeUrl;
    }
}
