/*
 * Drives the hotel pay screen to check which coupons each pay type offers, how a chosen coupon
 * lowers the amount to pay, and what the coupon rule screen shows. Each test opens a fresh pay
 * screen through payScreen and picks a pay type by clicking its option. It then reads texts back.
 * coupons turns the chooser's rows into one ordered list, so the split between usable and unusable
 * coupons can be checked in a single assertion.
 */
package cn.com.zenvifen.ahcad.function.hotel;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.com.zenvifen.ahcad.AppTest;
import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.hotel.activity.ChooseCouponActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.CouponRuleActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.OrderPayActivity;

import static cn.com.zenvifen.ahcad.function.hotel.BookingTest.CHECK_IN;
import static cn.com.zenvifen.ahcad.function.hotel.BookingTest.CHECK_OUT;
import static cn.com.zenvifen.ahcad.function.hotel.BookingTest.chooseCoupon;
import static cn.com.zenvifen.ahcad.function.hotel.HotelSearchTest.row;
import static org.junit.Assert.assertEquals;

public class CouponTest extends AppTest {

    /** The pay screen of member U001 as the booking form opens it, for a stay priced 2 间, 900 points or ¥900. */
    private static OrderPayActivity payScreen() {
        // A bare set-up Activity acts as the caller, giving OrderPayActivity.start a context to
        // launch from and giving next an activity whose started intent it can follow.
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        // The user id goes into the session before start, so the pay screen reads U001 when it is
        // created.
        UserSession.getInstance(form).setUserId("U001");
        OrderPayActivity.start(form, "R001", CHECK_IN.toString(), CHECK_OUT.toString(), 1, 0, "", "", new String[]{"T001"},
                2, 900, 900, "H001", "西湖度假酒店");
        return next(form, OrderPayActivity.class);
    }

    /** The coupon list opened from the pay screen: usable coupons, then "|", then the unusable ones. */
    private static List<String> coupons(OrderPayActivity pay) {
        click(pay, R.id.rl_coupon);
        ChooseCouponActivity chooser = next(pay, ChooseCouponActivity.class);
        RecyclerView list = chooser.findViewById(R.id.rv_coupon);
        List<String> names = new ArrayList<>();
        // The divider is seeded first. Usable names are inserted just before it and unusable names
        // are appended after it, so each group keeps row order. Example: rows A usable, B
        // unusable, C usable give [|], then [A, |], then [A, |, B], then [A, C, |, B].
        names.add("|");
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            View usable = row.findViewById(R.id.tv_coupon_name);
            // A row carries either the usable name view or the unusable one, and the first text of
            // whichever is present is taken.
            String name = texts(usable != null ? usable : row.findViewById(R.id.tv_un_use_coupon_name)).get(0);
            names.add(usable != null ? names.indexOf("|") : names.size(), name);
        }
        return names;
    }

    @Test
    public void couponsAreUsableForTheirPayTypeAboveTheirMinimumAndUntilTheyEnd() {
        OrderPayActivity pay = payScreen();
        // Used coupons and those of the shop are not offered at all.
        click(pay, R.id.ll_cb_bullet_jian);
        // Only the usable coupon is counted, although two are listed under this pay type.
        assertEquals("1张可用", text(pay, R.id.tv_coupon_label_avail_num));
        assertEquals(Arrays.asList("间房立减券", "|", "满3间减1间"), coupons(pay));
        click(pay, R.id.ll_cb_bullet_dian_quanyi);
        assertEquals(Arrays.asList("点数八折券", "|", "满1000点减100点"), coupons(pay));
        click(pay, R.id.ll_cb_bullet_money);
        assertEquals(Arrays.asList("现金满500减80", "|", "现金立减券"), coupons(pay));
    }

    @Test
    public void amountToPayIsThePriceLessTheCoupon() {
        OrderPayActivity pay = payScreen();
        click(pay, R.id.ll_cb_bullet_dian_quanyi);
        assertEquals("900.00点", text(pay, R.id.tv_choose_price_result));
        chooseCoupon(pay, "点数八折券");
        // The eighty-percent coupon takes 180 off the 900-point price (900 × 0.8 = 720), and that
        // 180 shows as the coupon amount.
        assertEquals("720.00点", text(pay, R.id.tv_choose_price_result));
        assertEquals("-180.00点", text(pay, R.id.tv_coupon_amount));

        // Another pay type drops the coupon.
        click(pay, R.id.ll_cb_bullet_money);
        assertEquals("¥900.00", text(pay, R.id.tv_choose_price_result));
        // ¥900 is above the ¥500 minimum, so ¥80 comes off and leaves ¥820.
        chooseCoupon(pay, "现金满500减80");
        assertEquals("¥820.00", text(pay, R.id.tv_choose_price_result));
        assertEquals("已优惠¥80.00", text(pay, R.id.tv_coupon_result));
        // Choosing the no-coupon entry restores the full price and the unused label.
        chooseCoupon(pay, "不使用优惠券");
        assertEquals("¥900.00", text(pay, R.id.tv_choose_price_result));
        assertEquals("未使用优惠券", text(pay, R.id.tv_coupon_result));
    }

    @Test
    public void couponRuleScreenShowsTheRuleAndNotesOfTheCoupon() {
        OrderPayActivity pay = payScreen();
        click(pay, R.id.ll_cb_bullet_jian);
        click(pay, R.id.rl_coupon);
        ChooseCouponActivity chooser = next(pay, ChooseCouponActivity.class);
        // Row 1 has to be an unusable row, because only those rows carry tv_un_use_coupon_rule.
        // Its rule text matches the 3-room coupon, which 2 rooms do not reach.
        click(row(chooser.findViewById(R.id.rv_coupon), 1).findViewById(R.id.tv_un_use_coupon_rule));
        CouponRuleActivity rule = next(chooser, CouponRuleActivity.class);
        assertEquals("以间支付满3间可用。", text(rule, R.id.tv_coupon_notes_content));
        assertEquals("1. 每笔订单限用一张优惠券；\n2. 优惠券不可兑换现金，不找零；\n3. 订单取消后优惠券不退回。", text(rule, R.id.tv_coupon_rule_content));
    }
}
