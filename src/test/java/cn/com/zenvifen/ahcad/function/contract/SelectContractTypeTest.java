/*
 * Tests the contract type chooser. An adviser who picks the house type for a new member fills in
 * the member form and lands on AddHouseContractActivity with that member's name and phone. An
 * admin is stopped with a toast, and nothing is launched. The pick used here is ContractFormTest's
 * helper, not the list test's helper of the same name.
 */
package cn.com.zenvifen.ahcad.function.contract;

import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;

import cn.com.zenvifen.ahcad.AppTest;
import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.contract.activity.AddHouseContractActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.SelectContractTypeActivity;
import cn.com.zenvifen.ahcad.function.main.activity.MainActivity;
import cn.com.zenvifen.ahcad.function.member.activity.AddMemberInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static cn.com.zenvifen.ahcad.function.contract.ContractFormTest.pick;
import static org.robolectric.Shadows.shadowOf;

public class SelectContractTypeTest extends AppTest {

    @Test
    public void signingForANewMemberGoesOnToTheFormOfTheChosenType() {
        MainActivity home = loginAdviser();
        click(home, R.id.tv_add_contract);
        SelectContractTypeActivity select = next(home, SelectContractTypeActivity.class);
        click(select, R.id.tv_contract_type_house);
        // Choosing the house type opens a dialog whose first choice reads 新会员签约; tapping it leads
        // to AddMemberInfoActivity.
        assertEquals("新会员签约", ((TextView) dialog().findViewById(R.id.tv_first_choice)).getText().toString());
        click(dialog().findViewById(R.id.tv_first_choice));
        AddMemberInfoActivity add = next(select, AddMemberInfoActivity.class);
        type(add, R.id.et_name, "钱多多");
        type(add, R.id.et_phone, "13912345678");
        // The credential type and the area are taken from the first entry of their pickers; the
        // other fields are typed in.
        pick(add, R.id.tv_select_credential_type, 0);
        type(add, R.id.et_credential_num, "11010519491231002X");
        type(add, R.id.et_postcode, "310000");
        pick(add, R.id.tv_user_belong_area, 0);
        type(add, R.id.et_address, "杭州市西湖区文三路1号");
        click(add, R.id.btn_operation);
        // Submitting the member form asks for confirmation, and its positive button must be
        // pressed before the contract form starts.
        click(((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE));

        AddHouseContractActivity form = next(add, AddHouseContractActivity.class);
        // The name and phone of the new member carry over to the house contract form.
        assertEquals("钱多多", text(form, R.id.tv_user_name));
        assertEquals("13912345678", text(form, R.id.tv_user_phone));
    }

    @Test
    public void adminsCannotAddAContractForAMember() {
        MainActivity home = login(ADMIN, "admin123", true);
        // The chooser is started through its static start with member U001, not from the home
        // screen.
        SelectContractTypeActivity.start(home, "U001");
        SelectContractTypeActivity select = next(home, SelectContractTypeActivity.class);
        click(select, R.id.tv_contract_type_xfd);
        assertEquals(select.getString(R.string.info_admin_cannot_do_member_operation), toast());
        // Apart from the toast, the admin's tap starts nothing, so no intent is queued.
        assertNull(shadowOf(select).getNextStartedActivity());
    }

}
