/*
 * Binds the activity's view fields by id and clears them again. The one-argument constructor uses
 * the activity window's decor view as the root, so the content view must already be set. The
 * two-argument constructor looks up each id under the given root and assigns it to the matching
 * field. unbind nulls every field and the stored target, and may run only once per binding.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class SelfInfoNoEditActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private SelfInfoNoEditActivity target;

  public SelfInfoNoEditActivity_ViewBinding(SelfInfoNoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelfInfoNoEditActivity_ViewBinding(SelfInfoNoEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field when an id is missing or the
    // view has another type, so the layout and the field types must agree.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.flPhoto = Utils.findRequiredViewAsType(source, R.id.fl_photo, "field 'flPhoto'", FrameLayout.class);
    target.layoutPhoto = Utils.findRequiredViewAsType(source, R.id.layout_photo, "field 'layoutPhoto'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layoutName'", LinearLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.layoutSex = Utils.findRequiredViewAsType(source, R.id.layout_sex, "field 'layoutSex'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.layoutDate = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layoutDate'", LinearLayout.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelfInfoNoEditActivity target = this.target;
    // A second unbind throws instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.ivHead = null;
    target.flPhoto = null;
    target.layoutPhoto = null;
    target.tvName = null;
    target.layoutName = null;
    target.tvSex = null;
    target.layoutSex = null;
    target.tvDate = null;
    target.layoutDate = null;
    target.llData = null;
  }
}
