/*
 * Shows the to-do home screen: four rows, each with a count, that open the matching list screens.
 * initData creates the presenter, initListeners asks it for the counts, and the reply arrives in
 * showTodoIndex, which writes one number into each row. onViewClicked skips fast repeat taps and
 * otherwise starts the activity for the tapped row.
 */
package cn.com.zenvifen.ahcad.function.todolist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.todolist.presenter.TodoIndexPresenter;
import cn.com.zenvifen.ahcad.function.todolist.callback.TodoIndexView;
import cn.com.zenvifen.ahcad.model.adviser.GetToDoIndexNumResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class TodoIndexActivity extends PortraitActivity implements TodoIndexView {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_birth_member_count)
    TextView tvBirthMemberCount;
    @BindView(R.id.rl_birth_member)
    RelativeLayout rlBirthMember;
    @BindView(R.id.tv_todo_contract_count)
    TextView tvTodoContractCount;
    @BindView(R.id.tv_expired_account_count)
    TextView tvExpiredAccountCount;
    @BindView(R.id.rl_expired_account)
    RelativeLayout rlExpiredAccount;
    @BindView(R.id.rl_todo_contract)
    RelativeLayout rlTodoContract;
    @BindView(R.id.tv_renew_contract_count)
    TextView tvRenewContractCount;
    @BindView(R.id.rl_renew_contract)
    RelativeLayout rlRenewContract;

    /**
     * Created in initData and used by initListeners to load the counts.
     */
    TodoIndexPresenter todoIndexPresenter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_todo_index);
        // Views must be bound before setupActionBar reads toolbar.
        ButterKnife.bind(this);
        setupActionBar(toolbar);
    }

    @Override
    public void showTodoIndex(GetToDoIndexNumResModel response) {
        // Appending "" turns each count into a String, so setText shows it as text; with a bare
        // int, setText would pick its resource-id overload.
        tvBirthMemberCount.setText(response.birth_member_number + "");
        tvExpiredAccountCount.setText(response.account_expired_number + "");
        tvTodoContractCount.setText(response.todo_contract_number + "");
        tvRenewContractCount.setText(response.renewal_contract_number + "");
    }

    @Override
    protected void initData() {
        super.initData();
        todoIndexPresenter = new TodoIndexPresenter(this, ServiceFactory.createAdviserRepository(getApplicationContext()));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Counts are loaded only from here.
        todoIndexPresenter.loadTodoIndexNum();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Debounced through isFastClick under one shared id, so a fast second tap on any of the four
     * rows is ignored.
     */
    @OnClick({R.id.rl_birth_member, R.id.rl_expired_account, R.id.rl_todo_contract, R.id.rl_renew_contract})
    public void onViewClicked(View view) {
        // 防止重复点击
        if (presenter.isFastClick(R.id.btn_sure_sign)) {
            return;
        }
        // Each of the four row ids opens its own screen with a plain Intent and no extras; any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.rl_birth_member:
                startActivity(new Intent(this, BirthMemberListActivity.class));
                break;
            case R.id.rl_expired_account:
                startActivity(new Intent(this, AccountExpiredListActivity.class));
                break;
            case R.id.rl_todo_contract:
                startActivity(new Intent(this, TodoTodoContractListActivity.class));
                break;
            case R.id.rl_renew_contract:
                startActivity(new Intent(this, TodoRenewContractActivity.class));
                break;
        }
    }


}
