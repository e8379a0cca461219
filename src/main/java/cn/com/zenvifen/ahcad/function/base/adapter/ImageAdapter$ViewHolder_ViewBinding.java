/*
 * Binds the zoomable image view and the page index label in ImageAdapter.ViewHolder from a page
 * view, and clears both on unbind.
 */
package cn.com.zenvifen.ahcad.function.base.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageAdapter.ViewHolder target;

  public ImageAdapter$ViewHolder_ViewBinding(ImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups fail if the page layout lacks the id or the view has another type.
    target.imageItem = Utils.findRequiredViewAsType(source, R.id.image_item, "field 'imageItem'", SubsamplingScaleImageView.class);
    target.tvDisplayIndex = Utils.findRequiredViewAsType(source, R.id.tv_display_index, "field 'tvDisplayIndex'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because the target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageItem = null;
    target.tvDisplayIndex = null;
  }
}
