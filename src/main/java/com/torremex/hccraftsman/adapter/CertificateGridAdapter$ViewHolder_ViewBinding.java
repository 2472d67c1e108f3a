/*
 * Fills the seven view fields of a CertificateGridAdapter row holder from its row layout in the
 * constructor and sets them back to null in unbind. Every lookup happens up front, so a missing or
 * wrongly typed view fails while the holder is being built rather than when a row is bound. unbind
 * can succeed only once per binding object.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class CertificateGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CertificateGridAdapter.ViewHolder target;

  public CertificateGridAdapter$ViewHolder_ViewBinding(CertificateGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPhotoDel = Utils.findRequiredViewAsType(source, R.id.iv_photo_del, "field 'ivPhotoDel'", ImageView.class);
    target.ivPhotoLabel = Utils.findRequiredViewAsType(source, R.id.iv_photo_label, "field 'ivPhotoLabel'", ImageView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvMcStatus = Utils.findRequiredViewAsType(source, R.id.tv_mc_status, "field 'tvMcStatus'", TextView.class);
    target.llMcStatus = Utils.findRequiredViewAsType(source, R.id.ll_mc_status, "field 'llMcStatus'", LinearLayout.class);
    target.tvCerName = Utils.findRequiredViewAsType(source, R.id.tv_cer_name, "field 'tvCerName'", TextView.class);
    target.tvCerDate = Utils.findRequiredViewAsType(source, R.id.tv_cer_date, "field 'tvCerDate'", TextView.class);
  }

  @Override
  public void unbind() {
    CertificateGridAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhotoDel = null;
    target.ivPhotoLabel = null;
    target.ivPhoto = null;
    target.tvMcStatus = null;
    target.llMcStatus = null;
    target.tvCerName = null;
    target.tvCerDate = null;
  }
}
