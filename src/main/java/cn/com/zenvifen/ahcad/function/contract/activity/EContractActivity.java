package cn.com.zenvifen.ahcad.function.contract.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.data.local.AdviserPrefs;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.contract.common.ContractFilters;
import cn.com.zenvifen.ahcad.function.contract.presenter.ContractMessagePresenter;
import cn.com.zenvifen.ahcad.function.contract.presenter.ContractNoticePresenter;
import cn.com.zenvifen.ahcad.function.contract.view.ContractMessageView;
import cn.com.zenvifen.ahcad.function.contract.view.EcontractView;
import cn.com.zenvifen.ahcad.model.contract.ContractModel;
import cn.com.zenvifen.ahcad.model.contract.GetUserEcontractResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

/**
 * 电子合同页面
 * Shows the electronic contract of one contract: its state from getUserEcontract and the contract
 * page itself. While the contract can be signed the page to sign (contract_sign_url) is shown,
 * otherwise the signed contract (econtract_url). The member's signature is confirmed through
 * ContractMessagePresenter (updateUserEcontract), and a contract still waiting for its signature
 * can be deleted through ContractNoticePresenter (deleteContract). Role 2 only looks.
 */
public class EContractActivity extends PortraitActivity implements EcontractView, ContractMessageView {
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_contract_type)
    TextView tvContractType;
    @BindView(R.id.tv_contract_num)
    TextView tvContractNum;
    @BindView(R.id.tv_contract_status)
    TextView tvContractStatus;
    @BindView(R.id.tv_contract_remark)
    TextView tvContractRemark;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_no_econtract)
    TextView tvNoEcontract;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    @BindView(R.id.btn_delete_contract)
    Button btnDeleteContract;
    @BindView(R.id.btn_sign_contract)
    Button btnSignContract;
    private ContractModel contractModel;
    private ContractNoticePresenter noticePresenter;
    private ContractMessagePresenter messagePresenter;

    /**
     * Both presenters answer success through showMessage; this tells it whether the last request
     * deleted the contract (the screen closes) or confirmed the signature (the state is reloaded).
     */
    private boolean isDeleting;

    /**
     * The contract model travels as a Parcelable under the same key the detail screens use.
     */
    public static void start(Context context, ContractModel contractModel) {
        Intent intent = new Intent(context, EContractActivity.class);
        intent.putExtra("ContractModel", contractModel);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_econtract);
        ButterKnife.bind(this);
        setupActionBar(toolbar);

        // The contract pages are ordinary web pages; links stay inside this screen.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        contractModel = getIntent().getParcelableExtra("ContractModel");
        noticePresenter = new ContractNoticePresenter(this, ServiceFactory.createContractRepository(this));
        messagePresenter = new ContractMessagePresenter(this, ServiceFactory.createContractRepository(this));
    }

    @Override
    protected void initListeners() {
        // Nothing can be done before the e-contract state is known.
        llOperation.setVisibility(View.GONE);
        if (contractModel != null) {
            tvContractType.setText(contractModel.contract_type_name);
            tvContractNum.setText(contractModel.contract_num);
            tvContractStatus.setText(contractModel.contract_status_name);
            noticePresenter.loadEcontract(contractModel.contract_id);
        }
    }

    @Override
    public void showEcontract(GetUserEcontractResModel model) {
        String statusName = TextUtils.isEmpty(model.contract_status_name)
                ? contractModel.contract_status_name : model.contract_status_name;
        tvContractStatus.setText(statusName);
        tvContractRemark.setText(TextUtils.isEmpty(model.contract_remark)
                ? getString(R.string.info_temp_none) : model.contract_remark);

        // can_sign == 1: the member has still to sign, so the page to sign is shown.
        boolean canSign = model.can_sign == 1;
        String url = canSign && !TextUtils.isEmpty(model.contract_sign_url)
                ? model.contract_sign_url : model.econtract_url;
        if (TextUtils.isEmpty(url)) {
            webView.setVisibility(View.GONE);
            tvNoEcontract.setVisibility(View.VISIBLE);
        } else {
            tvNoEcontract.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(url);
        }

        // Role 2 gets a read-only screen. Only a contract waiting for its signature may be
        // deleted.
        boolean canOperate = AdviserPrefs.getInstance(this).getRole() != 2;
        boolean canDelete = canOperate && ContractFilters.isPendingSignature(statusName);
        btnSignContract.setVisibility(canOperate && canSign ? View.VISIBLE : View.GONE);
        btnDeleteContract.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        llOperation.setVisibility(canOperate && (canSign || canDelete) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(String msgInfo) {
        if (!TextUtils.isEmpty(msgInfo)) {
            ToastUtils.show(this, msgInfo);
        }
        if (isDeleting) {
            // 合同已删除，关闭页面
            finish();
        } else {
            // 签字已确认，重新读取电子合同状态
            noticePresenter.loadEcontract(contractModel.contract_id);
        }
    }

    @OnClick({R.id.btn_delete_contract, R.id.btn_sign_contract})
    public void onViewClicked(View view) {
        if (presenter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_sign_contract: {
                showAlertDialog(getString(R.string.info_sure_sign_econtract),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                isDeleting = false;
                                // updateUserEcontract takes the contract id and, as sign, the id of
                                // the member who signed.
                                messagePresenter.sendContractMessage(contractModel.contract_id, contractModel.user_id);
                            }
                        }, getString(R.string.info_sure), null, getString(R.string.info_cancel));
                break;
            }
            case R.id.btn_delete_contract: {
                showAlertDialog(getString(R.string.info_sure_delete_contract),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                isDeleting = true;
                                // deleteContract takes the contract type id and the contract id.
                                noticePresenter.sendContractNotice(contractModel.contract_type_id, contractModel.contract_id);
                            }
                        }, getString(R.string.info_sure), null, getString(R.string.info_cancel));
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
        noticePresenter.release();
        messagePresenter.release();
    }
}
