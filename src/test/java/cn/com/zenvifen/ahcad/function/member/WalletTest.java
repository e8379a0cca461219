package cn.com.zenvifen.ahcad.function.member;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;

import java.util.Arrays;

import cn.com.zenvifen.ahcad.AppTest;
import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.main.activity.MainActivity;
import cn.com.zenvifen.ahcad.function.member.activity.AccountDetailActivity;
import cn.com.zenvifen.ahcad.function.member.activity.AddBankCardActivity;
import cn.com.zenvifen.ahcad.function.member.activity.MemberDetailActivity;
import cn.com.zenvifen.ahcad.function.member.activity.MillionRebateActivity;
import cn.com.zenvifen.ahcad.function.member.activity.WalletActivity;

import static backend.State.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends AppTest {

    /** The wallet of a member, opened from the member screen as the member list opens it. */
    static WalletActivity wallet(String userId) {
        MainActivity home = loginAdviser();
        MemberDetailActivity detail = start(MemberDetailActivity.class,
                new Intent(home, MemberDetailActivity.class).putExtra("userId", userId));
        click(detail, R.id.rl_member_wallet);
        return next(detail, WalletActivity.class);
    }

    /** The pager page showing the card with this number (as AmountFormatter groups it). */
    static View page(WalletActivity wallet, String cardNumber) {
        ViewPager pager = wallet.findViewById(R.id.vp_hot_hotels);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (texts(pager.getChildAt(i)).contains(cardNumber)) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    static String defaultCard(String userId) {
        return str(backend.state.where("bank_cards", c -> str(c, "user_id").equals(userId) && str(c, "is_default").equals("1")).get(0), "bank_card_id");
    }

    static int defaultCardCount(String userId) {
        return backend.state.where("bank_cards", c -> str(c, "user_id").equals(userId) && str(c, "is_default").equals("1")).size();
    }

    @Test
    public void walletShowsBalancesAndCards() {
        WalletActivity wallet = wallet("U001");
        // U001: points AC013 (4200, 2520 left, 420 frozen), rooms AC001 (30, 18 left, 3 frozen), no rebate account.
        assertEquals("2,940.00点", text(wallet, R.id.tv_point_amount));
        assertEquals("累计消费点数：1,260.00点", text(wallet, R.id.tv_point_amount_detail2));
        assertEquals("21.00间", text(wallet, R.id.tv_room_coupon_amount));
        assertEquals("累计消费房券：9.00间", text(wallet, R.id.tv_room_coupon_amount_detail2));
        assertEquals("0.00元", text(wallet, R.id.tv_money_amount));
        assertEquals(2, ((ViewPager) wallet.findViewById(R.id.vp_hot_hotels)).getAdapter().getCount());
        assertEquals(Arrays.asList("工商银行", "6222 0210 0000 0001", "陈明", "默认卡"), texts(page(wallet, "6222 0210 0000 0001")).subList(0, 4));
    }

    @Test
    public void setDefaultAndDeleteUpdateThePager() {
        WalletActivity wallet = wallet("U001");
        click(page(wallet, "6217 0010 0000 0002").findViewById(R.id.ll_default_bank_card));
        assertEquals("设置成功", toast());
        assertEquals("B002", defaultCard("U001"));
        assertTrue(((CheckBox) page(wallet, "6217 0010 0000 0002").findViewById(R.id.cb_default_bank_card)).isChecked());
        assertFalse(((CheckBox) page(wallet, "6222 0210 0000 0001").findViewById(R.id.cb_default_bank_card)).isChecked());

        click(page(wallet, "6217 0010 0000 0002").findViewById(R.id.tv_delete));
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("删除成功", toast());
        assertEquals("B001", defaultCard("U001"));
        assertEquals(1, ((ViewPager) wallet.findViewById(R.id.vp_hot_hotels)).getAdapter().getCount());
        assertTrue(((CheckBox) page(wallet, "6222 0210 0000 0001").findViewById(R.id.cb_default_bank_card)).isChecked());

        // The last card stays: no request, a hint instead.
        int calls = backend.calls().size();
        click(page(wallet, "6222 0210 0000 0001").findViewById(R.id.tv_delete));
        assertEquals(wallet.getString(R.string.info_leave_one_bank_card), toast());
        assertEquals(calls, backend.calls().size());
    }

    @Test
    public void addBankCardFromTheWallet() {
        WalletActivity wallet = wallet("U001");
        click(wallet, R.id.btn_add_bank_card);
        AddBankCardActivity add = next(wallet, AddBankCardActivity.class);
        type(add, R.id.et_real_name, "陈明");
        click(add, R.id.btn_add);
        assertEquals(add.getString(R.string.wal_hint_bank_name), toast());
        type(add, R.id.et_bank_name, "招商银行");
        type(add, R.id.et_card_num, "6225881000000099");
        type(add, R.id.et_phone, "13700000001");
        click(add, R.id.btn_add);
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals("招商银行", str(backend.state.find("bank_cards", "bank_card_number", "6225881000000099"), "bank_name"));

        // Back on the wallet, which reloads its cards when resumed.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(wallet);
        idle();
        assertNotNull(page(wallet, "6225 8810 0000 0099"));
    }

    @Test
    public void pointAndRoomRecordsShowBalancesThroughMoneyUtils() {
        WalletActivity wallet = wallet("U001");
        click(wallet, R.id.tv_point_check_detail);
        AccountDetailActivity points = next(wallet, AccountDetailActivity.class);
        RecyclerView rows = points.findViewById(R.id.rv_account_detail);
        assertEquals(1, rows.getAdapter().getItemCount());
        // Balance = left + frozen (MoneyUtils.formatBalance), 2520 + 420.
        assertEquals(Arrays.asList("SH20240013", "点数账户", "4200.00", "2940.00"), texts(rows.getChildAt(0)).subList(0, 4));

        click(wallet, R.id.tv_jian_check_detail);
        AccountDetailActivity rooms = next(wallet, AccountDetailActivity.class);
        assertEquals(Arrays.asList("SH20240001", "间次账户", "30.00", "21.00"), texts(((RecyclerView) rooms.findViewById(R.id.rv_account_detail)).getChildAt(0)).subList(0, 4));
    }

    @Test
    public void rebateHistoryListsRebateAccounts() {
        WalletActivity wallet = wallet("U005");
        assertEquals("百万返利：5,880.00元", text(wallet, R.id.tv_money_amount_million_recharge_balance));
        click(wallet, R.id.tv_card_account_detail);
        MillionRebateActivity rebate = next(wallet, MillionRebateActivity.class);
        RecyclerView rows = rebate.findViewById(R.id.rv_million_rebate_history);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(texts(rows.getChildAt(0)).contains("5880.00"));
    }
}
