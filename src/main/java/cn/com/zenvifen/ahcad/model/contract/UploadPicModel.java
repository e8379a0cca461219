/*
 * Holds an image as a URL or a Base64 string; the one-argument constructor leaves imgBase64 null.
 */
package cn.com.zenvifen.ahcad.model.contract;

public class UploadPicModel {
    public String imgUrl; //图片地址
    public String imgBase64; //图片base64转码字符串

    public UploadPicModel() {
        super();
    }

    public UploadPicModel(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
