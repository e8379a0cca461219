/*
 * Binds FeedbackDetailActivity's toolbar and three labels to views found by id in the given root,
 * with no click handling.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class FeedbackDetailActivity_ViewBinding implements Unbinder {
    private FeedbackDetailActivity target;

    /**
     * Each lookup fails at once if the layout lacks the id or the view has another type.
     */
    public FeedbackDetailActivity_ViewBinding(FeedbackDetailActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.tvErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tvErrorInfo'", TextView.class);
        target.tvCorrectInfo = Utils.findRequiredViewAsType(source, R.id.tv_correct_info, "field 'tvCorrectInfo'", TextView.class);
        target.tvFeedbackTime = Utils.findRequiredViewAsType(source, R.id.tv_feedback_time, "field 'tvFeedbackTime'", TextView.class);
    }

    /**
     * Throws if called twice. Otherwise it clears the target's four view fields.
     */
    @Override
    public void unbind() {
        FeedbackDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvErrorInfo = null;
        target.tvCorrectInfo = null;
        target.tvFeedbackTime = null;
    }
}
