/*
 * Binds views from a RecommendWorkerActivity layout to that activity's fields and sends clicks on
 * five of them to its single onViewClicked method. The constructor looks up each view by id under
 * a source view, casts it to the field's type and keeps the five clickable views here. unbind
 * reverses this: it nulls the activity's view fields and detaches those listeners. Calling unbind
 * a second time on the same instance throws.
 */
package com.torremex.hccraftsman.activity.findJob;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RecommendWorkerActivity_ViewBinding implements Unbinder {
  private RecommendWorkerActivity target;

  /**
   * The five View fields exist only so unbind can remove their click listeners. The floating
   * button has no matching field on the activity.
   */
  private View backIvView;

  private View linearCityView;

  private View linearTypeView;

  private View linearSortView;

  private View floatingBtnView;

  public RecommendWorkerActivity_ViewBinding(RecommendWorkerActivity target) {
    // Searches the whole window's decor view. The activity's content must already be set, since
    // findRequiredView throws when an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendWorkerActivity_ViewBinding(final RecommendWorkerActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message if the view is absent, naming both
    // the field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Butterknife's debouncing listener ignores a click that arrives before an earlier click from
    // any such listener has been handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart by view id.
        target.onViewClicked(v);
      }
    });
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.jobRecyclerview = Utils.findRequiredViewAsType(source, R.id.job_recyclerview, "field 'jobRecyclerview'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_city, "field 'linearCity' and method 'onViewClicked'");
    target.linearCity = Utils.castView(view, R.id.linear_city, "field 'linearCity'", LinearLayout.class);
    linearCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_type, "field 'linearType' and method 'onViewClicked'");
    target.linearType = Utils.castView(view, R.id.linear_type, "field 'linearType'", LinearLayout.class);
    linearTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_sort, "field 'linearSort' and method 'onViewClicked'");
    target.linearSort = Utils.castView(view, R.id.linear_sort, "field 'linearSort'", LinearLayout.class);
    linearSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linearScroll = Utils.findRequiredViewAsType(source, R.id.linear_scroll, "field 'linearScroll'", LinearLayout.class);
    // alphaview stays a plain View with no cast, so any widget type with that id is accepted.
    target.alphaview = Utils.findRequiredView(source, R.id.alphaview, "field 'alphaview'");
    target.sort_iv = Utils.findRequiredViewAsType(source, R.id.sort_iv, "field 'sort_iv'", ImageView.class);
    target.type_iv = Utils.findRequiredViewAsType(source, R.id.type_iv, "field 'type_iv'", ImageView.class);
    target.city_iv = Utils.findRequiredViewAsType(source, R.id.city_iv, "field 'city_iv'", ImageView.class);
    // The floating button is only wired for clicks; nothing on the activity holds a reference to
    // it.
    view = Utils.findRequiredView(source, R.id.floating_btn, "method 'onViewClicked'");
    floatingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendWorkerActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent before the activity's fields are nulled.
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.jobRecyclerview = null;
    target.loadingLayout = null;
    target.tv_city = null;
    target.linearCity = null;
    target.tvType = null;
    target.linearType = null;
    target.tvSort = null;
    target.linearSort = null;
    target.linearScroll = null;
    target.alphaview = null;
    target.sort_iv = null;
    target.type_iv = null;
    target.city_iv = null;

    // Setting each listener to null drops the anonymous listener, which holds the activity, so the
    // views no longer keep it reachable.
    backIvView.setOnClickListener(null);
    backIvView = null;
    linearCityView.setOnClickListener(null);
    linearCityView = null;
    linearTypeView.setOnClickListener(null);
    linearTypeView = null;
    linearSortView.setOnClickListener(null);
    linearSortView = null;
    floatingBtnView.setOnClickListener(null);
    floatingBtnView = null;
  }
}
