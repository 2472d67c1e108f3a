package com.torremex.hccraftsman.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Looks up the six views by id under the decor view. findRequiredViewAsType throws if a view is
 * missing or has another type, so every id must exist in the layout with the declared class.
 */
public class NewEnterpriseMessageActivity_ViewBinding implements Unbinder {
  private NewEnterpriseMessageActivity target;

  public NewEnterpriseMessageActivity_ViewBinding(NewEnterpriseMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewEnterpriseMessageActivity_ViewBinding(NewEnterpriseMessageActivity target,
      View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.linear_message = Utils.findRequiredViewAsType(source, R.id.linear_message, "field 'linear_message'", LinearLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
  }

  @Override
  public void unbind() {
    NewEnterpriseMessageActivity target = this.target;
    // A second unbind throws instead of passing silently. Nulling the fields lets the activity
    // drop its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.linear_message = null;
    target.tv_tip = null;
  }
}
