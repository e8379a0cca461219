/*
 * Connects the adviser hotel order screen's fields to views in its layout. Clicks on the sort-type
 * label, the order-status label, the filter overlay and the back button all go to the activity's
 * single onViewClicked(View), which tells them apart by id. The constructor fills the target's
 * fields from the source view tree and keeps each clickable view in its own field. unbind() later
 * clears those same fields and detaches the listeners, so it only works after the constructor has
 * run, and only once.
 */
package cn.com.zenvifen.ahcad.function.adviser.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.TrimEditText;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AdviserHotelOrderActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind() and null afterwards, which is how a second unbind() is detected.
     */
    private AdviserHotelOrderActivity target;

    /**
     * Clickable views are kept only so unbind() can remove their listeners; llFilter,
     * rvAdviserHotelOrder and the other non-clickable views need no such field.
     */
    private View viewSortType;
    private View viewOrderStatus;
    private View viewFilter;
    private View viewBack;

    public AdviserHotelOrderActivity_ViewBinding(final AdviserHotelOrderActivity target, View source) {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TrimEditText.class);
        // Looked up as a plain View first, so one reference can be both cast into the field and
        // given a listener; the message names both uses for the error ButterKnife raises when the
        // id is absent.
        view = Utils.findRequiredView(source, R.id.tv_select_sort_type, "field 'tvSelectSortType' and method 'onViewClicked'");
        target.tvSelectSortType = Utils.castView(view, R.id.tv_select_sort_type, "field 'tvSelectSortType'", TextView.class);
        viewSortType = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled; every listener passes the clicked view on so onViewClicked can switch on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_order_status, "field 'tvSelectOrderStatus' and method 'onViewClicked'");
        target.tvSelectOrderStatus = Utils.castView(view, R.id.tv_select_order_status, "field 'tvSelectOrderStatus'", TextView.class);
        viewOrderStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        target.rvAdviserHotelOrder = Utils.findRequiredViewAsType(source, R.id.rv_adviser_hotel_order, "field 'rvAdviserHotelOrder'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rvFilterTv = Utils.findRequiredViewAsType(source, R.id.rv_filter_tv, "field 'rvFilterTv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_filter_view, "field 'rlFilterView' and method 'onViewClicked'");
        target.rlFilterView = Utils.castView(view, R.id.rl_filter_view, "field 'rlFilterView'", RelativeLayout.class);
        viewFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back button has no field on the activity, only a click handler, so it is never cast.
        view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AdviserHotelOrderActivity target = this.target;
        // Bindings that are already cleared cannot be cleared again; a second call fails here
        // instead of reaching the null views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops it from holding on to the view tree after unbinding.
        target.etSearch = null;
        target.tvSelectSortType = null;
        target.tvSelectOrderStatus = null;
        target.llFilter = null;
        target.rvAdviserHotelOrder = null;
        target.smartRefreshLayout = null;
        target.rvFilterTv = null;
        target.rlFilterView = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer reach the activity.
        viewSortType.setOnClickListener(null);
        viewSortType = null;
        viewOrderStatus.setOnClickListener(null);
        viewOrderStatus = null;
        viewFilter.setOnClickListener(null);
        viewFilter = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
