/*
 * Fills the six view fields of a ChooseCertificateAdapter row holder from its row layout when
 * constructed and nulls them in unbind. Every lookup runs in the constructor, so a missing id or
 * wrong view type surfaces while the holder is created.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class ChooseCertificateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseCertificateAdapter.ViewHolder target;

  public ChooseCertificateAdapter$ViewHolder_ViewBinding(ChooseCertificateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPhotoType = Utils.findRequiredViewAsType(source, R.id.iv_photo_type, "field 'ivPhotoType'", ImageView.class);
    target.ivPhotoLabel = Utils.findRequiredViewAsType(source, R.id.iv_photo_label, "field 'ivPhotoLabel'", ImageView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvCerName = Utils.findRequiredViewAsType(source, R.id.tv_cer_name, "field 'tvCerName'", TextView.class);
    target.tvCerDate = Utils.findRequiredViewAsType(source, R.id.tv_cer_date, "field 'tvCerDate'", TextView.class);
    // The description string names the field in the error ButterKnife raises when R.id.fl_chonse
    // is absent from the row.
    target.flChonse = Utils.findRequiredViewAsType(source, R.id.fl_chonse, "field 'flChonse'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ChooseCertificateAdapter.ViewHolder target = this.target;
    // A second unbind throws here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhotoType = null;
    target.ivPhotoLabel = null;
    target.ivPhoto = null;
    target.tvCerName = null;
    target.tvCerDate = null;
    target.flChonse = null;
  }
}
