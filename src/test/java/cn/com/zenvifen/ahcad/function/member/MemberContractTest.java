/*
 * Opens the contracts of member U004 from the member screen, checks that only one contract row is
 * listed with its type, number and status, and follows that row to the contract's detail. Row
 * helpers are shared with ContractListTest.
 */
package cn.com.zenvifen.ahcad.function.member;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

import java.util.List;

import cn.com.zenvifen.ahcad.AppTest;
import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.contract.activity.CommonContractDetailActivity;
import cn.com.zenvifen.ahcad.function.main.activity.MainActivity;
import cn.com.zenvifen.ahcad.function.member.activity.MemberContractActivity;
import cn.com.zenvifen.ahcad.function.member.activity.MemberDetailActivity;

import static cn.com.zenvifen.ahcad.function.contract.ContractListTest.rowText;
import static cn.com.zenvifen.ahcad.function.contract.ContractListTest.rows;
import static org.junit.Assert.assertEquals;

public class MemberContractTest extends AppTest {

    /** The member screen lists the member's contracts, deleted ones not; a row opens its detail. */
    @Test
    public void memberContracts() {
        MainActivity home = loginAdviser();
        // The static start method uses the home screen as its context; next then takes the
        // activity that it started.
        MemberDetailActivity.start(home, "U004");
        MemberDetailActivity member = next(home, MemberDetailActivity.class);
        click(member, R.id.rl_member_contract);
        MemberContractActivity contracts = next(member, MemberContractActivity.class);
        List<View> rows = rows((RecyclerView) contracts.findViewById(R.id.rv_member_contract));
        assertEquals(1, rows.size());
        // The row title joins the contract type and the contract number.
        assertEquals("自定义合同SH20240004", rowText(rows.get(0), R.id.tv_contract_type_and_num));
        assertEquals("使用中", rowText(rows.get(0), R.id.tv_contract_status));
        click(rows.get(0));
        // The detail screen shows the number that followed the type in the row title.
        assertEquals("SH20240004", text(next(contracts, CommonContractDetailActivity.class), R.id.tv_contract_no));
    }
}
