/*
 * Binds the views of a job-editing screen's layout into fields of NewJobEditActivity with
 * ButterKnife, and sends taps on nine of them to its onViewClicked handler. The constructor looks
 * up each view by resource id under a root view and casts it to the field's type. For each
 * clickable view it also keeps the raw view in a private field and attaches a debouncing listener
 * that forwards the click. unbind undoes this: it clears the activity's fields, detaches the nine
 * listeners and drops its own references. The binding can be cleared only once, because a second
 * unbind throws.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewJobEditActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which treats a null here as proof that it already
   * ran.
   */
  private NewJobEditActivity target;

  /**
   * Each of these holds a clickable view only so that unbind can remove the listener attached to
   * it; the activity's own typed field for the same view is cleared separately.
   */
  private View layoutBackView;
  private View layoutRightView;
  private View llEpGzView;
  private View llEpLxView;
  private View tvEpSettleView;
  private View ivEpLocationView;
  private View llEpYearView;
  private View llEpWorkerYearView;
  private View llEpSkilledView;

  /**
   * Uses the window's decor view as the search root, so the content layout must already be set
   * when this runs; otherwise every required lookup throws.
   */
  public NewJobEditActivity_ViewBinding(NewJobEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the binding works on any view tree that holds these ids. target is
   * final because each anonymous listener below captures it.
   */
  public NewJobEditActivity_ViewBinding(final NewJobEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // missing or the view has another type, so a layout mismatch shows up here rather than as a
    // later NullPointerException.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Clickable views are fetched untyped first so the same object can be cast into the activity
    // field and also stored for listener removal; the description names both the field and the
    // method because this one lookup serves both.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All nine clickable views call this one handler, and passing the clicked view lets it
        // tell which one fired.
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvEpGz = Utils.findRequiredViewAsType(source, R.id.tv_ep_gz, "field 'tvEpGz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ep_gz, "field 'llEpGz' and method 'onViewClicked'");
    target.llEpGz = Utils.castView(view, R.id.ll_ep_gz, "field 'llEpGz'", LinearLayout.class);
    llEpGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvEpLx = Utils.findRequiredViewAsType(source, R.id.tv_ep_lx, "field 'tvEpLx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ep_lx, "field 'llEpLx' and method 'onViewClicked'");
    target.llEpLx = Utils.castView(view, R.id.ll_ep_lx, "field 'llEpLx'", LinearLayout.class);
    llEpLxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The salary, description, address, name and phone inputs and the tag layout are bound without
    // listeners; only the tappable rows, the settle text and the location icon get handlers.
    target.etEpSalary = Utils.findRequiredViewAsType(source, R.id.et_ep_salary, "field 'etEpSalary'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ep_settle, "field 'tvEpSettle' and method 'onViewClicked'");
    target.tvEpSettle = Utils.castView(view, R.id.tv_ep_settle, "field 'tvEpSettle'", TextView.class);
    tvEpSettleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etEpDesc = Utils.findRequiredViewAsType(source, R.id.et_ep_desc, "field 'etEpDesc'", EditText.class);
    target.etEpAdress = Utils.findRequiredViewAsType(source, R.id.et_ep_adress, "field 'etEpAdress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_ep_location, "field 'ivEpLocation' and method 'onViewClicked'");
    target.ivEpLocation = Utils.castView(view, R.id.iv_ep_location, "field 'ivEpLocation'", ImageView.class);
    ivEpLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvEpYear = Utils.findRequiredViewAsType(source, R.id.tv_ep_year, "field 'tvEpYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ep_year, "field 'llEpYear' and method 'onViewClicked'");
    target.llEpYear = Utils.castView(view, R.id.ll_ep_year, "field 'llEpYear'", LinearLayout.class);
    llEpYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvEpWorkerYear = Utils.findRequiredViewAsType(source, R.id.tv_ep_worker_year, "field 'tvEpWorkerYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ep_worker_year, "field 'llEpWorkerYear' and method 'onViewClicked'");
    target.llEpWorkerYear = Utils.castView(view, R.id.ll_ep_worker_year, "field 'llEpWorkerYear'", LinearLayout.class);
    llEpWorkerYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvEpSkilled = Utils.findRequiredViewAsType(source, R.id.tv_ep_skilled, "field 'tvEpSkilled'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ep_skilled, "field 'llEpSkilled' and method 'onViewClicked'");
    target.llEpSkilled = Utils.castView(view, R.id.ll_ep_skilled, "field 'llEpSkilled'", LinearLayout.class);
    llEpSkilledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tfWelfare = Utils.findRequiredViewAsType(source, R.id.tf_welfare, "field 'tfWelfare'", TagFlowLayout.class);
    target.etEpName = Utils.findRequiredViewAsType(source, R.id.et_ep_name, "field 'etEpName'", EditText.class);
    target.etEpPhone = Utils.findRequiredViewAsType(source, R.id.et_ep_phone, "field 'etEpPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling the field lets the rest of the method keep working on the
    // activity, while any later call sees null and throws.
    NewJobEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all 23 view fields keeps the activity from reaching views of a torn-down layout;
    // reading one after this gives a NullPointerException.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvEpGz = null;
    target.llEpGz = null;
    target.tvEpLx = null;
    target.llEpLx = null;
    target.etEpSalary = null;
    target.tvEpSettle = null;
    target.etEpDesc = null;
    target.etEpAdress = null;
    target.ivEpLocation = null;
    target.tvEpYear = null;
    target.llEpYear = null;
    target.tvEpWorkerYear = null;
    target.llEpWorkerYear = null;
    target.tvEpSkilled = null;
    target.llEpSkilled = null;
    target.tfWelfare = null;
    target.etEpName = null;
    target.etEpPhone = null;

    // Each listener holds the activity through its captured target, so detaching it breaks the
    // link from the view back to the activity. This relies on the constructor having finished,
    // since only then are all nine fields non-null.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    llEpGzView.setOnClickListener(null);
    llEpGzView = null;
    llEpLxView.setOnClickListener(null);
    llEpLxView = null;
    tvEpSettleView.setOnClickListener(null);
    tvEpSettleView = null;
    ivEpLocationView.setOnClickListener(null);
    ivEpLocationView = null;
    llEpYearView.setOnClickListener(null);
    llEpYearView = null;
    llEpWorkerYearView.setOnClickListener(null);
    llEpWorkerYearView = null;
    llEpSkilledView.setOnClickListener(null);
    llEpSkilledView = null;
  }
}
