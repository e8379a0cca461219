/*
 * Robolectric tests of logging in against the backend that AppTest sets up. One test logs in as
 * adviser and then as admin, and compares the home screen counters, the contract list and the
 * add-contract button for each role. The other test shows that empty fields are refused before any
 * request, and that a wrong password is refused by the server without leaving the login screen.
 */
package cn.com.zenvifen.ahcad.function.main;

import android.view.View;

import org.junit.Test;

import cn.com.zenvifen.ahcad.AppTest;
import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.main.activity.LoginActivity;
import cn.com.zenvifen.ahcad.function.main.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    @Test
    public void adviserAndAdminLogInToTheirHomeScreens() {
        MainActivity home = loginAdviser();
        // Adviser A001 has 12 members and 15 contracts that are not deleted in the seed data.
        assertEquals("12", text(home, R.id.tv_total_member_num));
        assertEquals("15", text(home, R.id.tv_total_contract_num));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_add_contract).getVisibility());
        // The adapter holds 10 rows, although the counter above shows 15 contracts.
        assertEquals(10, ((android.support.v7.widget.RecyclerView) home.findViewById(R.id.rv_contract)).getAdapter().getItemCount());

        MainActivity adminHome = login(ADMIN, "admin123", true);
        // The admin sees 15 members, which is the size of the whole members list in the seed state
        // (see MemberListTest), against 12 for adviser A001.
        assertEquals("15", text(adminHome, R.id.tv_total_member_num));
        // The view is INVISIBLE rather than GONE, so it keeps its place in the layout.
        assertEquals(View.INVISIBLE, adminHome.findViewById(R.id.tv_add_contract).getVisibility());
    }

    @Test
    public void wrongPasswordAndEmptyFieldsStayOnTheLoginScreen() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.btn_login);
        assertEquals(login.getString(R.string.info_please_input_account), toast());
        type(login, R.id.et_account, ADVISER);
        click(login, R.id.btn_login);
        assertEquals(login.getString(R.string.info_please_input_password), toast());
        // Both empty-field checks happen on the device: the backend has recorded no call at all.
        assertTrue(backend.calls().isEmpty());

        type(login, R.id.et_password, "wrong");
        click(login, R.id.btn_login);
        // The wrong password does reach the server, and its message is shown as the toast; no
        // activity is started.
        assertEquals("账号或密码错误", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
