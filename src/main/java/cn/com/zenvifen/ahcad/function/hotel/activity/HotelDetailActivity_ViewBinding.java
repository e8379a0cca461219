/*
 * Finds each view of the hotel detail layout by id, stores it in the matching field of
 * HotelDetailActivity, and keeps the three clickable views in its own fields so their listeners
 * can be removed later. The constructor does all lookups and wiring at once. unbind then nulls the
 * activity's fields and detaches the listeners, so neither side keeps holding the other. If a
 * required view is not in the layout, the lookup fails in the constructor, and the message names
 * the field or method that needed it.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the views of HotelDetailActivity and routes clicks on the picture and the two notice rows
 * to onViewClicked.
 */
public class HotelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null target therefore means the bindings are
   * already cleared.
   */
  private HotelDetailActivity target;

  /**
   * Kept only so that unbind can detach the listeners. The picture is also stored in an activity
   * field, but the two notice rows are held only here.
   */
  private View sdvHotelPictureView;
  private View rlLiveNoticeView;
  private View rlSpecialServiceView;

  public HotelDetailActivity_ViewBinding(final HotelDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    // One lookup serves both the field and the click handler, so the description names both, and a
    // failure message says which binding needed the view.
    view = Utils.findRequiredView(source, R.id.sdv_hotel_picture, "field 'sdvHotelPicture' and method 'onViewClicked'");
    target.sdvHotelPicture = Utils.castView(view, R.id.sdv_hotel_picture, "field 'sdvHotelPicture'", SimpleDraweeView.class);
    sdvHotelPictureView = view;
    // The listener hands the clicked view itself to onViewClicked, so the activity tells the three
    // clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHotelPictureCount = Utils.findRequiredViewAsType(source, R.id.tv_hotel_picture_count, "field 'tvHotelPictureCount'", TextView.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.tvHotelAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_address, "field 'tvHotelAddress'", TextView.class);
    target.tvWalletInfo = Utils.findRequiredViewAsType(source, R.id.tv_wallet_info, "field 'tvWalletInfo'", TextView.class);
    target.gvAllocation = Utils.findRequiredViewAsType(source, R.id.gv_allocation, "field 'gvAllocation'", GridView.class);
    target.tvHotelArticle = Utils.findRequiredViewAsType(source, R.id.tv_hotel_article, "field 'tvHotelArticle'", TextView.class);
    target.rvRoomType = Utils.findRequiredViewAsType(source, R.id.rv_room_type, "field 'rvRoomType'", RecyclerView.class);
    // The live notice row is looked up only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.rl_live_notice, "method 'onViewClicked'");
    rlLiveNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_special_service, "method 'onViewClicked'");
    rlSpecialServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HotelDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.sdvHotelPicture = null;
    target.tvHotelPictureCount = null;
    target.tvHotelName = null;
    target.tvHotelAddress = null;
    target.tvWalletInfo = null;
    target.gvAllocation = null;
    target.tvHotelArticle = null;
    target.rvRoomType = null;

    // The anonymous listeners capture the activity as target, so detaching them stops views that
    // outlive the binding from keeping the activity alive.
    sdvHotelPictureView.setOnClickListener(null);
    sdvHotelPictureView = null;
    rlLiveNoticeView.setOnClickListener(null);
    rlLiveNoticeView = null;
    rlSpecialServiceView.setOnClickListener(null);
    rlSpecialServiceView = null;
  }
}
