/*
 * Response holding a user's contracts as a list of ContractModel entries, with no total.
 */
package cn.com.zenvifen.ahcad.model.contract;

import java.util.List;

public class GetUserContractResModel {
    public List<ContractModel> contract_list;
}
