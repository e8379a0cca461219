/*
 * UI callbacks for image uploading. ImageUploadPresenter calls hideUploadLoading when the upload
 * completes and on any upload or encoding error.
 */
package cn.com.zenvifen.ahcad.function.contract.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.common.UploadImagesResModel;

/**
 * 合同界面UI接口
 */

public interface UploadImagesView extends BaseView {

    /**
     * 图片上传成功后续处理
     * @param model 服务器返回的Model
     */
    void onImagesUploaded(UploadImagesResModel model);

    void hideUploadLoading();

}
