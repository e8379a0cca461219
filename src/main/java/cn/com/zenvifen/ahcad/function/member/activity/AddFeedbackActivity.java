/*
 * Collects two texts, an error content and a correct content, and submits them as feedback with
 * the user id through SubmitFeedbackPresenter. Each text view opens InputInfoActivity for a
 * result, and the entered text comes back through onActivityResult under request code 5 or 6.
 * Submit checks that both texts are filled before sending, and the presenter's reply arrives in
 * showSubmitFeedbackResult. The isFirstAdd extra decides whether that reply opens the feedback
 * list or returns RESULT_OK to the caller.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.member.presenter.SubmitFeedbackPresenter;
import cn.com.zenvifen.ahcad.function.member.view.SubmitFeedbackView;
import cn.com.zenvifen.ahcad.model.member.SubmitFeedbackResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class AddFeedbackActivity extends PortraitActivity implements SubmitFeedbackView {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_error_content)
    TextView tvErrorContent;
    @BindView(R.id.tv_correct_content)
    TextView tvCorrectContent;

    private SubmitFeedbackPresenter presenter;
    private String userId;
    private boolean isFirstAdd;

    public static void start(Activity activity, String userId, boolean isFirstAdd, int requestCode) {
        Intent starter = new Intent(activity, AddFeedbackActivity.class);
        starter.putExtra("userId", userId);
        starter.putExtra("isFirstAdd", isFirstAdd);
        activity.startActivityForResult(starter, requestCode);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_feedback);
        ButterKnife.bind(this);
        setupActionBar(toolbar);
    }

    @Override
    public void showSubmitFeedbackResult(SubmitFeedbackResModel response) {
        // On a first add, the list screen is opened in place of this one; otherwise the caller
        // receives RESULT_OK. This activity finishes in both cases.
        if (isFirstAdd) {
            FeedbackListActivity.start(this, userId);
        } else {
            setResult(Activity.RESULT_OK);
        }
        finish();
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
    protected void initData() {
        userId = getIntent().getStringExtra("userId");
        isFirstAdd = getIntent().getBooleanExtra("isFirstAdd", false);
        presenter = new SubmitFeedbackPresenter(this, ServiceFactory.createMemberRepository(this));
    }

    @Override
    protected void initListeners() {

    }


    @OnClick({R.id.tv_error_content, R.id.tv_correct_content, R.id.btn_submit})
    public void onViewClicked(View view) {
        // A repeat tap on the same view returns early, before any screen is opened or request
        // sent.
        if (super.presenter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_error_content:
                    // Passes the title, current text and hint. Request code 5 ties the reply to
                    // the error text view in onActivityResult.
                    InputInfoActivity.start(this, getString(R.string.info_error_info), tvErrorContent.getText().toString(), tvErrorContent.getHint().toString(), 5);
                break;
            case R.id.tv_correct_content:
                    // Request code 6 likewise routes the reply to the correct text view.
                    InputInfoActivity.start(this, getString(R.string.info_correct_info), tvCorrectContent.getText().toString(), tvCorrectContent.getHint().toString(), 6);
                break;
            case R.id.btn_submit:
                // Error content is checked before correct content, so with both empty only the
                // error view's hint is shown.
                if (tvErrorContent.length() == 0) {
                    ToastUtils.showToast(this, tvErrorContent.getHint().toString());
                } else if (tvCorrectContent.length() == 0) {
                    ToastUtils.showToast(this, tvCorrectContent.getHint().toString());
                } else {
                    presenter.submitFeedback(userId, tvErrorContent.getText().toString(), tvCorrectContent.getText().toString());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 5:
                if (resultCode == Activity.RESULT_OK) {
                    // The text is read from the "content" extra of the reply and replaces whatever
                    // the view held.
                    String errorText = data.getStringExtra("content");
                    tvErrorContent.setText(errorText);
                }
                break;
            case 6:
                if (resultCode == Activity.RESULT_OK) {
                    String correctText = data.getStringExtra("content");
                    tvCorrectContent.setText(correctText);
                }
                break;
            default:
                // Request codes other than 5 and 6 are left to the superclass.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
}
