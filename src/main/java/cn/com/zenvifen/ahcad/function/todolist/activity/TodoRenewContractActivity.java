/*
 * Shows a paged, pull-to-refresh list of renewal contracts and lets the user open a contract or
 * call its member. initData creates the list, the page size and the presenter. initView hands that
 * same list to the adapter, so initData must run before initView. initListeners then asks for page
 * 1. The presenter answers through showContracts or showError; both close the refresh header or
 * footer, and only a non-empty page moves pageNumber forward.
 */
package cn.com.zenvifen.ahcad.function.todolist.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.contract.common.ContractNavigator;
import cn.com.zenvifen.ahcad.function.todolist.adapter.ContractListAdapter;
import cn.com.zenvifen.ahcad.function.todolist.callback.RenewContractView;
import cn.com.zenvifen.ahcad.function.todolist.presenter.RenewalContractPresenter;
import cn.com.zenvifen.ahcad.helper.CallPhoneHelper;
import cn.com.zenvifen.ahcad.model.contract.ContractModel;
import cn.com.zenvifen.ahcad.model.contract.GetRenewalContractListResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TodoRenewContractActivity extends PortraitActivity  implements RenewContractView, ContractListAdapter.ContractListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_renew_contract)
    RecyclerView rvRenewContract;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private RenewalContractPresenter presenter;
    /**
     * Owned here and shared by reference with the adapter, which is why showContracts edits it in
     * place and then notifies the adapter instead of replacing it.
     */
    private List<ContractModel> contracts;
    private ContractListAdapter adapter;
    /**
     * Number of the next page to request; it is set back to 1 on refresh and increases by one only
     * when a page comes back with items.
     */
    private  int pageNumber ;
    private  int pageSize ;
    /**
     * A new helper is made on each phone tap and kept so that onRequestPermissionsResult can pass
     * the permission answer to it.
     */
    private CallPhoneHelper permissionHelper;

    @Override
    public void showError(int code, String str) {
        super.showError(code, str);

        // A failed refresh has to close its header, or the spinner keeps showing.
        if(refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }
        // A load-more in flight must have its footer finished too.
        if(refreshLayout.isLoading()){
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showContracts(GetRenewalContractListResModel resModel) {

        // Page 1 means a first load or a refresh, so the old rows are dropped before the new ones
        // are added. After pages 1 to 3 are loaded, a refresh sets pageNumber to 1 and this branch
        // replaces all 30 rows with the new page.
        if(pageNumber==1){
            contracts.clear();
            if(refreshLayout.isRefreshing()){
                refreshLayout.finishRefresh();
            }
            if(refreshLayout.isLoading()){
                refreshLayout.finishLoadMore();
            }
        }else if(pageNumber>1){

            if(refreshLayout.isLoading()){
                refreshLayout.finishLoadMore();
            }

        }
        // A null or empty page leaves pageNumber as it is, so the next load-more asks for the same
        // page again. Example: pages 1 and 2 return 10 rows each, so pageNumber is 3; if page 3 is
        // empty it stays 3.
        if(null!=resModel.todo_list&&resModel.todo_list.size()>0){
            contracts.addAll(resModel.todo_list);

            if(pageNumber==1){
                // After a refresh the view returns to the top, so the user sees the first rows of
                // the new list.
                rvRenewContract.scrollToPosition(0);
            }
            pageNumber++;
        }

        // Load-more is switched back on after every reply, even an empty one.
        refreshLayout.setEnableLoadMore(true);

        // A full rebind is needed because the list may have been cleared as well as appended to.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(ContractModel contract) {
        // Opens the detail screen with the third argument true; the to-do list screen calls the
        // two-argument form.
        ContractNavigator.openContractDetail(this, contract,true);

    }

    @Override
    public void onPhoneClick(ContractModel contract) {
        permissionHelper = new CallPhoneHelper(this);
        // Asks for confirmation with the member prompt before the contract's telephone is dialled.
        permissionHelper.confirmCallByResId(R.string.tip_if_contact_member, contract.telephone);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_todo_renew_contract);

        ButterKnife.bind(this);
        setupActionBar(toolbar);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRenewContract.setLayoutManager(linearLayoutManager);
        adapter = new ContractListAdapter(this, contracts,this);
        rvRenewContract.setAdapter(adapter);


        // A finish duration of 0 makes the header and footer close at once when finishRefresh or
        // finishLoadMore is called.
        refreshLayout.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(this).setFinishDuration(0));
        refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(this).setFinishDuration(0));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNumber already points one page past the last page that had items, so this
                // fetches the next page.
                presenter.loadRenewalContractList(pageNumber,pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reset must come before the request so that showContracts treats the reply as
                // page 1 and clears the list.
                pageNumber = 1;
                presenter.loadRenewalContractList(pageNumber,pageSize);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the presenter when the activity is destroyed.
        presenter.release();
    }

    @Override
    protected void initData() {
        contracts = new ArrayList<>();

        // Each request asks for 10 contracts.
        pageSize = 10;

        presenter= new RenewalContractPresenter(this, ServiceFactory.createContractRepository(this));

    }

    @Override
    protected void initListeners() {

        // The first load starts at page 1 without a pull gesture.
        pageNumber =1;
        presenter.loadRenewalContractList(pageNumber,pageSize);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // permissionHelper 可能尚未初始化（例如尚未点击电话），此时直接交给父类处理
        if (permissionHelper == null || !permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
