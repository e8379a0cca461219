/*
 * Main dashboard screen: it binds the counters and the contract list, and routes taps on the tiles
 * to other screens. initData sets up the contract list, both presenters and push, and may prompt
 * the user to turn on notifications. Each onResume refreshes the date and asks versionPresenter
 * for a version check. onVersionChecked and onVersionCheckFailed then either show an update dialog
 * or go straight on to homePresenter.loadHomeData. Counters arrive in onIndexNumLoaded and
 * contracts in onContractListLoaded, both written onto views bound in initView. A back press must
 * be confirmed within two seconds before the process is killed.
 */
package cn.com.zenvifen.ahcad.function.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.data.local.AdviserPrefs;
import cn.com.zenvifen.ahcad.function.adviser.activity.AdviserActivity;
import cn.com.zenvifen.ahcad.function.adviser.activity.AdviserHotelOrderActivity;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.ContractListActivity;
import cn.com.zenvifen.ahcad.function.contract.activity.SelectContractTypeActivity;
import cn.com.zenvifen.ahcad.function.contract.adapter.ContractAdapter;
import cn.com.zenvifen.ahcad.function.main.presenter.HomePresenter;
import cn.com.zenvifen.ahcad.function.main.presenter.VersionPresenter;
import cn.com.zenvifen.ahcad.function.main.view.HomeDataView;
import cn.com.zenvifen.ahcad.function.main.view.VersionCheckView;
import cn.com.zenvifen.ahcad.function.member.activity.MemberListActivity;
import cn.com.zenvifen.ahcad.function.todolist.activity.TodoIndexActivity;
import cn.com.zenvifen.ahcad.getui.PushPermissionHelper;
import cn.com.zenvifen.ahcad.helper.DialogFactory;
import cn.com.zenvifen.ahcad.helper.NotificationHelper;
import cn.com.zenvifen.ahcad.model.adviser.GetIndexNumResModel;
import cn.com.zenvifen.ahcad.model.common.GetVersionInfoResModel;
import cn.com.zenvifen.ahcad.model.contract.ContractModel;
import cn.com.zenvifen.ahcad.model.contract.GetContractListResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.util.DateUtils;
import cn.com.zenvifen.ahcad.util.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends PortraitActivity implements VersionCheckView, HomeDataView {
    @BindView(R.id.tv_todo_things_num)
    AppCompatTextView tvTodoThingsNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_total_member_num)
    AppCompatTextView tvTotalMemberNum;
    @BindView(R.id.tv_total_member_num_space)
    TextView tvTotalMemberNumSpace;
    @BindView(R.id.tv_order_statistics_amount)
    AppCompatTextView tvOrderStatisticsAmount;
    @BindView(R.id.tv_order_statistics_amount_space)
    TextView tvOrderStatisticsAmountSpace;
    @BindView(R.id.tv_total_contract_num)
    AppCompatTextView tvTotalContractNum;
    @BindView(R.id.tv_total_contract_num_space)
    TextView tvTotalContractNumSpace;
    @BindView(R.id.tv_total_money_amount)
    AppCompatTextView tvTotalMoneyAmount;
    @BindView(R.id.tv_total_money_amount_space)
    TextView tvTotalMoneyAmountSpace;
    @BindView(R.id.rv_contract)
    RecyclerView rvContract;
    @BindView(R.id.tv_add_contract)
    TextView tvAddContract;

    /**
     * Backing data for contractAdapter; it is assigned once in initData and afterwards only
     * cleared and refilled, so the instance handed to the adapter stays the one being updated.
     */
    private List<ContractModel> contractList;
    private ContractAdapter contractAdapter;

    /**
     * Latest version-check response, kept so the update button's listener can read link_url after
     * the dialog is shown.
     */
    private GetVersionInfoResModel versionInfo;

    /**
     * 首页模块
     */
    private HomePresenter homePresenter;

    /**
     * 检查是否更新版本模块
     */
    private VersionPresenter versionPresenter;

    /**
     * Inflates the layout and binds the annotated views before anything touches them; the
     * RecyclerView gets a vertical list layout with a custom divider drawable between rows, and
     * the adapter is built on contractList as it stands at this point.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContract.setLayoutManager(mLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayout.VERTICAL);
        dividerItemDecoration.setDrawable(android.support.v4.content.ContextCompat.getDrawable(this, R.drawable.shape_divider_h15));
        rvContract.addItemDecoration(dividerItemDecoration);

        contractAdapter = new ContractAdapter(this, contractList);
        rvContract.setAdapter(contractAdapter);
    }

    @Override
    public void onIndexNumLoaded(GetIndexNumResModel response) {
        // Each statistic is written to two views, the main counter and its matching _space view,
        // so both show the same value.
        tvTodoThingsNum.setText(String.valueOf(response.todo_num));
        tvTotalContractNum.setText(String.valueOf(response.contract_num));
        tvTotalContractNumSpace.setText(String.valueOf(response.contract_num));
        tvTotalMemberNum.setText(String.valueOf(response.user_num));
        tvTotalMemberNumSpace.setText(String.valueOf(response.user_num));
        tvOrderStatisticsAmount.setText(response.order_num);
        tvOrderStatisticsAmountSpace.setText(response.order_num);

        // A null or empty total is treated as zero so the BigDecimal constructor does not throw on
        // it; any other non-numeric text would still throw NumberFormatException.
        if (TextUtils.isEmpty(response.total_amount)) {
            response.total_amount = "0";
        }
        // Rounds to a whole number, half-up: "1234.5" becomes "1235", "1234.49" becomes "1234",
        // and "-2.5" becomes "-3".
        String total_amount = new BigDecimal(response.total_amount).setScale(0, BigDecimal.ROUND_HALF_UP).toString();

        tvTotalMoneyAmount.setText(total_amount);
        tvTotalMoneyAmountSpace.setText(total_amount);
    }

    /**
     * Shows the update dialog only when the reported build is greater than 54, the same literal
     * passed to checkVersion in onResume; a build of 54 or lower goes straight on to load home
     * data.
     */
    @Override
    public void onVersionChecked(GetVersionInfoResModel response) {
        versionInfo = response;
        if (versionInfo.build > 54) {
            // The dialog cannot be cancelled by back or outside taps, so the user must pick a
            // button; the update button opens link_url in whatever app handles ACTION_VIEW and
            // then kills the process.
            android.support.v7.app.AlertDialog.Builder builder
                    = new android.support.v7.app.AlertDialog.Builder(this)
                    .setTitle(R.string.ahcad_app_name)
                    .setMessage(response.remark)
                    .setCancelable(false)
                    .setPositiveButton("去更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Uri uri = Uri.parse(versionInfo.link_url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                            exitApp();
                        }
                    });

            // A forced update shows only the update button, so home data is not loaded in that
            // case; an optional update adds a later button that carries on as if no update were
            // found.
            if (!response.isForce()) {
                builder.setNegativeButton("以后更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        continueAfterUpdateCheck();
                    }
                });
            }

            builder.show();
        } else {
            continueAfterUpdateCheck();
        }
    }

    /**
     * The only caller of loadHomeData. It is reached from three version-check outcomes: no newer
     * build, update postponed, or check failed. So home data is requested after each resume's
     * check, unless the user is sent off to update.
     */
    private void continueAfterUpdateCheck() {
        //更新版本检测 完成后发起

        homePresenter.loadHomeData();
    }

    @Override
    public void onContractListLoaded(GetContractListResModel response) {
        // The list object is refilled in place rather than reassigned, because the adapter was
        // handed this same instance; a null or empty contract_list leaves it empty.
        contractList.clear();
        if (response.contract_list != null && response.contract_list.size() > 0) {
            contractList.addAll(response.contract_list);
        }

        contractAdapter.notifyDataSetChanged();
    }

    @Override
    public void onVersionCheckFailed(String message) {
        continueAfterUpdateCheck();
    }

    /**
     * Builds both presenters from ServiceFactory repositories: homePresenter gets the adviser and
     * contract repositories, and versionPresenter gets the common one.
     */
    @Override
    protected void initData() {
        //请求推送权限
        PushPermissionHelper.initPush(this);

        // This runs before homePresenter is used. initView also relies on this list being non-null
        // when it builds the adapter.
        contractList = new ArrayList<>();

        homePresenter = new HomePresenter(this, ServiceFactory.createAdviserRepository(this),
                ServiceFactory.createContractRepository(this));
        versionPresenter = new VersionPresenter(this, ServiceFactory.createCommonRepository(this));

        // When notifications are off for the app, offers a dialog whose set button opens the
        // notification settings screen; the second button is given no listener.
        if (!NotificationHelper.isNotificationEnabled(this)) {
            DialogFactory.showCustomButtonsDialog(this,
                    getString(R.string.please_open_app_setting_notification),
                    false,
                    getString(R.string.info_set),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            NotificationHelper.openNotificationSettings(MainActivity.this);
                        }
                    },
                    getString(R.string.next_time_change),
                    null);
        }
    }

    @Override
    protected void initListeners() {

        // Role value 2 hides the add-contract button with INVISIBLE, which keeps its space in the
        // layout; every other role shows it.
        tvAddContract.setVisibility(AdviserPrefs.getInstance(this).getRole() == 2 ?
                View.INVISIBLE : View.VISIBLE);
    }

    @OnClick({R.id.rl_todo_things, R.id.rl_total_member, R.id.rl_order_statistics, R.id.rl_total_contract, R.id.rl_total_money, R.id.tv_search,
            R.id.ibtn_adviser, R.id.tv_add_contract})
    public void onViewClicked(View view) {
        // Drops the tap when presenter.isFastClick reports a repeat for this view id.
        if (presenter.isFastClick(view.getId())) {
            return;
        }
        Intent intent;
        // Cases that build an Intent break out to the shared startActivity at the end. Cases that
        // use a screen's own start helper return right after it. The total contract and total
        // money tiles return without doing anything.
        switch (view.getId()) {
            case R.id.rl_todo_things://待办事项
                intent = new Intent(this, TodoIndexActivity.class);
                break;
            case R.id.rl_total_member://成交用户
                MemberListActivity.start(this);
                return;
            case R.id.rl_order_statistics://成交订单
                AdviserHotelOrderActivity.start(this);
                return;
            case R.id.rl_total_contract://成交合同
                return;
            case R.id.rl_total_money://成交金额
                return;
            case R.id.tv_search://查找合同
                intent = new Intent(this, ContractListActivity.class);
                break;
            case R.id.ibtn_adviser:
                intent = new Intent(this, AdviserActivity.class);
                break;
            case R.id.tv_add_contract://添加合同
                SelectContractTypeActivity.start(this, null);
                return;
            default:
                return;
        }

        startActivity(intent);
    }

    /**
     * Time of the press that last showed the quit toast; starting at 0 makes the first press show
     * the toast.
     */
    private long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        long nowTime = System.currentTimeMillis();

        // Example: a press at 10000 ms shows the toast and records 10000; a press at 11500 ms is
        // 1500 ms later, not over 2000, so the quit dialog opens. The time is not updated on the
        // dialog branch, so presses within two seconds of the toast keep reopening the dialog.
        if (nowTime - lastBackPressTime > 2000) {
            lastBackPressTime = nowTime;
            ToastUtils.showToast(this, R.string.info_click_again_quit);
        } else {
            new android.support.v7.app.AlertDialog.Builder(this)
                    .setTitle(R.string.ahcad_app_name)
                    .setCancelable(false)
                    .setMessage(R.string.info_is_sure_quit_app)
                    .setPositiveButton(getString(R.string.info_sure),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    exitApp();
                                }
                            })
                    .setNegativeButton(R.string.info_cancel, null)
                    .show();
        }
    }

    /**
     * Ends the app by killing its own process rather than finishing activities one by one.
     */
    private void exitApp() {
        Process.killProcess(Process.myPid());
        System.exit(0);
        MainActivity.this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // homePresenter is released here, while versionPresenter is not.
        homePresenter.release();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // When the activity gets a new intent and the stored prefs no longer mark the user as an
        // adviser, it opens the login screen and finishes instead of handling the intent.
        if (!AdviserPrefs.getInstance(this).isAdviser()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            super.onNewIntent(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The push helper sees permission results first; default handling runs only when it
        // returns false.
        if (!PushPermissionHelper.handlePermissionResult(this, requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Runs on every return to the screen, so the date label and the version check, and through it
     * the home data load, are refreshed each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        tvTime.setText(DateUtils.formatDate(DateUtils.DATE_PATTERN));

        // 每次进入都要重新检测当前版本
        versionPresenter.checkVersion(54);
    }
}
