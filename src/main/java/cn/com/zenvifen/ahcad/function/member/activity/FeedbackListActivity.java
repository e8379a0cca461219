/*
 * Lists a user's feedback records and opens either a record's detail or the add screen. initData
 * reads the user id and creates the backing list and the presenter, and initView hands that same
 * list to the adapter. initListeners asks the presenter to load, and its reply in showFeedbackList
 * refills the list in place and notifies the adapter. Request code 7 ties the add screen to
 * onActivityResult, which reloads only when that screen returns RESULT_OK.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.base.adapter.OnItemClickListener;
import cn.com.zenvifen.ahcad.function.member.adapter.FeedbackAdapter;
import cn.com.zenvifen.ahcad.function.member.presenter.FeedbackListPresenter;
import cn.com.zenvifen.ahcad.function.member.view.FeedbackListView;
import cn.com.zenvifen.ahcad.model.member.FeedbackModel;
import cn.com.zenvifen.ahcad.model.member.GetFeedbackListResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import java.util.ArrayList;
import java.util.List;

public class FeedbackListActivity extends PortraitActivity implements FeedbackListView {
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;

    @BindView(R.id.rv_feedback)
    RecyclerView rvFeedback;

    /**
     * Shared with the adapter, so it is cleared and refilled rather than replaced.
     */
    private List<FeedbackModel> feedbacks;
    private FeedbackAdapter adapter;
    private FeedbackListPresenter presenter;

    private String userId;

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, FeedbackListActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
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
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feedback_list);
        ButterKnife.bind(this);
        setupActionBar(toolbar);

        toolbar.setRightText(getString(R.string.title_activity_add_feedback));
        toolbar.setOnRightClickListener(new CenterTitleActionbar.OnRightClickListener() {
            @Override
            public void onRightClick() {
                // Request code 7 must match the check in onActivityResult, or no reload follows an
                // added feedback.
                AddFeedbackActivity.start(FeedbackListActivity.this, userId, false, 7);
            }
        });

        toolbar.setDividerVisible(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvFeedback.setLayoutManager(llm);
        adapter = new FeedbackAdapter(this, feedbacks);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The fast-click check is keyed on the RecyclerView's id, so taps on different
                // rows count as repeats of each other.
                if (FeedbackListActivity.super.presenter.isFastClick(rvFeedback.getId())) {
                    return;
                }
                // Ignores positions outside the current list, such as -1 or any index at or past
                // its size.
                if (position < 0 || position >= feedbacks.size()) {
                    return;
                }

                FeedbackDetailActivity.start(FeedbackListActivity.this, feedbacks.get(position));
            }
        });
        rvFeedback.setAdapter(adapter);
    }

    @Override
    public void showFeedbackList(GetFeedbackListResModel resultModel) {
        feedbacks.clear();
        if (resultModel.feedback_list != null && resultModel.feedback_list.size() > 0) {
            feedbacks.addAll(resultModel.feedback_list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        userId = getIntent().getStringExtra("userId");
        feedbacks = new ArrayList<>();
        presenter = new FeedbackListPresenter(this, ServiceFactory.createMemberRepository(this));
    }

    @Override
    protected void initListeners() {
        presenter.loadFeedbackList(userId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code goes to the superclass. For code 7, a result other than RESULT_OK
        // leaves the list as it is.
        if (requestCode == 7) {
            //添加反馈成功，刷新列表
            if (resultCode == RESULT_OK) {
                presenter.loadFeedbackList(userId);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
