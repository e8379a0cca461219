/*
 * Fills the five view fields of a FeedbackAdapter.ViewHolder, one status icon and four texts, from
 * a feedback row by resource ID, and nulls them on unbind. A layout lacking any of these IDs, or
 * using another view class, fails at holder creation. Each instance can be unbound once.
 */
package cn.com.zenvifen.ahcad.function.member.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

public class FeedbackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedbackAdapter.ViewHolder target;

  public FeedbackAdapter$ViewHolder_ViewBinding(FeedbackAdapter.ViewHolder target, View source) {
    this.target = target;

    // The status icon must be an ImageView, because the adapter sets drawable resources on it.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tvErrorInfo'", TextView.class);
    target.tvCorrectInfo = Utils.findRequiredViewAsType(source, R.id.tv_correct_info, "field 'tvCorrectInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a second unbind throws at the check above.
    this.target = null;

    target.ivStatus = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvErrorInfo = null;
    target.tvCorrectInfo = null;
  }
}
