/*
 * Binds FeedbackListActivity's toolbar and RecyclerView to views found by id in the given root.
 * unbind clears both fields and throws if called a second time.
 */
package cn.com.zenvifen.ahcad.function.member.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class FeedbackListActivity_ViewBinding implements Unbinder {
    private FeedbackListActivity target;

    /**
     * Each lookup fails at once if the layout lacks the id or the view is of another type.
     */
    public FeedbackListActivity_ViewBinding(FeedbackListActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.rvFeedback = Utils.findRequiredViewAsType(source, R.id.rv_feedback, "field 'rvFeedback'", RecyclerView.class);
    }

    /**
     * The target is nulled first, so a repeated call hits the check and throws.
     */
    @Override
    public void unbind() {
        FeedbackListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rvFeedback = null;
    }
}
