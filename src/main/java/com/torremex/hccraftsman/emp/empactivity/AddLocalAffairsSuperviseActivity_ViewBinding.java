/*
 * Binds the views of an AddLocalAffairsSuperviseActivity layout to that activity's fields, and
 * sends clicks on seven of them to its single onViewClicked handler. The constructor finds each
 * view by resource id under a root view and casts it to the field's type. For each clickable view
 * it keeps a reference here and sets a debouncing listener. unbind may run only once: it clears
 * every bound field on the activity, then removes each listener from the saved views.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class AddLocalAffairsSuperviseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a second call.
   */
  private AddLocalAffairsSuperviseActivity target;

  /**
   * Kept only so unbind can remove the click listener, because by then the activity's field has
   * been cleared; the other six view fields serve the same purpose.
   */
  private View layoutBackView;

  private View layoutYqhfsjView;

  private View layoutPlfsView;

  private View layoutAxspView;

  private View layoutZrrView;

  private View uploadBtnView;

  private View sureBtnView;

  public AddLocalAffairsSuperviseActivity_ViewBinding(AddLocalAffairsSuperviseActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddLocalAffairsSuperviseActivity_ViewBinding(final AddLocalAffairsSuperviseActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Found as a plain View first so the same instance can be cast into the field and also given
    // the listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Each debouncing listener passes the clicked view to the one shared onViewClicked, which must
    // tell the sources apart, for example by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.affairsTitleEt = Utils.findRequiredViewAsType(source, R.id.affairs_title_et, "field 'affairsTitleEt'", EditText.class);
    target.describeEt = Utils.findRequiredViewAsType(source, R.id.describe_et, "field 'describeEt'", EditText.class);
    target.yqhfsjTv = Utils.findRequiredViewAsType(source, R.id.yqhfsj_tv, "field 'yqhfsjTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_yqhfsj, "field 'layoutYqhfsj' and method 'onViewClicked'");
    target.layoutYqhfsj = Utils.castView(view, R.id.layout_yqhfsj, "field 'layoutYqhfsj'", LinearLayout.class);
    layoutYqhfsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.plfsIv = Utils.findRequiredViewAsType(source, R.id.plfs_iv, "field 'plfsIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_plfs, "field 'layoutPlfs' and method 'onViewClicked'");
    target.layoutPlfs = Utils.castView(view, R.id.layout_plfs, "field 'layoutPlfs'", LinearLayout.class);
    layoutPlfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.axspIv = Utils.findRequiredViewAsType(source, R.id.axsp_iv, "field 'axspIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_axsp, "field 'layoutAxsp' and method 'onViewClicked'");
    target.layoutAxsp = Utils.castView(view, R.id.layout_axsp, "field 'layoutAxsp'", LinearLayout.class);
    layoutAxspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the other clickable rows, this one has no icon or text view bound inside it.
    view = Utils.findRequiredView(source, R.id.layout_zrr, "field 'layoutZrr' and method 'onViewClicked'");
    target.layoutZrr = Utils.castView(view, R.id.layout_zrr, "field 'layoutZrr'", LinearLayout.class);
    layoutZrrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dutyManRecyclerView = Utils.findRequiredViewAsType(source, R.id.duty_man_recyclerView, "field 'dutyManRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'uploadBtn' and method 'onViewClicked'");
    target.uploadBtn = Utils.castView(view, R.id.upload_btn, "field 'uploadBtn'", TextView.class);
    uploadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.attachmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.attachment_recyclerView, "field 'attachmentRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    // The captured target keeps the activity reachable from this listener until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the activity's view fields can still be
    // cleared through it.
    AddLocalAffairsSuperviseActivity target = this.target;
    // A repeated unbind reaches this point with a null target and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.affairsTitleEt = null;
    target.describeEt = null;
    target.yqhfsjTv = null;
    target.layoutYqhfsj = null;
    target.plfsIv = null;
    target.layoutPlfs = null;
    target.axspIv = null;
    target.layoutAxsp = null;
    target.layoutZrr = null;
    target.dutyManRecyclerView = null;
    target.uploadBtn = null;
    target.attachmentRecyclerView = null;
    target.sureBtn = null;

    // The anonymous listeners capture the activity, so removing them lets the activity be released
    // even if these views outlive it.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutYqhfsjView.setOnClickListener(null);
    layoutYqhfsjView = null;
    layoutPlfsView.setOnClickListener(null);
    layoutPlfsView = null;
    layoutAxspView.setOnClickListener(null);
    layoutAxspView = null;
    layoutZrrView.setOnClickListener(null);
    layoutZrrView = null;
    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
