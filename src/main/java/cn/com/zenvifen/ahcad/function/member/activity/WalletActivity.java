/*
 * Shows a member's wallet: three collapsible summary cards for points, room coupons and money,
 * plus a pager of bank cards that can be made default or deleted. initData reads the user id and
 * builds the shared bankCards list, its adapter and the presenter. initView then inflates and
 * binds the views and hands that adapter to the pager. Each onResume starts a bank-card load;
 * showBankCardList fills the list and then requests wallet info, and showWalletInfo formats the
 * totals. showMessage toasts any presenter message and reloads the cards. At most one summary card
 * is expanded at a time, tracked by selectedLayout.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.member.adapter.CreditCardAdapter;
import cn.com.zenvifen.ahcad.function.member.view.WalletView;
import cn.com.zenvifen.ahcad.function.member.presenter.WalletPresenter;
import cn.com.zenvifen.ahcad.helper.DialogFactory;
import cn.com.zenvifen.ahcad.model.member.BankCardModel;
import cn.com.zenvifen.ahcad.model.member.GetBankCardListResModel;
import cn.com.zenvifen.ahcad.model.member.GetWalletInfoResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.util.DensityUtils;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class WalletActivity extends PortraitActivity implements WalletView {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_point_amount)
    TextView tvPointAmount;
    @BindView(R.id.tv_point_amount_detail2)
    TextView tvPointAmountDetail2;
    @BindView(R.id.tv_point_amount_zc)
    TextView tvPointAmountZc;
    @BindView(R.id.tv_point_amount_detail3)
    TextView tvPointAmountDetail3;
    @BindView(R.id.ll_wallet_point)
    LinearLayout llWalletPoint;
    @BindView(R.id.tv_room_coupon_amount)
    TextView tvRoomCouponAmount;
    @BindView(R.id.tv_room_coupon_amount_detail2)
    TextView tvRoomCouponAmountDetail2;
    @BindView(R.id.tv_room_coupon_amount_detail3)
    TextView tvRoomCouponAmountDetail3;
    @BindView(R.id.ll_room_coupon)
    LinearLayout llRoomCoupon;
    @BindView(R.id.tv_money_amount)
    TextView tvMoneyAmount;
    @BindView(R.id.tv_money_amount_detail2)
    TextView tvMoneyAmountDetail2;
    @BindView(R.id.tv_money_amount_detail3)
    TextView tvMoneyAmountDetail3;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.vp_hot_hotels)
    ViewPager vpCreditCard;
    @BindView(R.id.iv_wallet_point)
    ImageView ivWalletPoint;
    @BindView(R.id.iv_room_coupon)
    ImageView ivRoomCoupon;
    @BindView(R.id.iv_money)
    ImageView ivMoney;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.ll_wallet_point_header)
    LinearLayout llWalletPointHeader;
    @BindView(R.id.ll_room_header)
    LinearLayout llRoomHeader;
    @BindView(R.id.ll_money_header)
    LinearLayout llMoneyHeader;
    @BindView(R.id.tv_no_bank_card)
    TextView tvNoBankCard;
    @BindView(R.id.tv_money_amount_million_recharge_balance)
    TextView tvMoneyAmountMillionRechargeBalance;
    @BindView(R.id.tv_money_amount_xian_balance)
    TextView tvMoneyAmountXianBalance;
    @BindView(R.id.tv_money_amount_consumable_balance)
    TextView tvMoneyAmountConsumableBalance;

    /**
     * User id read from the "userId" intent extra in initData; it is passed to every presenter
     * call and every child screen opened here.
     */
    private String userId;
    /**
     * Summary card that is currently expanded, or null when all three are collapsed; only
     * toggleLayout changes it.
     */
    private LinearLayout selectedLayout = null;
    private CreditCardAdapter creditCardAdapter;
    /**
     * Created once in initData and the same object is given to the adapter, so it is only cleared
     * and refilled, never reassigned.
     */
    private List<BankCardModel> bankCards;
    private WalletPresenter walletPresenter;

    /**
     * Opens the wallet for the given user; the id is stored under the "userId" key that initData
     * reads back.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, WalletActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * Passes no listener for the second button, so only the positive button reaches
     * unbindBankCard.
     */
    private void confirmDeleteBankCard(final String bankCardId) {
        DialogFactory.showConfirmDialog(this, getString(R.string.info_make_sure_delete_bank_card), false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //解绑银行卡
                walletPresenter.unbindBankCard(userId, bankCardId);
            }
        }, null);
    }

    /**
     * Returns the selected card to its collapsed look: 80dp tall, down arrow and collapsed
     * background. For the two upper cards it also sets the card below back to a -5dp top margin,
     * which pulls that card up; the money card has no card below to adjust.
     */
    private void collapseSelected() {
        if (selectedLayout == null) return;
        // The params object is edited and then set again, because changing the object alone does
        // not request a new layout.
        ViewGroup.LayoutParams lp = selectedLayout.getLayoutParams();
        lp.height = DensityUtils.dpToPx(this, 80.0F);
        selectedLayout.setLayoutParams(lp);

        switch (selectedLayout.getId()) {
            case R.id.ll_money: {
                ivMoney.setImageResource(R.drawable.ic_cards_arrowdown);
                llMoney.setBackgroundResource(R.drawable.layer_list_bg_wallet_money);
                break;
            }
            case R.id.ll_room_coupon: {
                ivRoomCoupon.setImageResource(R.drawable.ic_cards_arrowdown);
                // The cast assumes llMoney sits in a RelativeLayout; in any other parent it throws
                // ClassCastException.
                RelativeLayout.LayoutParams moneyParams = (RelativeLayout.LayoutParams) llMoney.getLayoutParams();
                moneyParams.topMargin = DensityUtils.dpToPx(this, -5.0F);
                llMoney.setLayoutParams(moneyParams);
                llRoomCoupon.setBackgroundResource(R.drawable.layer_list_bg_wallet_jian);
                break;
            }
            case R.id.ll_wallet_point: {
                ivWalletPoint.setImageResource(R.drawable.ic_cards_arrowdown);
                RelativeLayout.LayoutParams roomCouponParams = (RelativeLayout.LayoutParams) llRoomCoupon.getLayoutParams();
                roomCouponParams.topMargin = DensityUtils.dpToPx(this, -5.0F);
                llRoomCoupon.setLayoutParams(roomCouponParams);
                llWalletPoint.setBackgroundResource(R.drawable.layer_list_bg_wallet_dian);
                break;
            }
        }
    }

    /**
     * Mirror of collapseSelected: wraps the card's height to its content, flips the arrow up,
     * swaps to the expanded background and gives the card below a +5dp top margin instead of -5dp.
     * Requires selectedLayout to be non-null, which toggleLayout ensures before calling.
     */
    private void expandSelected() {
        ViewGroup.LayoutParams lp = selectedLayout.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        selectedLayout.setLayoutParams(lp);

        switch (selectedLayout.getId()) {
            case R.id.ll_money: {
                ivMoney.setImageResource(R.drawable.ic_cards_arrowup);
                llMoney.setBackgroundResource(R.drawable.layer_list_bg_wallet_money2);
                break;
            }
            case R.id.ll_room_coupon: {
                ivRoomCoupon.setImageResource(R.drawable.ic_cards_arrowup);
                RelativeLayout.LayoutParams moneyParams = (RelativeLayout.LayoutParams) llMoney.getLayoutParams();
                moneyParams.topMargin = DensityUtils.dpToPx(this, 5.0F);
                llMoney.setLayoutParams(moneyParams);
                llRoomCoupon.setBackgroundResource(R.drawable.layer_list_bg_wallet_jian2);
                break;
            }
            case R.id.ll_wallet_point: {
                ivWalletPoint.setImageResource(R.drawable.ic_cards_arrowup);
                RelativeLayout.LayoutParams roomCouponParams = (RelativeLayout.LayoutParams) llRoomCoupon.getLayoutParams();
                roomCouponParams.topMargin = DensityUtils.dpToPx(this, 5.0F);
                llRoomCoupon.setLayoutParams(roomCouponParams);
                llWalletPoint.setBackgroundResource(R.drawable.layer_list_bg_wallet_dian2);
                break;
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
        setupActionBar(toolbar);
        toolbar.setRightText("交易记录");
        toolbar.setOnRightClickListener(new CenterTitleActionbar.OnRightClickListener() {
            @Override
            public void onRightClick() {
                //显示交易记录页面
                TransactionListActivity.start(WalletActivity.this, userId);
            }
        });
        toolbar.setBackEnabled(true);
        // Keeps up to 6 pages on each side of the current one alive; setPageMargin puts 30 pixels
        // between pages.
        vpCreditCard.setOffscreenPageLimit(6);
        vpCreditCard.setPageMargin(30);
        // Uses the adapter built in initData, so initData has to run before this.
        vpCreditCard.setAdapter(creditCardAdapter);

        // Every touch on llParent is passed to the pager, so a swipe anywhere in that area moves
        // the bank cards; the pager's return value decides whether the touch counts as consumed.
        llParent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return vpCreditCard.dispatchTouchEvent(event);
            }
        });
    }

    /**
     * Collapses whatever is open first, then opens the tapped card, or leaves everything closed if
     * the tapped card was the one already open. For example, with money open, a tap on room coupon
     * collapses money and expands room coupon. Tapping room coupon again collapses it and sets
     * selectedLayout to null.
     */
    public void toggleLayout(LinearLayout actionLayout) {

        collapseSelected();


        if (actionLayout != selectedLayout) {
            selectedLayout = actionLayout;
            expandSelected();
        } else {
            selectedLayout = null;
        }

    }

    @Override
    public void showBankCardList(GetBankCardListResModel body) {
        // Cleared before refilling so that a null or empty response leaves no stale cards in the
        // pager.
        bankCards.clear();
        // A null body, or an empty bank_card_list, shows the no-card hint instead of the pager
        // contents.
        if (body != null && body.bank_card_list.size() > 0 ){
            bankCards.addAll(body.bank_card_list);
            tvNoBankCard.setVisibility(View.GONE);
        }else {
            tvNoBankCard.setVisibility(View.VISIBLE);
        }
        creditCardAdapter.notifyDataSetChanged();
        // Wallet info is requested only after a card list is shown, so on every refresh the two
        // loads run one after the other.
        walletPresenter.loadWalletInfo(userId);
    }

    @Override
    public void showWalletInfo(GetWalletInfoResModel body) {
        // Two decimals with thousands grouping: 1234.5 becomes "1,234.50" and 0 becomes "0.00".
        // Every amount below uses this format, including point and room counts.
        DecimalFormat df = new DecimalFormat("#,##0.00");

        tvPointAmount.setText(String.format("%s点", df.format(body.total_point)));
        tvPointAmountDetail2.setText(String.format("累计消费点数：%s点", df.format(body.consumed_point)));
        tvPointAmountZc.setText(String.format("自充消费点数：%s点", df.format(body.recharge_xf_point)));
        tvPointAmountDetail3.setText(String.format("本年度至多可使用：%s点", df.format(body.available_point)));
        tvRoomCouponAmount.setText(String.format("%s间", df.format(body.total_room)));
        tvRoomCouponAmountDetail2.setText(String.format("累计消费房券：%s间", df.format(body.consumed_room)));
        tvRoomCouponAmountDetail3.setText(String.format("本年度至多可使用：%s间", df.format(body.available_room)));
        tvMoneyAmount.setText(String.format("%s元", df.format(body.total_balance)));
        tvMoneyAmountDetail2.setText(String.format("累计消费：%s元", df.format(body.consumed_balance)));
        tvMoneyAmountDetail3.setText(String.format("累计充值：%s元", df.format(body.recharge_balance)));

        tvMoneyAmountMillionRechargeBalance.setText(String.format("百万返利：%s元",df.format(body.million_recharge_balance)));
        tvMoneyAmountXianBalance.setText(String.format("会员自充：%s元",df.format(body.xian_balance)));
        tvMoneyAmountConsumableBalance.setText(String.format("习安分成：%s元",df.format(body.consumable_balance)));
    }

    @Override
    public void showMessage(String message) {
        // Every message, whatever it says, also starts a bank-card reload.
        ToastUtils.show(this,message);
        //重新刷新列表
        walletPresenter.loadBankCards(userId);
    }

    @Override
    protected void initData() {
        super.initData();

        //获取userId
        userId = getIntent().getStringExtra("userId");
        //信用卡
        bankCards = new ArrayList<>();
        // The adapter receives this same list instance, which showBankCardList later clears and
        // refills.
        creditCardAdapter = new CreditCardAdapter(this, bankCards);

        creditCardAdapter.setActionListener(new CreditCardAdapter.OnCreditCardActionListener() {
            @Override
            public void onItemClick(int position) {
                //选择作为默认银行卡
                if (presenter.isFastClick(vpCreditCard.getId())) return;

                // Positions outside the current list, such as -1 or an index past a list that
                // shrank on reload, are ignored instead of throwing IndexOutOfBoundsException.
                if (position < 0 || position >= bankCards.size()) {
                    return;
                }
                BankCardModel model = bankCards.get(position);
                // A card already marked default (is_default == 1) needs no request; any other
                // value sends bindBankCard.
                if (model.is_default == 1) {
                    return;
                }
                walletPresenter.bindBankCard(userId,model.bank_card_id);
            }

            @Override
            public void onDeleteClick(int position) {
                //删除银行卡
                if (presenter.isFastClick(vpCreditCard.getId())) return;

                if (position < 0 || position >= bankCards.size()) {
                    return;
                }
                // Deletion is refused while the list holds one card or none, so this screen never
                // deletes the last card. For example, with 1 card a toast is shown and nothing is
                // sent.
                if (bankCards == null || bankCards.size() <=1)  {
                    ToastUtils.show(WalletActivity.this,R.string.info_leave_one_bank_card);
                    return;
                }

                // Only the id is passed on; the unbind request waits for the confirmation dialog.
                final BankCardModel model = bankCards.get(position);
                confirmDeleteBankCard(model.bank_card_id);
            }
        });

        //presenter
        walletPresenter = new WalletPresenter(this, ServiceFactory.createMemberRepository(this));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        walletPresenter.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the cards and totals when returning from a screen
        // opened here, such as AddBankCardActivity.
        walletPresenter.loadBankCards(userId);
    }

    @OnClick({R.id.btn_add_bank_card, R.id.ll_money, R.id.ll_room_coupon,  R.id.ll_wallet_point, R.id.tv_card_account_detail, R.id.tv_point_check_detail, R.id.tv_jian_check_detail})
    public void onViewClicked(View view) {
        // A tap that isFastClick flags for this view id is dropped before any navigation or
        // toggle.
        if (presenter.isFastClick(view.getId())) return;

        switch (view.getId()) {
            case R.id.btn_add_bank_card:
                //添加银行卡
                AddBankCardActivity.start(this,4,userId);
                break;
            case R.id.tv_card_account_detail:
                //百万返利
                MillionRebateActivity.start(this, userId);

                break;
            case R.id.tv_point_check_detail:
                //点数对账
                AccountDetailActivity.start(this, userId,1);

                break;
            case R.id.tv_jian_check_detail:
                //房券对账
                AccountDetailActivity.start(this, userId,2);

                break;
            // The three summary cards share one toggle, which keeps at most one of them expanded.
            case R.id.ll_money:
                toggleLayout(llMoney);
                break;
            case R.id.ll_room_coupon:
                toggleLayout(llRoomCoupon);
                break;
            case R.id.ll_wallet_point:
                toggleLayout(llWalletPoint);
                break;
        }
    }
}
