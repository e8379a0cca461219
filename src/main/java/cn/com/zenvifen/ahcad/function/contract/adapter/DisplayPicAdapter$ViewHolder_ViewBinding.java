/*
 * Binds the single picture view of DisplayPicAdapter.ViewHolder by id and clears it again on
 * unbind. The constructor throws if the layout lacks a SimpleDraweeView with that id. A second
 * unbind throws IllegalStateException because the holder reference is already null.
 */
package cn.com.zenvifen.ahcad.function.contract.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class DisplayPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DisplayPicAdapter.ViewHolder target;

  public DisplayPicAdapter$ViewHolder_ViewBinding(DisplayPicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sdvPic = Utils.findRequiredViewAsType(source, R.id.sdv_pic, "field 'sdvPic'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    DisplayPicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvPic = null;
  }
}
