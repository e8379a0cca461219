/*
 * Wraps the list of BankCardModel entries returned for a user.
 */
package cn.com.zenvifen.ahcad.model.member;

import java.util.List;

public class GetBankCardListResModel {
    /**
     * 银行卡列表
     */
    public List<BankCardModel> bank_card_list;
}
