/*
 * Looks up the photo view and delete button of UploadPicAdapter.ViewHolder by id, stores them in
 * its fields, and nulls both on unbind. Both views are required: a missing id or a wrong view
 * class makes the constructor throw. A repeated unbind throws IllegalStateException.
 */
package cn.com.zenvifen.ahcad.function.contract.adapter;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class UploadPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UploadPicAdapter.ViewHolder target;

  public UploadPicAdapter$ViewHolder_ViewBinding(UploadPicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", SimpleDraweeView.class);
    target.ibtnPhotoDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_photo_delete, "field 'ibtnPhotoDelete'", ImageButton.class);
  }

  @Override
  public void unbind() {
    UploadPicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ibtnPhotoDelete = null;
  }
}
