/*
 * Connects a RecommendWorkersFragment to the views of its inflated layout and routes taps on them
 * to the fragment. The constructor looks up each view by resource id under the source view and
 * stores the ones the fragment declares as fields. It also attaches a debouncing click listener to
 * each clickable view, which forwards to the fragment's single onViewClicked(View) handler, and
 * keeps every click-bound view in a private field here. unbind() reverses both steps, so it must
 * follow the constructor and may run only once.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.view.AutoTextView;
import com.torremex.hccraftsman.view.actionbutton.SectorMenuButton;
import com.google.android.material.appbar.AppBarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class RecommendWorkersFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set by the constructor and cleared by unbind(), whose null check on
   * it is what detects a second unbind() call.
   */
  private RecommendWorkersFragment target;

  /**
   * Every view that received a click listener is remembered in its own field, including views the
   * fragment keeps no field for, so unbind() can detach each listener without looking the view up
   * again.
   */
  private View tvConditionGwClickView;
  private View tvConditionQcClickView;
  private View tvConditionLwzjClickView;
  private View tvConditionAgeClickView;
  private View tvCityClickView;
  private View linearManegerClickView;
  private View tvConditionTypeClickView;
  private View linearSmcxClickView;
  private View ivPublicClickView;
  private View llSearchClickView;
  private View linearQykClickView;
  private View linearBzkClickView;
  private View linearZgzClickView;
  private View linearZbcgClickView;
  private View linearJxzlClickView;
  private View linearTjfxClickView;
  private View linearZxpxClickView;
  private View ivShareClickView;

  /**
   * Takes the fragment to fill and the root of its inflated layout; every lookup below searches
   * under source, and a missing id makes the required-view lookup throw, so the layout must
   * contain all of these ids.
   */
  public RecommendWorkersFragment_ViewBinding(final RecommendWorkersFragment target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first so the same reference can be both cast into the
    // fragment's field and given a listener; the description string is what ButterKnife puts in
    // the exception message when the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_condition_gw, "field 'tvConditionGw' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and fails with the field description above
    // if it is not.
    target.tvConditionGw = Utils.castView(view, R.id.tv_condition_gw, "field 'tvConditionGw'", TextView.class);
    tvConditionGwClickView = view;
    // ButterKnife's DebouncingOnClickListener collapses rapid repeated clicks before calling
    // doClick; every view here forwards to the same onViewClicked, so that method must tell the
    // views apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition_qc, "field 'tvConditionQc' and method 'onViewClicked'");
    target.tvConditionQc = Utils.castView(view, R.id.tv_condition_qc, "field 'tvConditionQc'", TextView.class);
    tvConditionQcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition_lwzj, "field 'tvConditionLwzj' and method 'onViewClicked'");
    target.tvConditionLwzj = Utils.castView(view, R.id.tv_condition_lwzj, "field 'tvConditionLwzj'", TextView.class);
    tvConditionLwzjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in one call and are not
    // remembered here, because unbind() only has to null the fragment's field for them.
    target.workerRecyclerview = Utils.findRequiredViewAsType(source, R.id.worker_recyclerview, "field 'workerRecyclerview'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_condition_age, "field 'tvConditionAge' and method 'onViewClicked'");
    target.tvConditionAge = Utils.castView(view, R.id.tv_condition_age, "field 'tvConditionAge'", TextView.class);
    tvConditionAgeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvCraneAlarmTag = Utils.findRequiredViewAsType(source, R.id.tv_crane_alarm_tag, "field 'tvCraneAlarmTag'", AutoTextView.class);
    target.top_sector_menu = Utils.findRequiredViewAsType(source, R.id.top_sector_menu, "field 'top_sector_menu'", SectorMenuButton.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onViewClicked'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    tvCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // keywordEt is checked only as a TextView, so any TextView subclass in the layout, such as an
    // EditText, satisfies it.
    target.keywordEt = Utils.findRequiredViewAsType(source, R.id.keyword_et, "field 'keywordEt'", TextView.class);
    target.crane_alarm_view = Utils.findRequiredViewAsType(source, R.id.crane_alarm_view, "field 'crane_alarm_view'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_maneger, "field 'linear_maneger' and method 'onViewClicked'");
    target.linear_maneger = Utils.castView(view, R.id.linear_maneger, "field 'linear_maneger'", LinearLayout.class);
    linearManegerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_condition_type, "field 'tv_condition_type' and method 'onViewClicked'");
    target.tv_condition_type = Utils.castView(view, R.id.tv_condition_type, "field 'tv_condition_type'", TextView.class);
    tvConditionTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click targets only: the fragment has no field for them, so the
    // description names just the method, and the view is kept solely in this class for unbind().
    view = Utils.findRequiredView(source, R.id.linear_smcx, "method 'onViewClicked'");
    linearSmcxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_public, "method 'onViewClicked'");
    ivPublicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_qyk, "method 'onViewClicked'");
    linearQykClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_bzk, "method 'onViewClicked'");
    linearBzkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_zgz, "method 'onViewClicked'");
    linearZgzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_zbcg, "method 'onViewClicked'");
    linearZbcgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_jxzl, "method 'onViewClicked'");
    linearJxzlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_tjfx, "method 'onViewClicked'");
    linearTjfxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_zxpx, "method 'onViewClicked'");
    linearZxpxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last click-only target; the fragment learns of taps on it only through onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the bindings by nulling every field set on the fragment and removing every click
   * listener that was attached, so neither side keeps the old view hierarchy reachable.
   */
  @Override
  public void unbind() {
    RecommendWorkersFragment target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same 16 fields the constructor filled; a view added to the constructor needs a
    // matching reset here, or the fragment keeps a reference to a destroyed view.
    target.tvConditionGw = null;
    target.tvConditionQc = null;
    target.tvConditionLwzj = null;
    target.workerRecyclerview = null;
    target.loadingLayout = null;
    target.tvConditionAge = null;
    target.banner = null;
    target.tvCraneAlarmTag = null;
    target.top_sector_menu = null;
    target.app_bar = null;
    target.tv_city = null;
    target.keywordEt = null;
    target.crane_alarm_view = null;
    target.linear_maneger = null;
    target.refreshLayout = null;
    target.tv_condition_type = null;

    // Each listener is removed before its stored view is dropped; the anonymous listener holds the
    // fragment, so leaving it attached would keep the fragment reachable from the view.
    tvConditionGwClickView.setOnClickListener(null);
    tvConditionGwClickView = null;
    tvConditionQcClickView.setOnClickListener(null);
    tvConditionQcClickView = null;
    tvConditionLwzjClickView.setOnClickListener(null);
    tvConditionLwzjClickView = null;
    tvConditionAgeClickView.setOnClickListener(null);
    tvConditionAgeClickView = null;
    tvCityClickView.setOnClickListener(null);
    tvCityClickView = null;
    linearManegerClickView.setOnClickListener(null);
    linearManegerClickView = null;
    tvConditionTypeClickView.setOnClickListener(null);
    tvConditionTypeClickView = null;
    linearSmcxClickView.setOnClickListener(null);
    linearSmcxClickView = null;
    ivPublicClickView.setOnClickListener(null);
    ivPublicClickView = null;
    llSearchClickView.setOnClickListener(null);
    llSearchClickView = null;
    linearQykClickView.setOnClickListener(null);
    linearQykClickView = null;
    linearBzkClickView.setOnClickListener(null);
    linearBzkClickView = null;
    linearZgzClickView.setOnClickListener(null);
    linearZgzClickView = null;
    linearZbcgClickView.setOnClickListener(null);
    linearZbcgClickView = null;
    linearJxzlClickView.setOnClickListener(null);
    linearJxzlClickView = null;
    linearTjfxClickView.setOnClickListener(null);
    linearTjfxClickView = null;
    linearZxpxClickView.setOnClickListener(null);
    linearZxpxClickView = null;
    // This is the 18th removal, one for each of the 18 listener registrations in the constructor.
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
  }
}
