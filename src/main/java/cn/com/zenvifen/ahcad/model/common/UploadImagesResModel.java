/*
 * Parsed upload reply with one link pair per image.
 */
package cn.com.zenvifen.ahcad.model.common;

import java.util.List;

public class UploadImagesResModel {
    /*
     * 图片链接列表
     * */
    public List<ImageUrlModel> image_url_list;
}
