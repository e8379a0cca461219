package cn.com.zenvifen.ahcad.function.contract.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.contract.common.ContractNavigator;
import cn.com.zenvifen.ahcad.function.hotel.bottomdialog.BottomChooseDialog;
import cn.com.zenvifen.ahcad.function.member.activity.AddMemberInfoActivity;
import cn.com.zenvifen.ahcad.function.member.activity.MemberListActivity;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

/**
 * 选择合同类型
 * <p>
 * Lists the contract types that have an add form: 2 消费合同点, 3 权益合同点, 5 幸福城A, 6 幸福城B and
 * 7 房产合同. With a member id (opened from the member hub) a type goes straight to that member's
 * form through ContractNavigator, which also turns admins away. Without one (opened from the home
 * screen) the adviser first chooses to sign for a new member or for an existing one; both screens
 * run in operation type 2 (代客签约) and open the form for the type once the member is known.
 */
public class SelectContractTypeActivity extends PortraitActivity {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;

    /**
     * Empty or null when no member has been chosen yet.
     */
    private String userId;

    /**
     * 打开选择合同类型页面
     *
     * @param userId 会员id，为空时先选择新会员或已有会员
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, SelectContractTypeActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_select_contract_type);
        ButterKnife.bind(this);
        setupActionBar(toolbar);
    }

    @OnClick({R.id.tv_contract_type_xfd, R.id.tv_contract_type_qyd, R.id.tv_contract_type_xfc_a,
            R.id.tv_contract_type_xfc_b, R.id.tv_contract_type_house})
    public void onViewClicked(View view) {
        if (presenter.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_contract_type_xfd: //消费合同点
                chooseContractType(2);
                break;
            case R.id.tv_contract_type_qyd: //权益合同点
                chooseContractType(3);
                break;
            case R.id.tv_contract_type_xfc_a: //幸福城A合同
                chooseContractType(5);
                break;
            case R.id.tv_contract_type_xfc_b: //幸福城B合同
                chooseContractType(6);
                break;
            case R.id.tv_contract_type_house: //房产合同
                chooseContractType(7);
                break;
            default:
                break;
        }
    }

    private void chooseContractType(final int contractType) {
        if (!TextUtils.isEmpty(userId)) {
            ContractNavigator.openAddContract(this, contractType, userId);
            return;
        }

        // 代客签约：新会员先录入资料，已有会员先从会员列表中选择
        new BottomChooseDialog(this, R.style.dialog_bottom, R.layout.dialog_bottom_choose,
                getString(R.string.conf_sign_for_new_member),
                getString(R.string.conf_sign_for_existing_member),
                new BottomChooseDialog.ChooseListener() {
                    @Override
                    public void onFirstChoice(View view) {
                        AddMemberInfoActivity.start(SelectContractTypeActivity.this, 2, contractType);
                    }

                    @Override
                    public void onSecondChoice(View view) {
                        MemberListActivity.start(SelectContractTypeActivity.this, 2, contractType);
                    }
                }, true).show();
    }
}
