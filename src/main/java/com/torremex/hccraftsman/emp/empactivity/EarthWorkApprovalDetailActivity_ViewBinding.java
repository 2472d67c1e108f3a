package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds the earthwork approval detail's text fields, the discard list and the back-button click.
 * unbind() reverses each assignment.
 */
public class EarthWorkApprovalDetailActivity_ViewBinding implements Unbinder {
  private EarthWorkApprovalDetailActivity target;

  private View layoutBackView;

  public EarthWorkApprovalDetailActivity_ViewBinding(EarthWorkApprovalDetailActivity target) {
    // Binding against the decor view requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups are required. A missing id or a mismatched view type throws, and the message names
   * the field.
   */
  public EarthWorkApprovalDetailActivity_ViewBinding(final EarthWorkApprovalDetailActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvEwadFp = Utils.findRequiredViewAsType(source, R.id.tv_ewad_fp, "field 'tvEwadFp'", TextView.class);
    target.tvEwadFn = Utils.findRequiredViewAsType(source, R.id.tv_ewad_fn, "field 'tvEwadFn'", TextView.class);
    target.tvEwadSq = Utils.findRequiredViewAsType(source, R.id.tv_ewad_sq, "field 'tvEwadSq'", TextView.class);
    target.tvEwadSd = Utils.findRequiredViewAsType(source, R.id.tv_ewad_sd, "field 'tvEwadSd'", TextView.class);
    target.tvEwadEd = Utils.findRequiredViewAsType(source, R.id.tv_ewad_ed, "field 'tvEwadEd'", TextView.class);
    target.tvEwadBu = Utils.findRequiredViewAsType(source, R.id.tv_ewad_bu, "field 'tvEwadBu'", TextView.class);
    target.tvEwadBn = Utils.findRequiredViewAsType(source, R.id.tv_ewad_bn, "field 'tvEwadBn'", TextView.class);
    target.tvEwadBp = Utils.findRequiredViewAsType(source, R.id.tv_ewad_bp, "field 'tvEwadBp'", TextView.class);
    target.tvEwadSu = Utils.findRequiredViewAsType(source, R.id.tv_ewad_su, "field 'tvEwadSu'", TextView.class);
    target.tvEwadSn = Utils.findRequiredViewAsType(source, R.id.tv_ewad_sn, "field 'tvEwadSn'", TextView.class);
    target.tvEwadSp = Utils.findRequiredViewAsType(source, R.id.tv_ewad_sp, "field 'tvEwadSp'", TextView.class);
    target.tvEwadJu = Utils.findRequiredViewAsType(source, R.id.tv_ewad_ju, "field 'tvEwadJu'", TextView.class);
    target.tvEwadJn = Utils.findRequiredViewAsType(source, R.id.tv_ewad_jn, "field 'tvEwadJn'", TextView.class);
    target.tvEwadJp = Utils.findRequiredViewAsType(source, R.id.tv_ewad_jp, "field 'tvEwadJp'", TextView.class);
    target.rlEwadDiscard = Utils.findRequiredViewAsType(source, R.id.rl_ewad_discard, "field 'rlEwadDiscard'", RecyclerView.class);
    target.tvEwadApproal = Utils.findRequiredViewAsType(source, R.id.tv_ewad_approal, "field 'tvEwadApproal'", TextView.class);
    target.tvEwadReamrk = Utils.findRequiredViewAsType(source, R.id.tv_ewad_reamrk, "field 'tvEwadReamrk'", TextView.class);
    // Only layout_back gets a listener. layoutRight is bound as a plain field, so clicks on it are
    // not routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    // Kept so unbind() can detach the listener without going through the activity.
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EarthWorkApprovalDetailActivity target = this.target;
    // Repeated unbinding throws instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() fail at the check above.
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvEwadFp = null;
    target.tvEwadFn = null;
    target.tvEwadSq = null;
    target.tvEwadSd = null;
    target.tvEwadEd = null;
    target.tvEwadBu = null;
    target.tvEwadBn = null;
    target.tvEwadBp = null;
    target.tvEwadSu = null;
    target.tvEwadSn = null;
    target.tvEwadSp = null;
    target.tvEwadJu = null;
    target.tvEwadJn = null;
    target.tvEwadJp = null;
    target.rlEwadDiscard = null;
    target.tvEwadApproal = null;
    target.tvEwadReamrk = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
