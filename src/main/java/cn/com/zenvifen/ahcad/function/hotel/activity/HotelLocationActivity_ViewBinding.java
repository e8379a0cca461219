/*
 * Connects HotelLocationActivity's toolbar and mMapView fields to views found by id in the given
 * root, using ButterKnife. A missing view or a wrong type fails at once. unbind clears both
 * fields, and a second unbind throws IllegalStateException.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import com.baidu.mapapi.map.MapView;

public class HotelLocationActivity_ViewBinding implements Unbinder {
    private HotelLocationActivity target;

    public HotelLocationActivity_ViewBinding(HotelLocationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view is not of the given class;
        // the string names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    }

    @Override
    public void unbind() {
        HotelLocationActivity target = this.target;
        // target is nulled first, so a repeat call is detected rather than clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mMapView = null;
    }
}
