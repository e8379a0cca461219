package cn.com.zenvifen.ahcad.function.contract;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;

import cn.com.zenvifen.ahcad.AppTest;
import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.contract.activity.SelectContractTypeActivity;
import cn.com.zenvifen.ahcad.function.main.activity.MainActivity;
import cn.com.zenvifen.ahcad.function.member.activity.AddMemberInfoActivity;
import cn.com.zenvifen.ahcad.function.member.activity.MemberListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SelectContractTypeTest extends AppTest {

    @Test
    public void fromTheHomeScreenATypeAsksForANewOrAnExistingMember() {
        MainActivity home = loginAdviser();
        click(home, R.id.tv_add_contract);
        SelectContractTypeActivity select = next(home, SelectContractTypeActivity.class);

        click(select, R.id.tv_contract_type_qyd);
        Dialog choice = dialog();
        assertEquals("已有会员签约", text(choice, R.id.tv_second_choice));
        click(choice.findViewById(R.id.tv_second_choice));
        Intent existing = shadowOf(select).getNextStartedActivity();
        assertEquals(MemberListActivity.class.getName(), existing.getComponent().getClassName());
        assertEquals(2, existing.getIntExtra("operationType", 0));
        assertEquals(3, existing.getIntExtra("contractType", 0));

        click(select, R.id.tv_contract_type_house);
        click(dialog().findViewById(R.id.tv_first_choice));
        Intent added = shadowOf(select).getNextStartedActivity();
        assertEquals(AddMemberInfoActivity.class.getName(), added.getComponent().getClassName());
        assertEquals(2, added.getIntExtra("operationType", 0));
        assertEquals(7, added.getIntExtra("contractType", 0));
    }

    @Test
    public void adminsCannotAddAContractForAMember() {
        MainActivity home = login(ADMIN, "admin123", true);
        SelectContractTypeActivity.start(home, "U001");
        SelectContractTypeActivity select = next(home, SelectContractTypeActivity.class);
        click(select, R.id.tv_contract_type_xfd);
        assertEquals(select.getString(R.string.info_admin_cannot_do_member_operation), toast());
        assertNull(shadowOf(select).getNextStartedActivity());
    }

    private static String text(Dialog dialog, int id) {
        return ((android.widget.TextView) dialog.findViewById(id)).getText().toString();
    }
}
