/*
 * Connects VisaMeetDetailActivity's view fields and click handler to a layout, and later undoes
 * it. The constructor looks up each id in the given view tree and stores the result in the
 * matching field of target. Three views also get a debounced listener that forwards the tapped
 * view to onViewClicked, and these three are kept in fields so unbind can detach their listeners.
 * unbind clears the same fields and listeners and can succeed only once per binding.
 */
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

public class VisaMeetDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind, where it is set to null to mark the binding as
   * cleared.
   */
  private VisaMeetDetailActivity target;

  private View layoutBackView;

  private View agreeView;

  private View unagreeView;

  public VisaMeetDetailActivity_ViewBinding(VisaMeetDetailActivity target) {
    // The one-argument form uses the window's decor view as the search root, so any id in the
    // activity's content view can be found.
    this(target, target.getWindow().getDecorView());
  }

  public VisaMeetDetailActivity_ViewBinding(final VisaMeetDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the layout lacks the id or the
    // view has another type, so a layout change shows up at bind time rather than as a null later.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The view is fetched untyped first because it serves two purposes: it is cast into layoutBack
    // and also kept in layoutBackView so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Debouncing drops a rapid repeat tap, so a quick double tap on back, agree or unagree leads
    // to one onViewClicked call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvVmdCn = Utils.findRequiredViewAsType(source, R.id.tv_vmd_cn, "field 'tvVmdCn'", TextView.class);
    target.tvVmdPn = Utils.findRequiredViewAsType(source, R.id.tv_vmd_pn, "field 'tvVmdPn'", TextView.class);
    target.tvVmdPu = Utils.findRequiredViewAsType(source, R.id.tv_vmd_pu, "field 'tvVmdPu'", TextView.class);
    target.tvVmdCpn = Utils.findRequiredViewAsType(source, R.id.tv_vmd_cpn, "field 'tvVmdCpn'", TextView.class);
    target.tvVmdCr = Utils.findRequiredViewAsType(source, R.id.tv_vmd_cr, "field 'tvVmdCr'", TextView.class);
    target.tvVmdCc = Utils.findRequiredViewAsType(source, R.id.tv_vmd_cc, "field 'tvVmdCc'", TextView.class);
    target.tvVmdMr = Utils.findRequiredViewAsType(source, R.id.tv_vmd_mr, "field 'tvVmdMr'", TextView.class);
    target.tvVmdMa = Utils.findRequiredViewAsType(source, R.id.tv_vmd_ma, "field 'tvVmdMa'", TextView.class);
    target.tvVmdMs = Utils.findRequiredViewAsType(source, R.id.tv_vmd_ms, "field 'tvVmdMs'", TextView.class);
    target.tvVmdRu = Utils.findRequiredViewAsType(source, R.id.tv_vmd_ru, "field 'tvVmdRu'", TextView.class);
    target.tvVmdRd = Utils.findRequiredViewAsType(source, R.id.tv_vmd_rd, "field 'tvVmdRd'", TextView.class);
    target.tvVmdNp = Utils.findRequiredViewAsType(source, R.id.tv_vmd_np, "field 'tvVmdNp'", TextView.class);
    target.tvVmdStatus = Utils.findRequiredViewAsType(source, R.id.tv_vmd_status, "field 'tvVmdStatus'", TextView.class);
    target.rlVmdFile = Utils.findRequiredViewAsType(source, R.id.rl_vmd_file, "field 'rlVmdFile'", RecyclerView.class);
    target.rlVmdProcess = Utils.findRequiredViewAsType(source, R.id.rl_vmd_process, "field 'rlVmdProcess'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unagree, "field 'tvUnagree' and method 'onViewClicked'");
    target.tvUnagree = Utils.castView(view, R.id.tv_unagree, "field 'tvUnagree'", TextView.class);
    unagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VisaMeetDetailActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the guard above trips on any later call.
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvVmdCn = null;
    target.tvVmdPn = null;
    target.tvVmdPu = null;
    target.tvVmdCpn = null;
    target.tvVmdCr = null;
    target.tvVmdCc = null;
    target.tvVmdMr = null;
    target.tvVmdMa = null;
    target.tvVmdMs = null;
    target.tvVmdRu = null;
    target.tvVmdRd = null;
    target.tvVmdNp = null;
    target.tvVmdStatus = null;
    target.rlVmdFile = null;
    target.rlVmdProcess = null;
    target.tvAgree = null;
    target.tvUnagree = null;
    target.layoutBottom = null;

    // Listeners are removed through the saved views rather than through the target's fields, which
    // were just set to null.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    unagreeView.setOnClickListener(null);
    unagreeView = null;
  }
}
