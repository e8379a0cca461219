/*
 * Opens each kind of contract from the contract list and checks the detail screen that matches its
 * type: what it shows and where its buttons and pictures lead. The list helpers openList, pick,
 * rows and layout come from ContractListTest, so a test sets a type or status filter there and
 * opens the first row; the detail screen is then the activity that the list started. Two tests
 * first change the backend's stored state, or start a detail screen directly with start(context,
 * contract, flag), to reach a particular case. Expected values come from the contracts seeded in
 * the backend.
 */
package cn.com.zenvifen.ahcad.function.contract;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;

import org.junit.Test;

import cn.com.zenvifen.ahcad.AppTest;
import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PicDisplayActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.AddXfdContractActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.CommonContractDetailActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.ContractListActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.EContractActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.HouseContractDetailActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.XfcAContractDetailActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.XfcBContractDetailActivity;
import cn.com.zenvifen.ahcad.function.main.activity.MainActivity;
import cn.com.zenvifen.ahcad.model.contract.ContractModel;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import static cn.com.zenvifen.ahcad.function.contract.ContractListTest.layout;
import static cn.com.zenvifen.ahcad.function.contract.ContractListTest.openList;
import static cn.com.zenvifen.ahcad.function.contract.ContractListTest.pick;
import static cn.com.zenvifen.ahcad.function.contract.ContractListTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContractDetailTest extends AppTest {

    /** Types 1-4: the summary with the points of the contract's account, its pictures, and its e-contract. */
    @Test
    public void commonContractDetail() {
        // Setting amount_left on C001's account before the list opens makes the detail show
        // 12.00间. The remaining points are therefore read from the account record and shown with
        // two decimals and 间.
        backend.state.find("accounts", "contract_id", "C001").addProperty("amount_left", 12.0);
        ContractListActivity list = openList();
        click(rows(list).get(0));
        CommonContractDetailActivity detail = next(list, CommonContractDetailActivity.class);
        assertEquals("SH20240001", text(detail, R.id.tv_contract_no));
        assertEquals("30.00间", text(detail, R.id.tv_gift_content));
        assertEquals("12.00间", text(detail, R.id.tv_left_content));

        // The grid must be measured and laid out before findViewHolderForAdapterPosition can
        // return a holder for position 1.
        RecyclerView pictures = detail.findViewById(R.id.rv_display_pic);
        layout(pictures);
        click(pictures.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.sdv_pic));
        // Tapping the second picture should open the viewer at index 1 with every picture URL.
        // Each URL is the backend URL joined to the stored relative path, as in
        // /images/C001-2.jpg.
        Intent shown = shadowOf(detail).getNextStartedActivity();
        assertEquals(PicDisplayActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(backend.url() + "/images/C001-2.jpg", shown.getStringArrayListExtra("imageUrlList").get(1));
        assertEquals(1, shown.getIntExtra("currentIndex", 0));

        // The toolbar's right text opens the e-contract screen for the same contract number.
        click(((CenterTitleActionbar) detail.findViewById(R.id.toolbar)).getTv_Right());
        assertEquals("SH20240001", text(next(detail, EContractActivity.class), R.id.tv_contract_num));
    }

    /** A rejected contract shows why and re-edits; a contract opened for renewal renews; neither for an admin. */
    @Test
    public void renewAndReEdit() {
        ContractListActivity list = openList();
        // Status option 5 lists rejected contracts. Its first row is C012, whose reject reason and
        // 重新编辑 action are shown.
        pick(list, R.id.tv_select_contract_status, 5);
        click(rows(list).get(0));
        CommonContractDetailActivity rejected = next(list, CommonContractDetailActivity.class);
        assertEquals("驳回原因：财务驳回：金额与凭证不符", text(rejected, R.id.tv_reject_reason));
        CenterTitleActionbar toolbar = rejected.findViewById(R.id.toolbar);
        assertEquals("重新编辑", toolbar.getTv_Right().getText().toString());
        click(toolbar.getTv_Right());
        Intent edit = shadowOf(rejected).getNextStartedActivity();
        assertEquals(AddXfdContractActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("C012", edit.getStringExtra("contract_id"));
        // Re-editing passes isRenewContract false. The default of true in getBooleanExtra makes
        // this check fail if the extra is absent.
        assertEquals(false, edit.getBooleanExtra("isRenewContract", true));

        // The renewal list (to-do screen) opens its rows for renewal.
        ContractModel due = new Gson().fromJson(backend.state.find("contracts", "contract_id", "C002"), ContractModel.class);
        CommonContractDetailActivity.start(list, due, true);
        CommonContractDetailActivity renew = next(list, CommonContractDetailActivity.class);
        click(renew, R.id.btn_renew_contract);
        edit = shadowOf(renew).getNextStartedActivity();
        assertEquals(AddXfdContractActivity.class.getName(), edit.getComponent().getClassName());
        // In renewal mode, the renew button opens the Xfd form with isRenewContract true. The
        // default of false makes a missing extra fail.
        assertEquals(true, edit.getBooleanExtra("isRenewContract", false));

        MainActivity adminHome = login(ADMIN, "admin123", true);
        CommonContractDetailActivity.start(adminHome, due, true);
        // When logged in as admin, the same renewal start hides the whole operation bar.
        assertEquals(View.GONE, next(adminHome, CommonContractDetailActivity.class).findViewById(R.id.ll_operation).getVisibility());
    }

    /** Type 6 (rent, RentContractPresenter2): the lease and its e-contract. */
    @Test
    public void xfcBContractDetail() {
        ContractListActivity list = openList();
        // Type option 6 lists the type 6 contracts, headed by HZ20240006, which opens its own
        // detail class.
        pick(list, R.id.tv_select_contract_type, 6);
        click(rows(list).get(0));
        XfcBContractDetailActivity detail = next(list, XfcBContractDetailActivity.class);
        assertEquals("HZ20240006", text(detail, R.id.tv_contract_num));
        assertEquals("8层06室", text(detail, R.id.tv_floor_room_num));
        assertEquals("57.50", text(detail, R.id.tv_area));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rv_display_pic).getVisibility());
        click(((CenterTitleActionbar) detail.findViewById(R.id.toolbar)).getTv_Right());
        // Tapping the e-contract action first requests getUserEcontract from the backend; the test
        // then checks that the e-contract screen opened.
        assertTrue(backend.calls().contains("/adviserMobile/contract/getUserEcontract"));
        next(detail, EContractActivity.class);
    }

    /** Type 5: the lease with its deposit, proportion and rent. */
    @Test
    public void xfcAContractDetail() {
        ContractListActivity list = openList();
        pick(list, R.id.tv_select_contract_type, 5);
        click(rows(list).get(0));
        XfcAContractDetailActivity detail = next(list, XfcAContractDetailActivity.class);
        assertEquals("HZ20240005", text(detail, R.id.tv_contract_num));
        assertEquals("14.00", text(detail, R.id.tv_deposit));
        // The deposit is shown with two decimals and the three-year rental as a whole number.
        assertEquals("21000", text(detail, R.id.tv_three_year_rental));
        click(((CenterTitleActionbar) detail.findViewById(R.id.toolbar)).getTv_Right());
        next(detail, EContractActivity.class);
    }

    /** Type 7: the house, its investment and the fourth and fifth years' bank shares. */
    @Test
    public void houseContractDetail() {
        ContractListActivity list = openList();
        // Type option 7 opens the house detail, whose fourth- and fifth-year bank shares are shown
        // as whole numbers.
        pick(list, R.id.tv_select_contract_type, 7);
        click(rows(list).get(0));
        HouseContractDetailActivity detail = next(list, HouseContractDetailActivity.class);
        assertEquals("SH20240007", text(detail, R.id.tv_contract_num));
        assertEquals("16.00", text(detail, R.id.tv_total_money));
        assertEquals("8000", text(detail, R.id.tv_fourth_year_bank_share));
        assertEquals("8000", text(detail, R.id.tv_fifth_year_bank_share));
    }
}
