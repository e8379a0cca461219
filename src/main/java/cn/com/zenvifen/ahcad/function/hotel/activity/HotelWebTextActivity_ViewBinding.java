/*
 * Binds the activity's view fields to the views with matching ids under a root view, and clears
 * them again on unbind.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

public class HotelWebTextActivity_ViewBinding implements Unbinder {
    private HotelWebTextActivity activity;

    public HotelWebTextActivity_ViewBinding(HotelWebTextActivity activity, View source) {
        this.activity = activity;
        // findRequiredViewAsType throws with a message naming the quoted field if the id is absent
        // or the view is of another class, so a layout change shows up here at bind time.
        activity.toolbar = Utils.findRequiredViewAsType(source,
            R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        activity.tvAttention = Utils.findRequiredViewAsType(source,
            R.id.tv_attention, "field 'tvAttention'", TextView.class);
        activity.tvRule = Utils.findRequiredViewAsType(source,
            R.id.tv_rule, "field 'tvRule'", TextView.class);
        activity.llLiveNotice = Utils.findRequiredViewAsType(source,
            R.id.ll_live_notice, "field 'llLiveNotice'", LinearLayout.class);
        activity.tvSpecialService = Utils.findRequiredViewAsType(source,
            R.id.tv_special_service, "field 'tvSpecialService'", TextView.class);
    }

    @Override
    public void unbind() {
        HotelWebTextActivity activity = this.activity;
        // A null activity means unbind already ran, so a second call throws instead of passing
        // silently.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the reference first marks the binding as cleared for any later unbind call.
        this.activity = null;
        activity.toolbar = null;
        activity.tvAttention = null;
        activity.tvRule = null;
        activity.llLiveNotice = null;
        activity.tvSpecialService = null;
    }
}
