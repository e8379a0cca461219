/*
 * Response page holding the total count and that page's contracts as ContractModel entries.
 */
package cn.com.zenvifen.ahcad.model.contract;

import java.util.List;

public class GetContractListResModel {
    public int total;
    public List<ContractModel> contract_list;
}
