/*
 * Connects HotelSearchResultActivity's eight view fields to views found by id in the given root,
 * using ButterKnife. The back button, both filter checkboxes and the filter panel route clicks to
 * target.onViewClicked through ButterKnife's debouncing listener. The four clickable views are
 * kept here so unbind can remove their listeners after clearing the fields. A missing view or a
 * wrong type fails in the constructor, and a second unbind throws IllegalStateException.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.TrimEditText;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotelSearchResultActivity_ViewBinding implements Unbinder {
    private HotelSearchResultActivity target;

    private View llFilterView;
    private View cbDestinationView;
    private View cbSortView;
    private View ibtnBackView;

    public HotelSearchResultActivity_ViewBinding(final HotelSearchResultActivity target, View source) {
        this.target = target;

        // Clickable views are looked up first as plain Views, so one lookup serves both the field
        // cast and the listener.
        View view;
        target.lvFilter = Utils.findRequiredViewAsType(source, R.id.lv_filter, "field 'lvFilter'", ListView.class);
        // The description names both the field and the method, so a missing view reports both in
        // the error.
        view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
        target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        llFilterView = view;
        // Each clickable view gets its own listener, and every one of them forwards the clicked
        // view, so onViewClicked tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_destination, "field 'cbDestination' and method 'onViewClicked'");
        target.cbDestination = Utils.castView(view, R.id.cb_destination, "field 'cbDestination'", CheckBox.class);
        cbDestinationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_sort, "field 'cbSort' and method 'onViewClicked'");
        target.cbSort = Utils.castView(view, R.id.cb_sort, "field 'cbSort'", CheckBox.class);
        cbSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_back, "field 'ibtnBack' and method 'onViewClicked'");
        target.ibtnBack = Utils.castView(view, R.id.ibtn_back, "field 'ibtnBack'", ImageButton.class);
        ibtnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The remaining views are found and cast in one step, because they have no click handling.
        target.etSearchHotel = Utils.findRequiredViewAsType(source, R.id.et_search_hotel, "field 'etSearchHotel'", TrimEditText.class);
        target.rvHotel = Utils.findRequiredViewAsType(source, R.id.rv_hotel, "field 'rvHotel'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HotelSearchResultActivity target = this.target;
        // target is nulled before the fields are cleared, so a repeated call fails instead of
        // running the cleanup twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvFilter = null;
        target.llFilter = null;
        target.cbDestination = null;
        target.cbSort = null;
        target.ibtnBack = null;
        target.etSearchHotel = null;
        target.rvHotel = null;
        target.refreshLayout = null;

        // The listeners hold the activity, so removing them, and dropping these view references,
        // leaves no link from the views back to it.
        llFilterView.setOnClickListener(null);
        llFilterView = null;
        cbDestinationView.setOnClickListener(null);
        cbDestinationView = null;
        cbSortView.setOnClickListener(null);
        cbSortView = null;
        ibtnBackView.setOnClickListener(null);
        ibtnBackView = null;
    }
}
