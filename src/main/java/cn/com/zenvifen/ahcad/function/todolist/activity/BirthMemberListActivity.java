/*
 * Shows a paged list of members with birthdays and lets the user call one of them. initData
 * creates the member list and presenter, initView builds the RecyclerView, header and footer, and
 * initListeners requests page 1; replies come back through showBirthMembers or showError.
 * pageNumber is shared by all requests, reset to 1 on refresh and raised only when a page returns
 * rows. A call tap reaches onCallClick, whose CallPhoneHelper is kept so the permission result can
 * be passed back to it.
 */
package cn.com.zenvifen.ahcad.function.todolist.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.todolist.adapter.BirthMemberListAdapter;
import cn.com.zenvifen.ahcad.function.todolist.presenter.BirthMemberPresenter;
import cn.com.zenvifen.ahcad.function.todolist.callback.BirthMemberView;
import cn.com.zenvifen.ahcad.helper.CallPhoneHelper;
import cn.com.zenvifen.ahcad.model.adviser.GetBirthMemberListResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BirthMemberListActivity extends PortraitActivity implements BirthMemberView
        , BirthMemberListAdapter.CallListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_birth_member)
    RecyclerView rvBirthMember;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    BirthMemberListAdapter adapter;
    /**
     * Created in initData and passed to the adapter; afterwards it is only cleared and appended
     * to.
     */
    List<GetBirthMemberListResModel.BirthMember> members;

    BirthMemberPresenter birthMemberPresenter;

    int pageSize = 10;
    int pageNumber = 1;
    /**
     * Holds the helper from the latest call tap so onRequestPermissionsResult can forward to it;
     * null until the first tap.
     */
    private CallPhoneHelper callPhoneHelper;

    @Override
    public void showError(int code, String message) {
        super.showError(code, message);
        // A failed request closes the refresh header and any running load-more footer, so neither
        // spinner stays up.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }

        if (smartRefreshLayout.isLoading()) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_birth_member_list);
        ButterKnife.bind(this);
        setupActionBar(toolbar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBirthMember.setLayoutManager(layoutManager);

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_h15));
        rvBirthMember.addItemDecoration(divider);

        // The activity passes itself as the CallListener, so call taps in rows arrive at
        // onCallClick.
        adapter = new BirthMemberListAdapter(this, members, this);
        rvBirthMember.setAdapter(adapter);

        //刷新相关
        smartRefreshLayout.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(this).setFinishDuration(0));
        // Finish duration 0 makes header and footer close at once when finishRefresh or
        // finishLoadMore is called.
        smartRefreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(this).setFinishDuration(0));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Posted with a one-second delay; pageNumber is read when the runnable runs, not
                // when the gesture fires.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        birthMemberPresenter.loadBirthMemberList(pageNumber, pageSize);
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes showBirthMembers clear the list before adding the
                // reply.
                pageNumber = 1;
                birthMemberPresenter.loadBirthMemberList(pageNumber, pageSize);
            }
        });
    }

    @Override
    public void onCallClick(GetBirthMemberListResModel.BirthMember member) {
        callPhoneHelper = new CallPhoneHelper(this);
        // A new helper is made on each tap and replaces the previous one; the prompt comes from
        // tip_if_contact_member and the number from the member's telephone.
        callPhoneHelper.confirmCallByResId(R.string.tip_if_contact_member, member.telephone);
    }

    @Override
    public void showBirthMembers(final GetBirthMemberListResModel response) {
        // Page 1 clears the old rows and closes the refresh header or the load-more footer,
        // whichever is open; later pages only close the footer.
        if (pageNumber == 1) {
            members.clear();
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh();
            }
            if (smartRefreshLayout.isLoading()) {
                smartRefreshLayout.finishLoadMore();
            }
        } else if (pageNumber > 1) {
            smartRefreshLayout.finishLoadMore();
        }

        // Example: page 1 returns ten members, so pageNumber becomes 2 and the next load-more asks
        // for page 2; an empty page leaves it at 2, so that page is requested again.
        if (response.birth_member_list.size() > 0) {
            pageNumber++;
        }

        // Load-more stays enabled after every reply, even an empty one.
        smartRefreshLayout.setEnableLoadMore(true);

        members.addAll(response.birth_member_list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        super.initData();
        members = new ArrayList<>();
        birthMemberPresenter = new BirthMemberPresenter(this, ServiceFactory.createAdviserRepository(getApplicationContext()));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        pageNumber = 1;
        birthMemberPresenter.loadBirthMemberList(pageNumber, pageSize);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The helper sees the result first; the superclass handles it only when there is no helper
        // yet or the helper returns false.
        if (callPhoneHelper == null || !callPhoneHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
