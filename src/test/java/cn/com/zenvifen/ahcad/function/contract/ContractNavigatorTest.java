/*
 * Checks that ContractNavigator.openContractDetail picks the screen to start from a contract's
 * type and status name. The test builds bare ContractModel objects and reads the class of the next
 * intent that Robolectric recorded on the home activity.
 */
package cn.com.zenvifen.ahcad.function.contract;

import android.app.Activity;

import org.junit.Test;

import cn.com.zenvifen.ahcad.AppTest;
import cn.com.zenvifen.ahcad.function.contract.activity.CommonContractDetailActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.EContractActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.HouseContractDetailActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.XfcAContractDetailActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.XfcBContractDetailActivity;
import cn.com.zenvifen.ahcad.function.contract.common.ContractNavigator;
import cn.com.zenvifen.ahcad.function.main.activity.MainActivity;
import cn.com.zenvifen.ahcad.model.contract.ContractModel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ContractNavigatorTest extends AppTest {

    /** Types 1-4 share one detail screen, 5, 6 and 7 have their own; awaiting signature always opens the e-contract. */
    @Test
    public void navigatorPicksTheScreenForTypeAndSignature() {
        MainActivity home = loginAdviser();
        // The array is indexed by type minus one. Types 1-4 share CommonContractDetailActivity,
        // and types 5-7 each have their own screen; type 6, for example, reads screens[5],
        // XfcBContractDetailActivity.
        Class<?>[] screens = {CommonContractDetailActivity.class, CommonContractDetailActivity.class, CommonContractDetailActivity.class,
                CommonContractDetailActivity.class, XfcAContractDetailActivity.class, XfcBContractDetailActivity.class,
                HouseContractDetailActivity.class};
        for (int type = 1; type <= 7; type++) {
            assertEquals("type " + type, screens[type - 1].getName(), opened(home, type, "使用中"));
            assertEquals("type " + type, EContractActivity.class.getName(), opened(home, type, "待签字"));
        }
    }

    /**
     * Sets only an id, the type and the status name. getNextStartedActivity removes the intent it
     * returns, so each call sees only the launch it caused.
     */
    private static String opened(Activity from, int type, String statusName) {
        ContractModel contract = new ContractModel();
        contract.contract_id = "C001";
        contract.contract_type_id = type;
        contract.contract_status_name = statusName;
        ContractNavigator.openContractDetail(from, contract);
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }
}
