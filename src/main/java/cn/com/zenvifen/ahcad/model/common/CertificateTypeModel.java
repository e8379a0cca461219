package cn.com.zenvifen.ahcad.model.common;

/*
* 证件类型对象
*
*   "certificate_type_id": "1a11bceb482647b7ba1984d6c428ff98",
	"cttype_name": "身份证",
	"regular": "/d17$/",
*
* */
public class CertificateTypeModel {
    /**
     * regular is a pattern string from the server; its slashes are part of the text and may need
     * stripping before use as a Java regex.
     */
    public String certificate_type_id;
    public String cttype_name;
    public String regular;

    /*
    * 1-存在，0-被删除
    * */
    public int delete_status;
}
