/*
 * Shows one member's profile card and links to that member's contracts, orders, wallet, card info,
 * feedback and booking screens, all keyed by the userId extra. initData builds
 * MemberDetailPresenter and CallPhoneHelper. onResume asks the presenter for details, which arrive
 * in showMemberDetail and fill in the card and telephone. The toolbar's right action asks for the
 * feedback list, and showFeedbackList picks which feedback screen to open. Clicks go through one
 * handler that first drops fast repeat taps, and call-permission results are routed back to
 * CallPhoneHelper.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.data.local.AdviserPrefs;
import cn.com.zenvifen.ahcad.util.AmountFormatter;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.SelectContractTypeActivity;
import cn.com.zenvifen.ahcad.function.hotel.UserSession;
import cn.com.zenvifen.ahcad.function.hotel.activity.HotelSearchResultActivity;
import cn.com.zenvifen.ahcad.function.hotel.activity.OrderListActivity;
import cn.com.zenvifen.ahcad.function.member.presenter.MemberDetailPresenter;
import cn.com.zenvifen.ahcad.function.member.view.MemberDetailAndFeedbackView;
import cn.com.zenvifen.ahcad.helper.CallPhoneHelper;
import cn.com.zenvifen.ahcad.model.member.GetFeedbackListResModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberDetailResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.ShadowHelper;

import com.facebook.drawee.view.SimpleDraweeView;

public class MemberDetailActivity extends PortraitActivity implements MemberDetailAndFeedbackView {
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.btn_add_contract)
    Button btnAddContract;
    @BindView(R.id.iv_member_bg)
    ImageView ivMemberBg;
    @BindView(R.id.sdv_member)
    SimpleDraweeView sdvMember;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_member_type_name)
    TextView tvMemberTypeName;
    @BindView(R.id.tv_member_phone)
    TextView tvMemberPhone;
    @BindView(R.id.tv_invest_total_money)
    TextView tvInvestTotalMoney;
    @BindView(R.id.tv_ic_card_num)
    TextView tvIcCardNum;
    @BindView(R.id.rl_member_card)
    RelativeLayout rlMemberCard;
    @BindView(R.id.rl_member_contract)
    RelativeLayout rlMemberContract;
    @BindView(R.id.rl_member_order)
    RelativeLayout rlMemberOrder;
    @BindView(R.id.rl_member_wallet)
    RelativeLayout rlMemberWallet;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    private String userId;
    /**
     * Filled only by showMemberDetail. It stays null until the first detail response, and the call
     * button passes whatever value it holds.
     */
    private String telephone;
    private CallPhoneHelper callPhoneHelper;
    private MemberDetailPresenter presenter;

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, MemberDetailActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_member_detail);
        ButterKnife.bind(this);
        setupActionBar(toolbar);

        toolbar.setRightText(getString(R.string.info_info_feedback));
        toolbar.setOnRightClickListener(new CenterTitleActionbar.OnRightClickListener() {
            @Override
            public void onRightClick() {

                // Fetches the feedback list instead of opening a screen directly; showFeedbackList
                // decides which screen to open once the list returns.
                presenter.loadFeedbackList(userId);
            }
        });
        toolbar.setRightVisible(true);

        ShadowHelper.setShadow(rlMemberCard, 7, ContextCompat.getColor(this, R.color.black_10), 8, 0, 4);
        ShadowHelper.setShadow(rlMemberContract, 0, ContextCompat.getColor(this, R.color.color_white_shadow), 8, 0, 2);
        ShadowHelper.setShadow(rlMemberOrder, 0, ContextCompat.getColor(this, R.color.color_white_shadow), 8, 0, 2);
        ShadowHelper.setShadow(rlMemberWallet, 0, ContextCompat.getColor(this, R.color.color_white_shadow), 8, 0, 2);
        ShadowHelper.setShadow(llOperation, 0, ContextCompat.getColor(this, R.color.black_5), 4, 0, -2);
    }

    @Override
    protected void initData() {
        callPhoneHelper = new CallPhoneHelper(this);
        userId = getIntent().getStringExtra("userId");
        presenter = new MemberDetailPresenter(this, ServiceFactory.createMemberRepository(this));
    }

    @Override
    protected void initListeners() {
        // Role 2 hides the add-contract button; any other role value shows it.
        if (AdviserPrefs.getInstance(this).getRole() == 2) {
            btnAddContract.setVisibility(View.GONE);
        } else {
            btnAddContract.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.release();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // CallPhoneHelper returns true when it handled the result, and only otherwise does the
        // default handling run. Its permission request code therefore must not collide with other
        // requests in this activity.
        if (!callPhoneHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the card current after returning from child screens, for
        // example after adding a contract.
        presenter.loadMemberDetail(userId);
    }

    @OnClick({R.id.tv_call_phone, R.id.rl_member_card, R.id.rl_member_contract, R.id.rl_member_order, R.id.rl_member_wallet, R.id.btn_book_room, R.id.btn_add_contract})
    public void onViewClicked(View v) {
        // Uses super.presenter because the local presenter field hides the base one; a tap the
        // base presenter flags as fast is ignored.
        if (super.presenter.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_book_room:

                // The hotel search screen is started without the member id, so the id is stored in
                // the shared UserSession first.
                UserSession.getInstance(this).setUserId(userId);
                HotelSearchResultActivity.start(this);
                break;
            case R.id.btn_add_contract:

                SelectContractTypeActivity.start(this, userId);
                break;
            case R.id.tv_call_phone:
                if (callPhoneHelper != null) {
                    // Hands the stored telephone and the confirmation text resource to the helper;
                    // before the first detail response, telephone is still null.
                    callPhoneHelper.confirmCallByResId(R.string.info_is_sure_contact_member, telephone);
                }
                break;
            case R.id.rl_member_card:

                MemberInfoActivity.start(this, userId);
                break;
            case R.id.rl_member_contract:

                MemberContractActivity.start(this, userId);
                break;
            case R.id.rl_member_order:

                // As with booking, OrderListActivity gets no extra, and the member id travels
                // through UserSession.
                UserSession.getInstance(this).setUserId(userId);
                startActivity(new Intent(this, OrderListActivity.class));
                break;
            case R.id.rl_member_wallet:

                WalletActivity.start(this, userId);
                break;
        }
    }

    @Override
    public void showFeedbackList(GetFeedbackListResModel getFeedbackListResModel) {

        // A null or empty feedback list opens AddFeedbackActivity directly with true and 7 instead
        // of an empty list screen; any entries open FeedbackListActivity.
        if (getFeedbackListResModel.feedback_list != null && getFeedbackListResModel.feedback_list.size() > 0) {

            FeedbackListActivity.start(this, userId);
        } else {

            AddFeedbackActivity.start(this, userId, true, 7);
        }
    }

    @Override
    public void showMemberDetail(GetMemberDetailResModel getMemberDetailResModel) {

        telephone = getMemberDetailResModel.telephone;
        // An empty headimgurl leaves the avatar as it was, so whatever image was shown before
        // stays.
        if (!TextUtils.isEmpty(getMemberDetailResModel.headimgurl)) {
            sdvMember.setImageURI(getMemberDetailResModel.headimgurl);
        }
        tvMemberName.setText(getMemberDetailResModel.real_name);
        // sex 0 shows the woman symbol, 1 shows the man symbol, and any other value clears the
        // field.
        tvSex.setText(getMemberDetailResModel.sex == 0 ? getString(R.string.info_symbol_woman) : (getMemberDetailResModel.sex == 1 ? getString(R.string.info_symbol_man) : ""));
        tvMemberTypeName.setText(getMemberDetailResModel.user_type_name);
        tvMemberPhone.setText(getMemberDetailResModel.telephone);
        // total_amount is formatted by AmountFormatter with AMOUNT_FORMAT and then placed into the
        // format_invest_total_money_w template.
        tvInvestTotalMoney.setText(getString(R.string.format_invest_total_money_w, AmountFormatter.format(AmountFormatter.AMOUNT_FORMAT, getMemberDetailResModel.total_amount)));
        // An empty IC card number is replaced by info_default_content inside the same template, so
        // the template always gets a non-empty value.
        tvIcCardNum.setText(getString(R.string.format_ic_card_num,
                TextUtils.isEmpty(getMemberDetailResModel.ic_card_number) ?
                        getString(R.string.info_default_content) : getMemberDetailResModel.ic_card_number));

        // Levels 1 to 7 each pick their own card background. Zero, negative or any other level
        // falls to ic_card_linshi_bg; for example, level 8 shows that default.
        switch (getMemberDetailResModel.usertype_level) {
            case 1:
                ivMemberBg.setImageResource(R.drawable.ic_card_vip_bg);
                break;
            case 2:
                ivMemberBg.setImageResource(R.drawable.ic_card_yinka_bg);
                break;
            case 3:
                ivMemberBg.setImageResource(R.drawable.ic_card_jinka_bg);
                break;
            case 4:
                ivMemberBg.setImageResource(R.drawable.ic_card_zuanshi_bg);
                break;
            case 5:
                ivMemberBg.setImageResource(R.drawable.ic_card_shanlan_bg);
                break;
            case 6:
                ivMemberBg.setImageResource(R.drawable.ic_card_yuju_bg);
                break;
            case 7:
                ivMemberBg.setImageResource(R.drawable.ic_card_haitian_bg);
                break;
            default:
                ivMemberBg.setImageResource(R.drawable.ic_card_linshi_bg);
                break;
        }
    }
}
