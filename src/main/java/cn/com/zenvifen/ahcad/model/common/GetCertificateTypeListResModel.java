/*
 * Parsed reply; Gson fills the list from certificate_type_list.
 */
package cn.com.zenvifen.ahcad.model.common;

import java.util.List;

/*
* certificate_type_list 证件类型列表
*
* */
public class GetCertificateTypeListResModel {
    public List<CertificateTypeModel> certificate_type_list;
}
