/*
 * Connects BuildStageActivity's annotated fields to views in its layout, wires the back row's
 * click to onViewClicked, and undoes all of it in unbind. The one-argument constructor passes the
 * activity window's decor view to the two-argument one, which does the lookups. unbind may run
 * only once, since a second call throws.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class BuildStageActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards is how a repeated unbind is detected.
   */
  private BuildStageActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View layoutBackView;

  @UiThread
  public BuildStageActivity_ViewBinding(BuildStageActivity target) {
    // Lookups search the window's decor view, so the activity's content view must already be set,
    // as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildStageActivity_ViewBinding(final BuildStageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvBsBlContract = Utils.findRequiredViewAsType(source, R.id.tv_bs_bl_contract, "field 'tvBsBlContract'", TextView.class);
    target.tvBsFu = Utils.findRequiredViewAsType(source, R.id.tv_bs_fu, "field 'tvBsFu'", TextView.class);
    target.tvBsFn = Utils.findRequiredViewAsType(source, R.id.tv_bs_fn, "field 'tvBsFn'", TextView.class);
    target.tvBsFp = Utils.findRequiredViewAsType(source, R.id.tv_bs_fp, "field 'tvBsFp'", TextView.class);
    target.tvBsPu = Utils.findRequiredViewAsType(source, R.id.tv_bs_pu, "field 'tvBsPu'", TextView.class);
    target.tvBsPn = Utils.findRequiredViewAsType(source, R.id.tv_bs_pn, "field 'tvBsPn'", TextView.class);
    target.tvBsPp = Utils.findRequiredViewAsType(source, R.id.tv_bs_pp, "field 'tvBsPp'", TextView.class);
    target.tvBsEu = Utils.findRequiredViewAsType(source, R.id.tv_bs_eu, "field 'tvBsEu'", TextView.class);
    target.tvBsEn = Utils.findRequiredViewAsType(source, R.id.tv_bs_en, "field 'tvBsEn'", TextView.class);
    target.tvBsEp = Utils.findRequiredViewAsType(source, R.id.tv_bs_ep, "field 'tvBsEp'", TextView.class);
    target.tvBsSds = Utils.findRequiredViewAsType(source, R.id.tv_bs_sds, "field 'tvBsSds'", TextView.class);
    target.tvBsCd = Utils.findRequiredViewAsType(source, R.id.tv_bs_cd, "field 'tvBsCd'", TextView.class);
    target.tvBsSd = Utils.findRequiredViewAsType(source, R.id.tv_bs_sd, "field 'tvBsSd'", TextView.class);
    target.tvBsEd = Utils.findRequiredViewAsType(source, R.id.tv_bs_ed, "field 'tvBsEd'", TextView.class);
    target.tvBsReamrks = Utils.findRequiredViewAsType(source, R.id.tv_bs_reamrks, "field 'tvBsReamrks'", TextView.class);
    target.rlBsFile = Utils.findRequiredViewAsType(source, R.id.rl_bs_file, "field 'rlBsFile'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BuildStageActivity target = this.target;
    // A second call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbinding.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvBsBlContract = null;
    target.tvBsFu = null;
    target.tvBsFn = null;
    target.tvBsFp = null;
    target.tvBsPu = null;
    target.tvBsPn = null;
    target.tvBsPp = null;
    target.tvBsEu = null;
    target.tvBsEn = null;
    target.tvBsEp = null;
    target.tvBsSds = null;
    target.tvBsCd = null;
    target.tvBsSd = null;
    target.tvBsEd = null;
    target.tvBsReamrks = null;
    target.rlBsFile = null;

    // Removing the listener drops its reference to the activity through target.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
