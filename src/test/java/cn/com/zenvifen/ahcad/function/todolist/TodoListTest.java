/*
 * Robolectric tests of the adviser's to-do hub and its four lists, whose contents depend on
 * today's date. Before login, helpers rewrite the shared `backend.state`: they set every member's
 * birthday and move the seed's far-off end dates near today. After that the hub's counters and
 * lists can be predicted. Other helpers lay out the `RecyclerView` so that rows exist to tap. They
 * also confirm the call dialog and read the next started intent, checking which number was dialled
 * or which contract detail opened.
 */
package cn.com.zenvifen.ahcad.function.todolist;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Arrays;

import backend.State;

import cn.com.zenvifen.ahcad.AppTest;
import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.contract.activity.CommonContractDetailActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.EContractActivity;
import cn.com.zenvifen.ahcad.function.main.activity.MainActivity;
import cn.com.zenvifen.ahcad.function.todolist.activity.AccountExpiredListActivity;
import cn.com.zenvifen.ahcad.function.todolist.activity.BirthMemberListActivity;
import cn.com.zenvifen.ahcad.function.todolist.activity.TodoIndexActivity;
import cn.com.zenvifen.ahcad.function.todolist.activity.TodoRenewContractActivity;
import cn.com.zenvifen.ahcad.function.todolist.activity.TodoTodoContractListActivity;
import cn.com.zenvifen.ahcad.model.contract.ContractModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The to-do lists are worked out from today's date (backend.TodoEndpoints): with the seed data,
 * adviser A001 has C008, C009 (待签字) and C012 (财务驳回) to handle; C014 (expired, not
 * transferred) and, once their end comes within 90 days, C001-C007 due for renewal; then ten
 * accounts ended or ending within 90 days. The seed's running contracts end 2029-02-28, so tests
 * bring that end near today; birthdays are set by each test, as the seed's fall in every month.
 */
public class TodoListTest extends AppTest {

    /** Only these members have their birthday this month. */
    private static void birthdaysThisMonth(String... userIds) {
        // The year is fixed and only the month is compared. Today's date is inside this month, and
        // six months later never is.
        LocalDate today = LocalDate.now().withYear(1980);
        for (JsonElement member : backend.state.list("members")) {
            boolean now = Arrays.asList(userIds).contains(State.str(member.getAsJsonObject(), "user_id"));
            // Every member is overwritten, so no seed birthday that happens to fall in this month
            // is left in place.
            member.getAsJsonObject().addProperty("birthday", (now ? today : today.plusMonths(6)).toString());
        }
    }

    /** The seed's running contracts and their accounts end 30 days from today. */
    private static void runningContractsEndSoon() {
        // Thirty days ahead falls inside the 90-day renewal and expiry window.
        String soon = LocalDate.now().plusDays(30).toString();
        for (String list : new String[]{"contracts", "accounts"}) {
            for (JsonElement record : backend.state.list(list)) {
                for (String field : new String[]{"date_end", "validity_end"}) {
                    // Only fields holding exactly the seed's running end date change. Contracts
                    // and accounts that already ended keep their dates.
                    if ("2029-02-28".equals(State.str(record.getAsJsonObject(), field))) {
                        record.getAsJsonObject().addProperty(field, soon);
                    }
                }
            }
        }
    }

    private static TodoIndexActivity hub(MainActivity home) {
        // Each call taps the home row again, so the hub is a fresh activity that reloads its
        // counts.
        click(home, R.id.rl_todo_things);
        return next(home, TodoIndexActivity.class);
    }

    private static <T extends Activity> T open(TodoIndexActivity hub, int row, Class<T> list) {
        click(hub, row);
        return next(hub, list);
    }

    private static RecyclerView list(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        // Without an explicit measure and layout the `RecyclerView` creates no view holders and
        // `findViewHolderForAdapterPosition` returns null. The 20000-pixel height lets every row
        // of these short lists be laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    private static View row(Activity activity, int listId, int position) {
        // The list is laid out again on each call, so rows reflect the current adapter. This
        // throws if the position is not in the adapter.
        return list(activity, listId).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Confirms the call dialog (with the call permission granted) and returns the number dialled. */
    private static String dialled(Activity activity) {
        // The permission is granted first, so confirming the dialog dials at once instead of
        // asking for it.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is the scheme-specific part of the dial URI.
        return dial.getData().getSchemeSpecificPart();
    }

    private static ContractModel opened(Activity activity, Class<? extends Activity> detail, boolean renew) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Only the target class is compared, so the same helper serves both detail screens.
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        // A missing `isRenewContract` extra counts as false, so a plain detail open passes with
        // `renew` false.
        assertEquals(renew, intent.getBooleanExtra("isRenewContract", false));
        return intent.getParcelableExtra("ContractModel");
    }

    @Test
    public void hubCountsComeFromTheState() {
        // Of the two birthday members, only one is counted for this adviser, as the 1 below shows.
        birthdaysThisMonth("U003", "U013");
        runningContractsEndSoon();
        MainActivity home = loginAdviser();
        // The home total is the sum of the four hub counts: 1 + 10 + 3 + 8 = 22.
        assertEquals("22", text(home, R.id.tv_todo_things_num));
        TodoIndexActivity hub = hub(home);
        assertEquals("1", text(hub, R.id.tv_birth_member_count));
        assertEquals("10", text(hub, R.id.tv_expired_account_count));
        assertEquals("3", text(hub, R.id.tv_todo_contract_count));
        assertEquals("8", text(hub, R.id.tv_renew_contract_count));

        // Once C008 is deleted and C014 renewed, neither is to be done any more.
        backend.state.find("contracts", "contract_id", "C008").addProperty("delete_status", 1);
        // A contract naming C014 as its old contract marks C014 as renewed, so the renewals go
        // from 8 to 7.
        backend.state.find("contracts", "contract_id", "C009").addProperty("old_contract_id", "C014");
        // The hub is reopened because the counts are loaded when it is created.
        hub = hub(home);
        assertEquals("2", text(hub, R.id.tv_todo_contract_count));
        assertEquals("7", text(hub, R.id.tv_renew_contract_count));
    }

    @Test
    public void birthdayMemberIsShownAndCalled() {
        // U012 has quit: no reminder for them.
        birthdaysThisMonth("U003", "U012");
        // U012 is given a birthday this month but is not listed, so only U003 remains.
        BirthMemberListActivity birthdays = open(hub(loginAdviser()), R.id.rl_birth_member, BirthMemberListActivity.class);
        assertEquals(1, list(birthdays, R.id.rv_birth_member).getAdapter().getItemCount());
        String phone = "13700000003";
        assertTrue(texts(row(birthdays, R.id.rv_birth_member, 0)).contains(phone));
        // The dial helper below confirms the dialog that this tap opens.
        click(row(birthdays, R.id.rv_birth_member, 0).findViewById(R.id.tv_call_telephone));
        assertEquals(phone, dialled(birthdays));
    }

    @Test
    public void expiredAccountsArePaged() {
        // The admin sees all eleven accounts of the seed: a page of ten, then one more.
        runningContractsEndSoon();
        // The admin's scope covers every adviser's accounts, so all eleven seed accounts are
        // listed.
        AccountExpiredListActivity accounts = open(hub(login(ADMIN, "admin123", true)), R.id.rl_expired_account,
                AccountExpiredListActivity.class);
        SmartRefreshLayout refresh = accounts.findViewById(R.id.smart_refresh_layout);
        // The first request returns a page of ten.
        assertEquals(10, list(accounts, R.id.rv_contract).getAdapter().getItemCount());
        assertTrue(texts(row(accounts, R.id.rv_contract, 0)).contains("有效期：2021-03-01 ~ 2024-02-28"));
        // Loading more asks for the next page. The two idle calls let the request and its reply be
        // handled before the count is read.
        refresh.autoLoadMore();
        idle();
        idle();
        assertEquals(11, list(accounts, R.id.rv_contract).getAdapter().getItemCount());
        // A further load finds nothing more, and the count stays at 11, so no row was added twice.
        refresh.autoLoadMore();
        idle();
        idle();
        assertEquals(11, list(accounts, R.id.rv_contract).getAdapter().getItemCount());
    }

    @Test
    public void contractToHandleOpensItsDetailAndCallsItsMember() {
        TodoTodoContractListActivity contracts = open(hub(loginAdviser()), R.id.rl_todo_contract,
                TodoTodoContractListActivity.class);
        // The three rows are C008, C009 and C012.
        assertEquals(3, list(contracts, R.id.rv_contract).getAdapter().getItemCount());
        click(row(contracts, R.id.rv_contract, 0));
        // C008 is awaiting signature and opens the e-contract screen. C012 was rejected by finance
        // and opens the common detail screen. Neither is a renewal.
        assertEquals("C008", opened(contracts, EContractActivity.class, false).contract_id);
        click(row(contracts, R.id.rv_contract, 2));
        assertEquals("C012", opened(contracts, CommonContractDetailActivity.class, false).contract_id);
        // The phone link on a row calls that contract's member.
        click(row(contracts, R.id.rv_contract, 2).findViewById(R.id.tv_user_phone));
        assertEquals("13700000012", dialled(contracts));
    }

    @Test
    public void renewalOpensTheDetailWithTheRenewBar() {
        runningContractsEndSoon();
        TodoRenewContractActivity renewals = open(hub(loginAdviser()), R.id.rl_renew_contract, TodoRenewContractActivity.class);
        // Eight rows: C014 plus C001–C007, now that their end is 30 days away.
        assertEquals(8, list(renewals, R.id.rv_renew_contract).getAdapter().getItemCount());
        click(row(renewals, R.id.rv_renew_contract, 0));
        // The first row, C014, opens the common detail with `isRenewContract` set, which shows the
        // renewal bar.
        assertEquals("C014", opened(renewals, CommonContractDetailActivity.class, true).contract_id);
    }

    @Test
    public void aCallPermissionAnswerBeforeAnyCallTapIsPassedOn() {
        TodoIndexActivity hub = hub(loginAdviser());
        for (Activity list : new Activity[]{open(hub, R.id.rl_birth_member, BirthMemberListActivity.class),
                open(hub, R.id.rl_todo_contract, TodoTodoContractListActivity.class),
                open(hub, R.id.rl_renew_contract, TodoRenewContractActivity.class)}) {
            // Request code 1001 with a grant is delivered before any call was tapped, so no number
            // is pending.
            list.onRequestPermissionsResult(1001, new String[]{Manifest.permission.CALL_PHONE},
                    new int[]{PackageManager.PERMISSION_GRANTED});
            // Each list must survive the early answer and stay open.
            assertFalse(list.isFinishing());
        }
    }
}
