/*
 * Lists members in pages of 10, filtered by a selected tab and by trimmed search text. It either
 * opens a member's details or, when launched with operationType 2, starts a new contract for the
 * chosen member. Tabs are always ordered as: an "all" tab with id "", then the user types from the
 * server, then the "-2" and "-1" status tabs. loadMembers sends the selected tab id, the search
 * text and the current page to MemberListPresenter. showMemberList then either replaces or appends
 * rows, depending on the refreshing flag.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.data.local.AdviserPrefs;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.base.adapter.OnItemClickListener;
import cn.com.zenvifen.ahcad.function.base.adapter.TabAdapter;
import cn.com.zenvifen.ahcad.function.contract.common.ContractNavigator;
import cn.com.zenvifen.ahcad.function.member.adapter.MemberAdapter;
import cn.com.zenvifen.ahcad.function.member.presenter.MemberListPresenter;
import cn.com.zenvifen.ahcad.function.member.view.UserTypeAndMemberListView;
import cn.com.zenvifen.ahcad.model.common.GetUserTypeListResModel;
import cn.com.zenvifen.ahcad.model.common.UserTypeModel;
import cn.com.zenvifen.ahcad.model.contract.TabModel;
import cn.com.zenvifen.ahcad.model.member.GetMemberListResModel;
import cn.com.zenvifen.ahcad.model.member.MemberModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.view.ShadowHelper;
import cn.com.zenvifen.ahcad.view.TrimEditText;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户列表界面
 */
public class MemberListActivity extends PortraitActivity implements UserTypeAndMemberListView {

  @BindView(R.id.et_search)
  TrimEditText etSearch;
  @BindView(R.id.rv_tab)
  RecyclerView rvTab;
  @BindView(R.id.rv_member)
  RecyclerView rvMember;
  @BindView(R.id.smart_refresh_layout)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.btn_add_member)
  Button btnAddMember;

  /**
   * -1 when launched through start(Context). The value 2 switches item clicks to contract creation
   * and hides the add button.
   */
  private int operationType;
  private int contractType;

  private List<TabModel> tabList;
  private TabAdapter tabAdapter;
  private List<MemberModel> memberList;
  private MemberAdapter memberAdapter;
  private MemberListPresenter memberListPresenter;

  /**
   * Set only by the load-more callback. It tells showMemberList to append the arriving page
   * instead of replacing the list.
   */
  private boolean refreshing;
  /**
   * True while a load-more request has been sent and its reply has not arrived. A reload asked
   * for meanwhile sets reloadPending and is sent once that reply arrives, which is then dropped.
   */
  private boolean loadMoreSent;
  private boolean reloadPending;
  /**
   * Next page to request, starting at 1. It advances only when a page returns at least one member.
   */
  private int pageIndex;
  private int pageSize;

  /**
   * Sends only operationType -1, so contractType falls back to 2 in initData.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, MemberListActivity.class);
    intent.putExtra("operationType", -1);
    context.startActivity(intent);
  }

  public static void start(Context context, int operationType, int contractType) {

    Intent intent = new Intent(context, MemberListActivity.class);
    intent.putExtra("operationType", operationType);
    intent.putExtra("contractType", contractType);
    context.startActivity(intent);
  }

  /**
   * Requires tabList to be non-empty and the adapter's selected position to be a valid index.
   * initData's default tabs cover the empty case before user types arrive.
   */
  private void loadMembers() {
    if (loadMoreSent && smartRefreshLayout.getState() == RefreshState.Loading) {
      reloadPending = true;
      return;
    }
    String userTypeId = tabList.get(tabAdapter.getSelectedPosition()).tabId;
    String showName = etSearch.getTrimText();
    loadMoreSent = refreshing;
    memberListPresenter.loadMembers(userTypeId, showName, pageIndex, pageSize);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {

    setContentView(R.layout.activity_member_list);
    ButterKnife.bind(this);

    LinearLayoutManager tabLayoutManager = new LinearLayoutManager(this);
    tabLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

    etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // A search starts over from page 1; refreshing stays false, so the results replace the
        // current list.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          pageIndex = 1;
          loadMembers();
          return true;
        }
        return false;
      }
    });

    rvTab.setLayoutManager(tabLayoutManager);
    tabAdapter = new TabAdapter(this, tabList);
    tabAdapter.setOnTabSelectedListener(new TabAdapter.OnTabSelectedListener() {
      @Override
      public void onTabSelected(int position) {
        pageIndex = 1;
        loadMembers();
      }
    });
    rvTab.setAdapter(tabAdapter);
    // Draws the tab strip's shadow using white and black_5 from the app's colors.
    ShadowHelper.setShadowDrawable(rvTab, ContextCompat.getColor(this, R.color.white), 0, ContextCompat.getColor(this, R.color.black_5),
        7, 0, 2);

    LinearLayoutManager memberLayoutManager = new LinearLayoutManager(this);
    memberLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvMember.setLayoutManager(memberLayoutManager);
    smartRefreshLayout.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(this).setFinishDuration(0));
    smartRefreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(this).setFinishDuration(0));
    smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        refreshing = true;
        loadMoreSent = false;
        loadMembers();
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadMembers();
      }
    });

    memberAdapter = new MemberAdapter(this, memberList);
    memberAdapter.setItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        if (presenter.isFastClick(rvMember.getId()))
          return;
        // Checks the position against the list first, so an index that no longer matches
        // memberList is ignored.
        if (position >= 0 && position < memberList.size()) {
          MemberModel memberModel = memberList.get(position);
          //代客签约
          if (operationType == 2) {
            // Contract type comes from the launch Intent and defaults to 2.
            ContractNavigator.openAddContract(MemberListActivity.this, contractType, memberModel.user_id);
          } else {
            MemberDetailActivity.start(MemberListActivity.this, memberModel.user_id);
          }
        }
      }
    });
    rvMember.setAdapter(memberAdapter);
  }

  /**
   * Rebuilds the tabs from scratch: clear, "all" at index 0, server types, then the two status
   * tabs. For example, two user types A and B give ["", A, B, "-2", "-1"]. Selection then returns
   * to position 0.
   */
  @Override
  public void showUserTypeList(GetUserTypeListResModel data) {

    tabList.clear();
    addAllTab();
    if (data.user_type_list != null && data.user_type_list.size() > 0) {
      for (UserTypeModel userTypeModel : data.user_type_list) {
        tabList.add(userTypeModel.getTabModel());
      }
    }
    addStatusTabs();
    tabAdapter.notifyDataSetChanged();
    if (tabAdapter.getItemCount() > 0)
      tabAdapter.setSelectedPosition(0);
  }

  @Override
  public void showMemberList(GetMemberListResModel data) {

    // Example: the first load requests page 1, clears the list, receives 10 rows, and pageIndex
    // becomes 2. Load-more then requests page 2 and appends 10 more, making pageIndex 3. An empty
    // page adds nothing and leaves pageIndex unchanged, so the next load-more asks for the same
    // page again.
    if (refreshing) {
      refreshing = false;
      loadMoreSent = false;
      smartRefreshLayout.finishLoadMore();
      if (reloadPending) {
        reloadPending = false;
        loadMembers();
        return;
      }
    } else {
      memberList.clear();
      smartRefreshLayout.finishRefresh();
    }
    if (data.memberList != null && data.memberList.size() > 0) {
      memberList.addAll(data.memberList);
      pageIndex++;
    }
    memberAdapter.notifyDataSetChanged();
    smartRefreshLayout.setEnableLoadMore(true);
  }

  @Override
  protected void initData() {

    // Defaults are -1 for operationType and 2 for contractType when the extras are missing.
    operationType = getIntent().getIntExtra("operationType", -1);
    contractType = getIntent().getIntExtra("contractType", 2);
    tabList = new ArrayList<>();
    // Seeds the list as ["", "-2", "-1"] so a tab can be selected before the server's user types
    // arrive.
    addAllTab();
    addStatusTabs();

    memberList = new ArrayList<>();

    pageIndex = 1;
    pageSize = 10;

    memberListPresenter = new MemberListPresenter(this, ServiceFactory.createCommonRepository(this),
        ServiceFactory.createMemberRepository(this));
  }

  @Override
  protected void initListeners() {

    // The add button is hidden for role 2 or in sign-on-behalf mode; onViewClicked checks role 2
    // again in case the button is still tapped.
    if (AdviserPrefs.getInstance(this).getRole() == 2
        || operationType == 2) {
      btnAddMember.setVisibility(View.GONE);
    } else {
      btnAddMember.setVisibility(View.VISIBLE);
    }
    tabAdapter.notifyDataSetChanged();
    if (tabAdapter.getItemCount() > 0)
      tabAdapter.setSelectedPosition(0);

    memberListPresenter.loadUserTypes();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    // Request code 2 matches the one passed to AddMemberInfoActivity.startForResult. A successful
    // add reloads from page 1; other request codes go to the superclass.
    if (requestCode == 2) {
      if (resultCode == RESULT_OK) {
        pageIndex = 1;
        loadMembers();
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Detaches the activity from its presenter when it is destroyed.
    memberListPresenter.release();
  }

  @OnClick({R.id.btn_add_member, R.id.ibtn_back})
  public void onViewClicked(View view) {
    if (presenter.isFastClick(view.getId()))
      return;
    switch (view.getId()) {
      case R.id.btn_add_member:
        if (AdviserPrefs.getInstance(this).getRole() == 2) {
          ToastUtils.show(this, R.string.info_admin_cannot_do_member_operation);
        } else {
          AddMemberInfoActivity.startForResult(MemberListActivity.this, 2);
        }
        break;
      case R.id.ibtn_back:
        onBackPressed();
        break;
      default:
        break;
    }
  }

  /**
   * Always inserts at index 0, so the "all" tab with empty id comes first even if the list already
   * holds items.
   */
  public void addAllTab() {
    TabModel tabModel = new TabModel();
    tabModel.tabId = "";
    tabModel.tabName = "全部会员";
    tabList.add(0, tabModel);
  }

  /**
   * Appends at the end, so these two status tabs always follow any user-type tabs.
   */
  public void addStatusTabs() {
    TabModel consumerTab = new TabModel();
    consumerTab.tabId = "-2";
    consumerTab.tabName = "消费会员";
    tabList.add(tabList.size(), consumerTab);

    TabModel exitedTab = new TabModel();
    exitedTab.tabId = "-1";
    exitedTab.tabName = "已退出";
    tabList.add(tabList.size(), exitedTab);
  }
}
