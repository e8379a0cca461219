/*
 * Binds the imageViewPager field of PicDisplayActivity to the view with that id and clears it
 * again on unbind.
 */
package cn.com.zenvifen.ahcad.function.base.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.ImageViewPager;

public class PicDisplayActivity_ViewBinding implements Unbinder {
  private PicDisplayActivity target;

  public PicDisplayActivity_ViewBinding(PicDisplayActivity target, View source) {
    this.target = target;

    target.imageViewPager = Utils.findRequiredViewAsType(source, R.id.imageViewPager, "field 'imageViewPager'", ImageViewPager.class);
  }

  @Override
  public void unbind() {
    PicDisplayActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewPager = null;
  }
}
