/*
 * Drives the adviser account screens through the app's UI against the test backend: resetting a
 * forgotten password by SMS code, the account screen for adviser and admin, phone and password
 * changes, logout, and refusal of bad or missing input. Helpers chain screens by reading the
 * intent each activity started and starting it in turn. Results are checked both on screen,
 * through texts, toasts and finishing, and in the rows the backend stores.
 */
package cn.com.zenvifen.ahcad.function.adviser;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import androidx.test.platform.app.InstrumentationRegistry;
import backend.State;
import cn.com.zenvifen.ahcad.AppTest;
import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.data.local.AdviserPrefs;
import cn.com.zenvifen.ahcad.function.adviser.activity.AdviserActivity;
import cn.com.zenvifen.ahcad.function.adviser.activity.ChangePhoneActivity;
import cn.com.zenvifen.ahcad.function.adviser.activity.ChangePswActivity;
import cn.com.zenvifen.ahcad.function.adviser.activity.FindPswActivity;
import cn.com.zenvifen.ahcad.function.main.activity.LoginActivity;
import cn.com.zenvifen.ahcad.function.main.activity.MainActivity;
import cn.com.zenvifen.ahcad.util.DeviceIdUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdviserAccountTest extends AppTest {

    /**
     * Taps the adviser button on the home screen and fails unless that starts AdviserActivity,
     * which it then starts.
     */
    private static AdviserActivity account(MainActivity home) {
        click(home, R.id.ibtn_adviser);
        return next(home, AdviserActivity.class);
    }

    /** Asks for a code on the screen and returns the one the stand-in server issued. */
    private static String sendCode(Activity screen, String phone, int smsType) {
        type(screen, R.id.et_phone, phone);
        click(screen, R.id.tv_send_verify_code);
        // Reads the issued code from the backend's verify_codes rows for that phone, not from any
        // SMS; the first match must carry the expected sms_type and is returned.
        for (JsonObject code : backend.state.where("verify_codes", c -> phone.equals(State.str(c, "phone")))) {
            assertEquals(smsType, State.integer(code, "sms_type", 0));
            return State.str(code, "verification_code");
        }
        // Reached when the send tap issued nothing for that phone, for example when the app
        // refused the input before calling the server.
        throw new AssertionError("no code issued for " + phone);
    }

    /**
     * The seeded adviser row A001 as the backend stores it, so assertions see saved changes and
     * not only what a screen displays.
     */
    private static JsonObject adviser() {
        return backend.state.find("advisers", "adviser_id", "A001");
    }

    /** Whether the login screen, opened logged out, logs in with these. */
    private static boolean logsIn(String account, String password) {
        // Cleared first so the login screen starts logged out even when an earlier step of the
        // same test logged in.
        AdviserPrefs.getInstance(RuntimeEnvironment.getApplication()).clearAdviserInfo();
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_account, account);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        // A refused login leaves the login screen open, so finishing is taken as success.
        return login.isFinishing();
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_find_password);
        FindPswActivity find = next(login, FindPswActivity.class);
        // The reset screen must ask with sms_type 3; the issued code is then typed back as a user
        // would.
        String code = sendCode(find, ADVISER, 3);
        assertEquals(6, code.length());
        // The send button must be disabled once a code has been sent.
        assertFalse(find.findViewById(R.id.tv_send_verify_code).isEnabled());
        type(find, R.id.et_verify_code, code);
        type(find, R.id.et_psw, "new456");
        click(find, R.id.btn_complete);
        assertEquals("密码重置成功", toast());
        assertTrue(find.isFinishing());
        // Checked against the backend: the new password logs in and the old one no longer does.
        assertTrue(logsIn(ADVISER, "new456"));
        assertFalse(logsIn(ADVISER, "abc123"));
    }

    @Test
    public void accountScreenShowsTheAdviserOrAdminAndTheVersion() {
        AdviserActivity adviser = account(loginAdviser());
        assertEquals("13800000001", text(adviser, R.id.tv_account_name));
        assertEquals("张顾问", text(adviser, R.id.tv_adviser_name));
        assertEquals("13800000001", text(adviser, R.id.tv_adviser_phone));
        assertEquals("当前版本：V3.5.0（54）", text(adviser, R.id.tv_app_version));

        // The same screen for an admin, reached by logging in with the admin role selected.
        AdviserActivity admin = account(login(ADMIN, "admin123", true));
        assertEquals(ADMIN, text(admin, R.id.tv_account_name));
        assertEquals("王管理", text(admin, R.id.tv_adviser_name));
        assertEquals("13900000009", text(admin, R.id.tv_adviser_phone));
    }

    @Test
    public void changedPhoneIsShownWhenTheAccountScreenReloads() {
        AdviserActivity adviser = account(loginAdviser());
        click(adviser, R.id.ll_adviser_phone);
        // Peeked before next(), because next() takes the started intent off the queue;
        // receiveResult later needs this intent to find the request.
        Intent intent = shadowOf(adviser).peekNextStartedActivityForResult().intent;
        assertEquals(1, shadowOf(adviser).peekNextStartedActivityForResult().requestCode);
        ChangePhoneActivity change = next(adviser, ChangePhoneActivity.class);
        // Phone change codes must carry sms_type 4.
        type(change, R.id.et_verify_code, sendCode(change, "13811112222", 4));
        click(change, R.id.btn_complete);
        assertEquals("手机号修改成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        assertTrue(change.isFinishing());

        // Hands the result back as the system would once the change screen finishes; idle() then
        // lets the reload request complete before the phone text is read.
        shadowOf(adviser).receiveResult(intent, Activity.RESULT_OK, null);
        idle();
        assertEquals("13811112222", text(adviser, R.id.tv_adviser_phone));
        // The old password still logs in, with the new phone number as the account.
        assertTrue(logsIn("13811112222", "abc123"));
    }

    @Test
    public void changedPasswordLogsInAndTheOldOneFails() {
        AdviserActivity adviser = account(loginAdviser());
        click(adviser, R.id.ll_change_psw);
        ChangePswActivity change = next(adviser, ChangePswActivity.class);
        type(change, R.id.et_origin_psw, "abc123");
        type(change, R.id.et_new_psw, "xyz789");
        // Tapping the watch box must switch the new password field to visible text; the mask tests
        // only that variation bit.
        click(change, R.id.cb_new_psw_watch);
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                ((TextView) change.findViewById(R.id.et_new_psw)).getInputType() & InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        click(change, R.id.btn_complete);
        assertEquals("密码修改成功", toast());
        assertTrue(change.isFinishing());
        assertTrue(logsIn(ADVISER, "xyz789"));
        assertFalse(logsIn(ADVISER, "abc123"));
    }

    @Test
    public void logoutClearsTheLoginAndReturnsToTheLoginScreen() throws Exception {
        MainActivity home = loginAdviser();
        AdviserActivity adviser = account(home);
        click(adviser, R.id.btn_logout);
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The backend keeps the device id sent with the logout in its logout_ip field.
        assertEquals(DeviceIdUtil.getDeviceId(adviser), State.str(adviser(), "logout_ip"));
        assertFalse(AdviserPrefs.getInstance(adviser).isAdviser());
        assertNull(AdviserPrefs.getInstance(adviser).getAdviserId());
        Intent back = shadowOf(adviser).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(adviser.isFinishing());

        // CLEAR_TOP reaches the running home screen's onNewIntent only as a single task.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, home.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        // Delivers the intent to the home screen already running, which must then open the login
        // screen and finish.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, back);
        next(home, LoginActivity.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void wrongOrMissingCodeAndWrongOldPasswordAreRefused() {
        // A code is refused when it is wrong, was issued for another purpose, or was never asked for.
        FindPswActivity find = start(FindPswActivity.class);
        type(find, R.id.et_phone, ADVISER);
        // No code has been requested yet, so any value must be refused.
        type(find, R.id.et_verify_code, "123456");
        type(find, R.id.et_psw, "new456");
        click(find, R.id.btn_complete);
        assertEquals("验证码错误", toast());
        String code = sendCode(find, ADVISER, 3);
        // Picks a six-digit value certain to differ from the issued code.
        type(find, R.id.et_verify_code, code.equals("000000") ? "000001" : "000000");
        click(find, R.id.btn_complete);
        assertEquals("验证码错误", toast());
        assertFalse(find.isFinishing());
        assertEquals("abc123", State.str(adviser(), "password"));

        AdviserActivity adviser = account(loginAdviser());
        click(adviser, R.id.ll_adviser_phone);
        ChangePhoneActivity phone = next(adviser, ChangePhoneActivity.class);
        type(phone, R.id.et_phone, "13811112222");
        // Reuses the reset code for a phone change: it was issued for another purpose and another
        // phone, so it must be refused.
        type(phone, R.id.et_verify_code, code);
        click(phone, R.id.btn_complete);
        assertEquals("验证码错误", toast());
        assertEquals(ADVISER, State.str(adviser(), "adviser_phone"));

        click(adviser, R.id.ll_change_psw);
        ChangePswActivity psw = next(adviser, ChangePswActivity.class);
        type(psw, R.id.et_origin_psw, "wrong");
        type(psw, R.id.et_new_psw, "xyz789");
        click(psw, R.id.btn_complete);
        assertEquals("原密码错误", toast());
        assertFalse(psw.isFinishing());
        assertEquals("abc123", State.str(adviser(), "password"));
    }

    @Test
    public void emptyFieldShowsItsMessageAndSendsNothing() {
        FindPswActivity find = start(FindPswActivity.class);
        // Sending with an empty phone field must be refused before any request.
        click(find, R.id.tv_send_verify_code);
        assertEquals("请输入正确的手机号", toast());
        type(find, R.id.et_phone, ADVISER);
        click(find, R.id.btn_complete);
        assertEquals("请输入验证码", toast());
        type(find, R.id.et_verify_code, "123456");
        click(find, R.id.btn_complete);
        assertEquals("请输入新密码", toast());

        ChangePhoneActivity phone = start(ChangePhoneActivity.class);
        type(phone, R.id.et_phone, "13811112222");
        click(phone, R.id.btn_complete);
        assertEquals("请输入验证码", toast());

        ChangePswActivity psw = start(ChangePswActivity.class);
        click(psw, R.id.btn_complete);
        assertEquals("请输入原密码", toast());
        type(psw, R.id.et_origin_psw, "abc123");
        click(psw, R.id.btn_complete);
        assertEquals("请输入新密码", toast());
        // No screen in this test may reach the backend, not even when it starts.
        assertTrue(backend.calls().isEmpty());
    }
}
