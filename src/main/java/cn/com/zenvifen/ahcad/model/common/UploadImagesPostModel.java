/*
 * Upload arguments holding the given list of base64 image strings. The constructor stores the list
 * itself, not a copy.
 */
package cn.com.zenvifen.ahcad.model.common;

import java.util.List;

public class UploadImagesPostModel {

    /***************
     *参数说明：
     *存放多个文件的base64的图片列表
     ***************/
    private List<String> image_base64_list;

    public UploadImagesPostModel(List<String> list) {
        this.image_base64_list = list;
    }
}
