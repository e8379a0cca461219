/*
 * Response holder whose summary list uses the top-level SummaryModel class.
 */
package cn.com.zenvifen.ahcad.model.contract;

import java.util.List;

public class GetContractDetailResModel {
    public List<SummaryModel> summary;

}
