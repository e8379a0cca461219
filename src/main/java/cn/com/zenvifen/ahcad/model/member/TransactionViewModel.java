package cn.com.zenvifen.ahcad.model.member;

/**
 * One line of a bill detail group: a label and its value.
 */
public class TransactionViewModel {
    /**
     * 标题
     */
    public String title;
    /**
     * 内容
     */
    public String content;
}
