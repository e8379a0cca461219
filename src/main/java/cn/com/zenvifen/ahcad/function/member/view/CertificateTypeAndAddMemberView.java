/*
 * Receives the certificate type list and the add-member result from
 * CertificateTypeAndAddMemberPresenter; the loading and error calls that presenter makes come from
 * BaseView.
 */
package cn.com.zenvifen.ahcad.function.member.view;

import cn.com.zenvifen.ahcad.function.base.view.BaseView;
import cn.com.zenvifen.ahcad.model.common.GetCertificateTypeListResModel;
import cn.com.zenvifen.ahcad.model.member.AddMemberResModel;

public interface CertificateTypeAndAddMemberView extends BaseView {
    void showCertificateTypeList(GetCertificateTypeListResModel model);

    void showAddMemberResult(AddMemberResModel model);
}
