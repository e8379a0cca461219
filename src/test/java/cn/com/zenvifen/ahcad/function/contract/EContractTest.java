/*
 * Tests the e-contract screen, opened from the contract list through status filter entry 2. One
 * test signs a contract and then checks the new status both on the screen and in the refreshed
 * list. Another deletes a contract. The last one edits backend.state so the server refuses the
 * delete, then opens the same screen as an admin. Assertions read both the widgets and the backend
 * records that the server's answers follow.
 */
package cn.com.zenvifen.ahcad.function.contract;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import cn.com.zenvifen.ahcad.AppTest;
import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.contract.activity.ContractListActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.EContractActivity;
import cn.com.zenvifen.ahcad.function.main.activity.MainActivity;

import static cn.com.zenvifen.ahcad.function.contract.ContractListTest.openList;
import static cn.com.zenvifen.ahcad.function.contract.ContractListTest.pick;
import static cn.com.zenvifen.ahcad.function.contract.ContractListTest.rowText;
import static cn.com.zenvifen.ahcad.function.contract.ContractListTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EContractTest extends AppTest {

    /** A contract awaiting signature opens its e-contract to sign; once signed, the list shows it awaiting the finance check. */
    @Test
    public void signingChangesTheStatusTheListShows() {
        ContractListActivity list = openList();
        pick(list, R.id.tv_select_contract_status, 2);
        // The shown text begins with a five-character type name, so substring(5) leaves only the
        // contract number.
        assertEquals("HZ20240008", rowText(list, 0, R.id.tv_contract_type_and_num).substring(5));
        click(rows(list).get(0));
        EContractActivity econtract = next(list, EContractActivity.class);
        // The web view must load the sign page of C008, the id behind HZ20240008, built on the
        // test server's base URL.
        assertEquals(backend.url() + "/econtract/C008/sign", shadowOf((WebView) econtract.findViewById(R.id.web_view)).getLastLoadedUrl());

        click(econtract, R.id.btn_sign_contract);
        // confirm() presses the dialog's positive button and idles, so the sign request has
        // finished before the toast is read.
        confirm();
        assertEquals("签字成功", toast());
        assertEquals("待财务审核", text(econtract, R.id.tv_contract_status));
        // After signing, the operation row with the sign and delete buttons is hidden.
        assertEquals(View.GONE, econtract.findViewById(R.id.ll_operation).getVisibility());

        ((SmartRefreshLayout) list.findViewById(R.id.smart_refresh_layout)).autoRefresh();
        idle();
        assertEquals(1, rows(list).size());
        pick(list, R.id.tv_select_contract_status, 3);
        assertEquals("待财务审核", rowText(list, 0, R.id.tv_contract_status));
        assertEquals("HZ20240008", rowText(list, 0, R.id.tv_contract_type_and_num).substring(5));
    }

    /** A contract awaiting signature can be deleted; the screen closes and the contract is gone. */
    @Test
    public void deleteContractAwaitingSignature() {
        ContractListActivity list = openList();
        pick(list, R.id.tv_select_contract_status, 2);
        // Row 1 under this filter is contract C009, as the backend lookups below rely on.
        click(rows(list).get(1));
        EContractActivity econtract = next(list, EContractActivity.class);
        click(econtract, R.id.btn_delete_contract);
        confirm();
        assertEquals("删除成功", toast());
        assertTrue(econtract.isFinishing());
        // Deleting sets delete_status to 1 on the stored record; the record itself stays in
        // backend.state.
        assertEquals(1, backend.state.find("contracts", "contract_id", "C009").get("delete_status").getAsInt());
    }

    /** The server refuses to delete a contract that is no longer awaiting signature; an admin only looks. */
    @Test
    public void refusedDeleteAndReadOnlyAdmin() {
        ContractListActivity list = openList();
        pick(list, R.id.tv_select_contract_status, 2);
        click(rows(list).get(1));
        EContractActivity econtract = next(list, EContractActivity.class);
        // The status changes on the server only after the screen has opened, so the delete button
        // is still shown, and the server rejects the request on the current status.
        backend.state.find("contracts", "contract_id", "C009").addProperty("status", 3);
        click(econtract, R.id.btn_delete_contract);
        confirm();
        assertEquals("只能删除待签字的合同", toast());
        assertFalse(econtract.isFinishing());
        // After the refusal the screen stays open and delete_status stays at 0.
        assertEquals(0, backend.state.find("contracts", "contract_id", "C009").get("delete_status").getAsInt());

        MainActivity adminHome = login(ADMIN, "admin123", true);
        click(adminHome, R.id.tv_search);
        ContractListActivity adminList = next(adminHome, ContractListActivity.class);
        pick(adminList, R.id.tv_select_contract_status, 2);
        click(rows(adminList).get(0));
        EContractActivity readOnly = next(adminList, EContractActivity.class);
        assertEquals("待签字", text(readOnly, R.id.tv_contract_status));
        // The admin sees the contract as 待签字 but gets no operation row.
        assertEquals(View.GONE, readOnly.findViewById(R.id.ll_operation).getVisibility());
    }

    /**
     * Presses the positive button of the dialog now showing, then idles so the confirmed request
     * completes; the cast expects a support AlertDialog.
     */
    private static void confirm() {
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
