package cn.com.zenvifen.ahcad.model.member;

import java.util.List;

public class GetBillInfoListNewResModel {
    /**
     * 消费记录列表
     */
    public List<BillModel> bill_list;
}
