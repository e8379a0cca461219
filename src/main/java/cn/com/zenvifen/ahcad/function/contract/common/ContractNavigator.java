/*
 * Routes contract actions to the right screen by contract type id and status. The add and renew
 * entry points first read the stored role from AdviserPrefs, and role 2 only sees a toast while no
 * screen opens. Otherwise each type id selects one activity's own static starter. The detail route
 * sends contracts awaiting signature to the e-contract screen before looking at the type.
 */
package cn.com.zenvifen.ahcad.function.contract.common;

import android.content.Context;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.data.local.AdviserPrefs;
import cn.com.zenvifen.ahcad.function.contract.activity.AddHouseContractActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.AddQydContractActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.AddXfcAContractActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.AddXfcBContractActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.AddXfdContractActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.CommonContractDetailActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.EContractActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.HouseContractDetailActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.XfcAContractDetailActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.XfcBContractDetailActivity;
import cn.com.zenvifen.ahcad.model.contract.ContractModel;
import cn.com.zenvifen.ahcad.util.ToastUtils;

public class ContractNavigator {
    /**
     * Type 7 opens the house form, 5 and 6 the XfcA and XfcB forms, 2 the Xfd form and 3 the Qyd
     * form; ids 0, 1, 4 and any other id open nothing.
     */
    public static void openAddContract(Context context, int contractTypeId, String customerId) {
        // Role 2 gets the admin message instead of opening a form.
        if (AdviserPrefs.getInstance(context).getRole() == 2) {
            ToastUtils.show(context,R.string.info_admin_cannot_do_member_operation);
        } else {
            if (contractTypeId == 7) {
                AddHouseContractActivity.start(context, customerId);
            } else if (contractTypeId == 5) {
                AddXfcAContractActivity.start(context, customerId);
            } else if (contractTypeId == 6) {
                AddXfcBContractActivity.start(context, customerId);
            } else if (contractTypeId == 2) {
                AddXfdContractActivity.startActivity(context, customerId);
            } else if (contractTypeId == 3) {
                AddQydContractActivity.open(context, customerId);
            }
        }


    }
    /**
     * Passes an existing contract to the form; unlike openAddContract there is no branch for type
     * 7, so only ids 5, 6, 2 and 3 open a screen.
     */
    public static void openAddContractWithInfo(Context context, int contractTypeId, String customerId, String contractId, String buyDesc, boolean isTransfer) {
        if (AdviserPrefs.getInstance(context).getRole() == 2) {
            ToastUtils.show(context,R.string.info_admin_cannot_do_member_operation);
        } else {
            if (contractTypeId == 5) {
                AddXfcAContractActivity.startWithContract(context, customerId, contractId, buyDesc, isTransfer);
            } else if (contractTypeId == 6) {
                AddXfcBContractActivity.startWithContract(context, customerId, contractId, buyDesc, isTransfer);
            } else if (contractTypeId == 2) {
                AddXfdContractActivity.startRenewActivity(context, customerId, contractId, buyDesc, isTransfer);
            } else if (contractTypeId == 3) {
                AddQydContractActivity.openRenew(context,customerId,contractId, buyDesc, isTransfer);
            }
        }
    }

    public static void openContractDetail(Context context, ContractModel contractModel) {
        // Defaults isTransfer to false.
        openContractDetail(context, contractModel, false);
    }

    public static void openContractDetail(Context context, ContractModel contractModel, boolean isTransfer) {
        // equals is called on the status name itself, so contract_status_name must not be null; a
        // pending-signature contract opens EContractActivity for any type, and isTransfer is not
        // passed on.
        if (contractModel.contract_status_name.equals("待签字")) {
            EContractActivity.start(context, contractModel);
        } else {
            // Types 1 to 4 share one detail screen; ids outside 1 to 7 open nothing.
            switch (contractModel.contract_type_id) {
                case 1:
                case 2:
                case 3:
                case 4:
                    CommonContractDetailActivity.start(context, contractModel, isTransfer);
                    break;
                case 5:
                    XfcAContractDetailActivity.start(context, contractModel, isTransfer);
                    break;
                case 6:
                    XfcBContractDetailActivity.start(context, contractModel, isTransfer);
                    break;
                case 7:
                    HouseContractDetailActivity.start(context, contractModel, isTransfer);
                    break;
            }
        }
    }

}
