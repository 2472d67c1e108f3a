/*
 * Looks up the detail screen's views in a source view and assigns them to the activity's fields,
 * throwing an error that names the field when an id is missing. Three of those views, the back
 * area and the agree and disagree buttons, also get debounced click listeners that all forward to
 * the activity's onViewClicked, so that method must tell them apart by view id. This object keeps
 * the three clickable views so that unbind can detach their listeners after it has nulled every
 * activity field. unbind works only once and throws on a second call.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class LocalAffairsSuperviseListDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private LocalAffairsSuperviseListDetailActivity target;

  /**
   * Kept apart from the activity's field because unbind clears that field before it removes this
   * view's click listener.
   */
  private View layoutBackView;

  private View tvLasdAgreeView;

  private View tvLasdUnagreeView;

  public LocalAffairsSuperviseListDetailActivity_ViewBinding(
      LocalAffairsSuperviseListDetailActivity activity) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // window, or every lookup fails.
    this(activity, activity.getWindow().getDecorView());
  }

  public LocalAffairsSuperviseListDetailActivity_ViewBinding(
      final LocalAffairsSuperviseListDetailActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Looked up untyped first so the same view can be cast into the field and also kept for
    // unbinding. The description naming both the field and the handler appears in the error if the
    // id is absent.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debounced listener drops rapid repeat clicks before passing the clicked view to the
    // activity's shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvLasldTitle = Utils.findRequiredViewAsType(source, R.id.tv_lasld_title, "field 'tvLasldTitle'", TextView.class);
    target.tvLasldFqr = Utils.findRequiredViewAsType(source, R.id.tv_lasld_fqr, "field 'tvLasldFqr'", TextView.class);
    target.tvLasldFqDate = Utils.findRequiredViewAsType(source, R.id.tv_lasld_fq_date, "field 'tvLasldFqDate'", TextView.class);
    target.tvLasldYqhfDate = Utils.findRequiredViewAsType(source, R.id.tv_lasld_yqhf_date, "field 'tvLasldYqhfDate'", TextView.class);
    target.tvLasldClr = Utils.findRequiredViewAsType(source, R.id.tv_lasld_clr, "field 'tvLasldClr'", TextView.class);
    target.tvLasldSjhfDate = Utils.findRequiredViewAsType(source, R.id.tv_lasld_sjhf_date, "field 'tvLasldSjhfDate'", TextView.class);
    target.rlLasldFile = Utils.findRequiredViewAsType(source, R.id.rl_lasld_file, "field 'rlLasldFile'", RecyclerView.class);
    target.rlLasldProcess = Utils.findRequiredViewAsType(source, R.id.rl_lasld_process, "field 'rlLasldProcess'", RecyclerView.class);
    // Agree and disagree reuse the back area's handler method, so onViewClicked must branch on the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_lasd_agree, "field 'tvLasdAgree' and method 'onViewClicked'");
    target.tvLasdAgree = Utils.castView(view, R.id.tv_lasd_agree, "field 'tvLasdAgree'", TextView.class);
    tvLasdAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lasd_unagree, "field 'tvLasdUnagree' and method 'onViewClicked'");
    target.tvLasdUnagree = Utils.castView(view, R.id.tv_lasd_unagree, "field 'tvLasdUnagree'", TextView.class);
    tvLasdUnagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.tv_rectify_name = Utils.findRequiredViewAsType(source, R.id.tv_rectify_name, "field 'tv_rectify_name'", TextView.class);
    target.tv_rectify_comment = Utils.findRequiredViewAsType(source, R.id.tv_rectify_comment, "field 'tv_rectify_comment'", TextView.class);
    target.linear_rectify = Utils.findRequiredViewAsType(source, R.id.linear_rectify, "field 'linear_rectify'", LinearLayout.class);
    target.rl_reactfy_file = Utils.findRequiredViewAsType(source, R.id.rl_reactfy_file, "field 'rl_reactfy_file'", RecyclerView.class);
    target.linear_rectfy_file = Utils.findRequiredViewAsType(source, R.id.linear_rectfy_file, "field 'linear_rectfy_file'", LinearLayout.class);
    target.rela_reactfy_file = Utils.findRequiredViewAsType(source, R.id.rela_reactfy_file, "field 'rela_reactfy_file'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LocalAffairsSuperviseListDetailActivity target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvLasldTitle = null;
    target.tvLasldFqr = null;
    target.tvLasldFqDate = null;
    target.tvLasldYqhfDate = null;
    target.tvLasldClr = null;
    target.tvLasldSjhfDate = null;
    target.rlLasldFile = null;
    target.rlLasldProcess = null;
    target.tvLasdAgree = null;
    target.tvLasdUnagree = null;
    target.layoutBottom = null;
    target.tv_rectify_name = null;
    target.tv_rectify_comment = null;
    target.linear_rectify = null;
    target.rl_reactfy_file = null;
    target.linear_rectfy_file = null;
    target.rela_reactfy_file = null;

    // Each anonymous listener captured the activity as target, so detaching them stops these views
    // from keeping the activity reachable.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tvLasdAgreeView.setOnClickListener(null);
    tvLasdAgreeView = null;
    tvLasdUnagreeView.setOnClickListener(null);
    tvLasdUnagreeView = null;
  }
}
