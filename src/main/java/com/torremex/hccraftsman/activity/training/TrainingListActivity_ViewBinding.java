/*
 * Connects TrainingListActivity's annotated view fields to views looked up by id under a root
 * view. It also sets click listeners on the back and search areas that forward to onViewClicked.
 * Each lookup fails with an exception naming the field if the id is missing or the view has the
 * wrong type. unbind clears the fields and listeners and may be called only once.
 */
package com.torremex.hccraftsman.activity.training;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TrainingListActivity_ViewBinding implements Unbinder {
  private TrainingListActivity target;

  private View linearBackClick;

  private View linearSearchClick;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set,
   * as onCreate does before binding.
   */
  public TrainingListActivity_ViewBinding(TrainingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainingListActivity_ViewBinding(final TrainingListActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // The view is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.linear_back, "field 'linearBack' and method 'onViewClicked'");
    target.linearBack = Utils.castView(view, R.id.linear_back, "field 'linearBack'", LinearLayout.class);
    // Kept so that unbind can remove the listener it is about to set.
    linearBackClick = view;
    // The debouncing listener ignores a rapid repeat click, so one tap cannot call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keywordEt = Utils.findRequiredViewAsType(source, R.id.keyword_et, "field 'keywordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.linear_search, "field 'linearSearch' and method 'onViewClicked'");
    target.linearSearch = Utils.castView(view, R.id.linear_search, "field 'linearSearch'", LinearLayout.class);
    linearSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled first, so a second unbind reaches the
    // exception below.
    TrainingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.linearBack = null;
    target.keywordEt = null;
    target.linearSearch = null;
    target.xlList = null;
    target.loadingLayout = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // classes.
    linearBackClick.setOnClickListener(null);
    linearBackClick = null;
    linearSearchClick.setOnClickListener(null);
    linearSearchClick = null;
  }
}
