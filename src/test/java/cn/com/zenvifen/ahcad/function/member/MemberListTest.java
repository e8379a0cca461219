/*
 * Tests the member list reached from the home screen's member counter. It covers role tabs, search
 * by phone, paging, the pick mode used when signing a contract, the hidden add button for admins,
 * and adding a member with checks on the device and on the server. Rows are read as lists of texts
 * after a forced layout; names takes the second text of each row. pick sets a picker dialog's
 * NumberPicker and confirms it. fillMemberForm is shared by the add tests and leaves the validity
 * of phone and ID number to its callers.
 */
package cn.com.zenvifen.ahcad.function.member;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.State;
import cn.com.zenvifen.ahcad.AppTest;
import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.contract.activity.AddXfdContractActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.SelectContractTypeActivity;
import cn.com.zenvifen.ahcad.function.main.activity.MainActivity;
import cn.com.zenvifen.ahcad.function.member.activity.AddMemberInfoActivity;
import cn.com.zenvifen.ahcad.function.member.activity.MemberDetailActivity;
import cn.com.zenvifen.ahcad.function.member.activity.MemberListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MemberListTest extends AppTest {

    /** The member list a user reaches from the home screen's member counter. */
    static MemberListActivity memberList(MainActivity home) {
        click(home, R.id.rl_total_member);
        return next(home, MemberListActivity.class);
    }

    /** The rows of a list, laid out, as the texts each shows. */
    static List<List<String>> rows(RecyclerView list) {
        // The exact size of 1080 by 100000 lets every row be laid out and bound, so each position
        // has a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(texts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return rows;
    }

    static List<String> names(Activity activity) {
        List<String> names = new ArrayList<>();
        for (List<String> row : rows(activity.findViewById(R.id.rv_member))) {
            // In a member row the first text is the type and the second the name; a one-text row,
            // such as the no-data row, is kept whole as its list string.
            names.add(row.size() > 1 ? row.get(1) : row.toString());
        }
        return names;
    }

    static void clickRow(RecyclerView list, int position) {
        // The rows are laid out first so the holder at position exists.
        rows(list);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Picks the entry of a picker dialog (CustomerDialogHelper) and confirms it. */
    static void pick(int index) {
        Dialog picker = dialog();
        ((NumberPicker) picker.findViewById(R.id.np_view)).setValue(index);
        click(picker.findViewById(R.id.tv_sure));
    }

    @Test
    public void membersAreBrowsedByTabSearchAndPage() {
        MemberListActivity list = memberList(loginAdviser());
        assertEquals(Arrays.asList("全部会员", "普通会员", "银卡会员", "金卡会员", "消费会员", "已退出"),
                texts(list.findViewById(R.id.rv_tab)));
        // A001 has 12 members, newest first, 10 a page.
        List<String> names = names(list);
        assertEquals(10, names.size());
        assertEquals("郑伟", names.get(0));
        ((SmartRefreshLayout) list.findViewById(R.id.smart_refresh_layout)).autoLoadMore();
        idle();
        assertEquals(Arrays.asList("陈明", "冯婷"), names(list).subList(10, 12));

        RecyclerView tabs = list.findViewById(R.id.rv_tab);
        // Tab 3 is 金卡会员; tab 5 below is 已退出 and tab 4 is 消费会员.
        clickRow(tabs, 3);
        assertEquals(Arrays.asList("郑伟", "孙丽", "王芳"), names(list));
        assertEquals(Arrays.asList("金卡会员", "郑伟", "13700000009"), rows(list.findViewById(R.id.rv_member)).get(0));
        clickRow(tabs, 5);
        assertEquals(Arrays.asList("朱琳"), names(list));
        clickRow(tabs, 4);
        // Every member of A001 has a contract: no consuming members.
        assertEquals(Arrays.asList(Arrays.asList(list.getString(R.string.info_list_no_data))),
                rows(list.findViewById(R.id.rv_member)));

        // The test returns to the all-members tab before searching.
        clickRow(tabs, 0);
        TextView search = list.findViewById(R.id.et_search);
        // The search also matches a phone number; 13700000004 finds 赵强.
        search.setText("13700000004");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(Arrays.asList("赵强"), names(list));

        clickRow(list.findViewById(R.id.rv_member), 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(MemberDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 赵强 is U004.
        assertEquals("U004", detail.getStringExtra("userId"));
    }

    @Test
    public void signingForAnExistingMemberOpensTheContractForm() {
        MainActivity home = loginAdviser();
        click(home, R.id.tv_add_contract);
        SelectContractTypeActivity types = next(home, SelectContractTypeActivity.class);
        click(types, R.id.tv_contract_type_xfd);
        // The second choice signs for an existing member; in that mode the list hides the add
        // button and a row opens the contract form.
        click(dialog().findViewById(R.id.tv_second_choice));
        MemberListActivity list = next(types, MemberListActivity.class);
        assertEquals(View.GONE, list.findViewById(R.id.btn_add_member).getVisibility());
        clickRow(list.findViewById(R.id.rv_member), 0);
        Intent form = shadowOf(list).getNextStartedActivity();
        assertEquals(AddXfdContractActivity.class.getName(), form.getComponent().getClassName());
        // Row 0, the newest member, carries U009.
        assertEquals("U009", form.getStringExtra("userId"));
    }

    @Test
    public void anAdminSeesNoAddButtons() {
        assertEquals(View.VISIBLE, memberList(loginAdviser()).findViewById(R.id.btn_add_member).getVisibility());
        MemberListActivity list = memberList(login(ADMIN, "admin123", true));
        assertEquals(View.GONE, list.findViewById(R.id.btn_add_member).getVisibility());
        clickRow(list.findViewById(R.id.rv_member), 0);
        MemberDetailActivity detail = next(list, MemberDetailActivity.class);
        assertEquals(View.GONE, detail.findViewById(R.id.btn_add_contract).getVisibility());
    }

    /** Fills the add-member form with an ID card, Hangzhou and the given phone and number. */
    static void fillMemberForm(AddMemberInfoActivity add, String name, String phone, String idNumber) {
        type(add, R.id.et_name, name);
        type(add, R.id.et_phone, phone);
        click(add, R.id.tv_select_credential_type);
        pick(0);
        type(add, R.id.et_credential_num, idNumber);
        type(add, R.id.et_postcode, "310000");
        click(add, R.id.tv_user_belong_area);
        pick(0);
        type(add, R.id.et_address, "杭州市西湖区文三路1号");
    }

    @Test
    public void anAddedMemberIsInTheList() {
        MemberListActivity list = memberList(loginAdviser());
        click(list, R.id.btn_add_member);
        Intent addIntent = shadowOf(list).peekNextStartedActivity();
        AddMemberInfoActivity add = next(list, AddMemberInfoActivity.class);
        // In 11010519491231002X, digits 7 to 14 read 19491231, and the backend stores them as
        // birthday 1949-12-31.
        fillMemberForm(add, "钱多多", "13912345678", "11010519491231002X");
        click(add, R.id.btn_operation);
        // The form asks for confirmation before it sends the member.
        click(((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("新增会员成功", toast());
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        JsonObject member = backend.state.find("members", "telephone", "13912345678");
        assertEquals("A001", State.str(member, "adviser_id"));
        assertEquals("1949-12-31", State.str(member, "birthday"));
        // The result is passed back by hand; the list reloads with the new member first.
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, null);
        idle();
        assertEquals("钱多多", names(list).get(0));
        // The new member has no contract, so the 消费会员 tab lists only that member.
        clickRow(list.findViewById(R.id.rv_tab), 4);
        assertEquals(Arrays.asList("钱多多"), names(list));
    }

    @Test
    public void aBadPhoneOrIdNumberIsRefusedBeforeSendingAndADuplicateByTheServer() {
        MemberListActivity list = memberList(loginAdviser());
        click(list, R.id.btn_add_member);
        AddMemberInfoActivity add = next(list, AddMemberInfoActivity.class);
        fillMemberForm(add, "钱多多", "1391234", "11010519491231002X");
        click(add, R.id.btn_operation);
        assertEquals(add.getString(R.string.info_please_input_correct_phone), toast());
        type(add, R.id.et_phone, "13912345678");
        // Each variant differs from the valid number in one way: the last character, a birth year
        // of 2049, or a length of 16. All are refused with the same hint.
        for (String bad : new String[]{"110105194912310021", "11010520491231002X", "1101051949123100"}) {
            type(add, R.id.et_credential_num, bad);
            click(add, R.id.btn_operation);
            assertEquals(add.getString(R.string.info_input_correct_id_card), toast());
        }
        assertFalse(backend.calls().contains("/adviserMobile/member/addMember"));

        // 13700000001 already belongs to 陈明, so the server refuses it, the form stays open and the
        // member count stays at 15.
        type(add, R.id.et_phone, "13700000001");
        type(add, R.id.et_credential_num, "11010519491231002X");
        click(add, R.id.btn_operation);
        click(((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("该手机号已被其他会员使用", toast());
        assertFalse(add.isFinishing());
        assertEquals(15, backend.state.list("members").size());
    }
}
