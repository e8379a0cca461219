/*
 * Collects one piece of text from the user and hands it back to the screen that launched it
 * through the activity-result mechanism. start packs the title, default content and hint into the
 * intent and launches with startActivityForResult. initData reads those extras back and initView
 * shows them. The complete button returns the text under the "content" extra with RESULT_OK and
 * closes the screen. Callers match on their own requestCode and read "content" in
 * onActivityResult.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.ShadowHelper;
import cn.com.zenvifen.ahcad.view.TrimEditText;

public class InputInfoActivity extends PortraitActivity {
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    private String title;
    private String content;
    private String hint;
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.et_input_info)
    TrimEditText etInputInfo;

    /**
     * The extra keys here must match the ones read in initData; a null argument becomes a missing
     * extra, which initView shows as an empty string.
     */
    public static void start(Activity activity, String title, String defaultContent, String hint, int requestCode) {
        Intent intent = new Intent(activity, InputInfoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", defaultContent);
        intent.putExtra("hint", hint);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_input_info);
        ButterKnife.bind(this);

        setupActionBar(toolbar);
        // Reads fields that are assigned only in initData; null or empty values fall back to "" so
        // the toolbar and the input never receive null.
        toolbar.setTitle(TextUtils.isEmpty(title) ? "" : title);

        etInputInfo.setText(TextUtils.isEmpty(content) ? "" : content);
        etInputInfo.setHint(TextUtils.isEmpty(hint) ? "" : hint);

        ShadowHelper.setShadow(llOperation, 0, ContextCompat.getColor(this, R.color.black_5), 4, 0, -2);
    }

    @Override
    protected void initData() {

        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        hint = getIntent().getStringExtra("hint");
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.btn_complete)
    public void onViewClicked() {
        // Returns early when the inherited presenter reports a fast repeat click, so a burst of
        // taps cannot set the result and finish more than once.
        if (presenter.isFastClick(R.id.btn_renew_contract)) {
            return;
        }

        // Empty input keeps the screen open and toasts the caller's hint, or a fixed fallback
        // message when no hint was given.
        if (etInputInfo.getTrimLength() == 0) {
            ToastUtils.show(this, TextUtils.isEmpty(hint) ? "\u8bf7\u8f93\u5165\u5185\u5bb9" : hint);
        } else {
            Intent intent = new Intent();
            intent.putExtra("content", etInputInfo.getTrimText());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
