/*
 * Shows one feedback record passed in the intent. start puts the record under the key initData
 * reads, initView binds the layout, and initListeners copies its error text, corrected text and
 * time into the three labels. initListeners depends on both earlier steps, since it reads the
 * field set in initData through views bound in initView. A missing record leaves the labels blank.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.model.member.FeedbackModel;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class FeedbackDetailActivity extends PortraitActivity {
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;

    @BindView(R.id.tv_error_info)
    TextView tvErrorInfo;

    @BindView(R.id.tv_correct_info)
    TextView tvCorrectInfo;

    @BindView(R.id.tv_feedback_time)
    TextView tvFeedbackTime;

    private FeedbackModel feedbackModel;

    /**
     * The model is put as a Parcelable extra under the same key initData reads back.
     */
    public static void start(Context context, FeedbackModel feedbackModel) {
        Intent intent = new Intent(context, FeedbackDetailActivity.class);
        intent.putExtra("FeedbackModel", feedbackModel);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feedback_detail);
        ButterKnife.bind(this);
        setupActionBar(toolbar);
    }

    @Override
    protected void initData() {
        feedbackModel = getIntent().getParcelableExtra("FeedbackModel");
    }

    @Override
    protected void initListeners() {
        if (feedbackModel != null) {
            tvErrorInfo.setText(feedbackModel.error_info);
            tvCorrectInfo.setText(feedbackModel.correct_info);
            tvFeedbackTime.setText(feedbackModel.feedback_time);
        }
    }
}
