package cn.com.zenvifen.ahcad.model.contract;

import java.util.List;

public class GetRenewalContractListResModel {
    public int total;
    public List<ContractModel> todo_list;
}
