/*
 * Tests the member screen reached by searching the member list by name. The tests check the member
 * card's texts and the screens that each button opens. They also check the confirmed phone call
 * that first requests the call permission, and a profile edit that is validated, saved to the
 * backend and shown once the profile resumes. assertOpens accepts the member id either from the
 * intent extra or from UserSession, and clears the session first so that a stale id cannot satisfy
 * it.
 */
package cn.com.zenvifen.ahcad.function.member;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.State;
import cn.com.zenvifen.ahcad.AppTest;
import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.contract.activity.SelectContractTypeActivity;
import cn.com.zenvifen.ahcad.function.hotel.UserSession;
import cn.com.zenvifen.ahcad.function.hotel.activity.HotelSearchResultActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.OrderListActivity;
import cn.com.zenvifen.ahcad.function.main.activity.MainActivity;
import cn.com.zenvifen.ahcad.function.member.activity.EditMemberInfoActivity;
import cn.com.zenvifen.ahcad.function.member.activity.MemberContractActivity;
import cn.com.zenvifen.ahcad.function.member.activity.MemberDetailActivity;
import cn.com.zenvifen.ahcad.function.member.activity.MemberInfoActivity;
import cn.com.zenvifen.ahcad.function.member.activity.MemberListActivity;
import cn.com.zenvifen.ahcad.function.member.activity.WalletActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MemberDetailTest extends AppTest {

    /** The member screen of the member a search by name finds, from the home screen's member list. */
    static MemberDetailActivity memberScreen(MainActivity home, String name) {
        MemberListActivity list = MemberListTest.memberList(home);
        TextView search = list.findViewById(R.id.et_search);
        search.setText(name);
        // The search runs as it would from the keyboard's search key; idle lets the result arrive
        // before row 0 is tapped.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        MemberListTest.clickRow(list.findViewById(R.id.rv_member), 0);
        return next(list, MemberDetailActivity.class);
    }

    /** A tap on the view starts the activity for the member, given in the intent or in UserSession. */
    private static void assertOpens(Activity from, int viewId, Class<?> activityClass, String userId) {
        // The session id is cleared so that a value left by an earlier call cannot pass the check.
        UserSession.getInstance(from).setUserId("");
        click(from, viewId);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        // Some screens receive the member as the userId extra and others read it from UserSession;
        // either way it must be the expected id.
        assertEquals(userId, intent.hasExtra("userId") ? intent.getStringExtra("userId") : UserSession.getInstance(from).getUserId());
    }

    @Test
    public void theMemberScreenShowsTheCardAndOpensTheMembersScreens() {
        MemberDetailActivity detail = memberScreen(loginAdviser(), "陈明");
        assertEquals("陈明", text(detail, R.id.tv_member_name));
        assertEquals("♂", text(detail, R.id.tv_sex));
        assertEquals("普通会员", text(detail, R.id.tv_member_type_name));
        assertEquals("13700000001", text(detail, R.id.tv_member_phone));
        // Contracts C001 (100,000) and C013 (220,000).
        assertEquals("累计投资：32.00万元", text(detail, R.id.tv_invest_total_money));
        assertEquals("一卡通号：IC000001", text(detail, R.id.tv_ic_card_num));

        // U001 is the user id of 陈明.
        assertOpens(detail, R.id.rl_member_card, MemberInfoActivity.class, "U001");
        assertOpens(detail, R.id.rl_member_contract, MemberContractActivity.class, "U001");
        assertOpens(detail, R.id.rl_member_order, OrderListActivity.class, "U001");
        assertOpens(detail, R.id.rl_member_wallet, WalletActivity.class, "U001");
        assertOpens(detail, R.id.btn_book_room, HotelSearchResultActivity.class, "U001");
        assertOpens(detail, R.id.btn_add_contract, SelectContractTypeActivity.class, "U001");
    }

    @Test
    public void callingTheMemberIsConfirmedAndAsksForThePermission() {
        MemberDetailActivity detail = memberScreen(loginAdviser(), "李华");
        click(detail, R.id.tv_call_phone);
        AlertDialog confirm = (AlertDialog) dialog();
        assertEquals(detail.getString(R.string.info_is_sure_contact_member),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        // The screen asks with request code 1001, which is passed back below to
        // onRequestPermissionsResult.
        assertEquals(1001, shadowOf(detail).getLastRequestedPermission().requestCode);
        // No call yet, only the system's permission screen.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(detail).getNextStartedActivity().getAction());

        // The permission is granted in the shadow application first, then the callback is
        // delivered as the system would deliver it.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.onRequestPermissionsResult(1001, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(detail).getNextStartedActivity();
        // A dial intent with the tel URI of 李华's phone number is started.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13700000002", call.getDataString());

        // With the permission already granted, a second confirm dials straight away and makes no
        // new request.
        click(detail, R.id.tv_call_phone);
        click(((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("tel:13700000002", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void anEditedProfileShowsOnTheProfile() {
        MemberDetailActivity detail = memberScreen(loginAdviser(), "王芳");
        click(detail, R.id.rl_member_card);
        // The profile is built with its own controller instead of next, so that the test can pause
        // and resume it later.
        ActivityController<MemberInfoActivity> controller =
                Robolectric.buildActivity(MemberInfoActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        idle();
        MemberInfoActivity info = controller.get();
        assertEquals("13700000003", text(info, R.id.tv_member_phone));
        assertEquals("310101198003031002", text(info, R.id.tv_certificate_num));
        assertEquals("杭州", text(info, R.id.tv_belong_area));
        // An empty remark is shown as the placeholder text.
        assertEquals(info.getString(R.string.info_temp_none), text(info, R.id.tv_remark));

        click(info, R.id.btn_edit);
        EditMemberInfoActivity edit = next(info, EditMemberInfoActivity.class);
        assertEquals("王芳", text(edit, R.id.tv_name));
        // A 7-digit phone is refused on the device, so no update request reaches the backend.
        type(edit, R.id.et_phone, "1391111");
        click(edit, R.id.btn_operation);
        assertEquals(edit.getString(R.string.info_please_input_correct_phone), toast());
        assertFalse(backend.calls().contains("/adviserMobile/member/updateMemberInfo"));

        type(edit, R.id.et_phone, "13911112222");
        type(edit, R.id.et_address, "上海市徐汇区漕溪路8号");
        type(edit, R.id.et_remark, "喜欢海景房");
        click(edit, R.id.btn_operation);
        assertEquals("修改成功", toast());
        assertTrue(edit.isFinishing());
        // The backend now stores the new phone for U003, who is 王芳.
        assertEquals("13911112222", State.str(backend.state.find("members", "user_id", "U003"), "telephone"));

        // After a pause and resume the profile shows the edited values.
        controller.pause().resume();
        idle();
        assertEquals("13911112222", text(info, R.id.tv_member_phone));
        assertEquals("上海市徐汇区漕溪路8号", text(info, R.id.tv_address_detail));
        assertEquals("喜欢海景房", text(info, R.id.tv_remark));
    }
}
