/*
 * Binds the views of RecommendJobsFragment to its fields and sends clicks from each listed
 * clickable view to the fragment's single onViewClicked method, which must tell them apart by the
 * view passed in. The constructor takes the inflated root and looks up each required view once. It
 * stores each view on the fragment and, if the view is clickable, also keeps it in a private field
 * here. unbind reverses both steps, nulling the fragment's fields and detaching every click
 * listener, and may run only once per binding.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.view.AutoTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class RecommendJobsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; the anonymous listeners also capture it as a final parameter, which is why
   * unbind detaches them.
   */
  private RecommendJobsFragment target;

  /**
   * Each ...View field keeps a clickable view only so unbind can remove its listener; some of
   * these views have no matching field on the fragment.
   */
  private View llSearchView;
  private View tvCityAdressView;
  private View linearCityView;
  private View linearTypeView;
  private View linearPayView;
  private View linearSortView;
  private View floatingBtnView;
  private View linearTeamView;
  private View linearRightView;
  private View linearWorkerView;
  private View linearWorkView;
  private View ivAreaDownView;
  private View relaMessageView;
  private View linearErshouView;
  private View linearLaowuView;
  private View linearMarketView;
  private View linearScView;

  public RecommendJobsFragment_ViewBinding(final RecommendJobsFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup: the view is first found as a plain View, then cast and
    // stored on the fragment, then saved here and given a listener.
    View view;
    // The description names both the field and the method, so if ll_search is missing, the
    // exception message says what it was needed for.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, and passes the clicked view to onViewClicked, which must branch on that view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding use findRequiredViewAsType, which finds and casts in one step
    // and keeps no reference here.
    target.keywordEt = Utils.findRequiredViewAsType(source, R.id.keyword_et, "field 'keywordEt'", TextView.class);
    target.jobRecyclerview = Utils.findRequiredViewAsType(source, R.id.job_recyclerview, "field 'jobRecyclerview'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // tv_city_adress is bound both as a field and as a click source, in the same three steps as
    // ll_search.
    view = Utils.findRequiredView(source, R.id.tv_city_adress, "field 'tv_city_adress' and method 'onViewClicked'");
    target.tv_city_adress = Utils.castView(view, R.id.tv_city_adress, "field 'tv_city_adress'", TextView.class);
    tvCityAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // AutoTextView is the app's own view class; the cast fails if the layout puts a different type
    // under this id.
    target.tvCraneAlarmTag = Utils.findRequiredViewAsType(source, R.id.tv_crane_alarm_tag, "field 'tvCraneAlarmTag'", AutoTextView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.crane_alarm_view = Utils.findRequiredViewAsType(source, R.id.crane_alarm_view, "field 'crane_alarm_view'", FrameLayout.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.city_iv = Utils.findRequiredViewAsType(source, R.id.city_iv, "field 'city_iv'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The four filter rows city, type, pay and sort each follow the same field-plus-click pattern;
    // their labels and arrow icons are bound in between as plain fields.
    view = Utils.findRequiredView(source, R.id.linear_city, "field 'linearCity' and method 'onViewClicked'");
    target.linearCity = Utils.castView(view, R.id.linear_city, "field 'linearCity'", LinearLayout.class);
    linearCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_type, "field 'linearType' and method 'onViewClicked'");
    target.linearType = Utils.castView(view, R.id.linear_type, "field 'linearType'", LinearLayout.class);
    linearTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_pay, "field 'linearPay' and method 'onViewClicked'");
    target.linearPay = Utils.castView(view, R.id.linear_pay, "field 'linearPay'", LinearLayout.class);
    linearPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.type_iv = Utils.findRequiredViewAsType(source, R.id.type_iv, "field 'type_iv'", ImageView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.pay_iv = Utils.findRequiredViewAsType(source, R.id.pay_iv, "field 'pay_iv'", ImageView.class);
    target.sort_iv = Utils.findRequiredViewAsType(source, R.id.sort_iv, "field 'sort_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_sort, "field 'linearSort' and method 'onViewClicked'");
    target.linearSort = Utils.castView(view, R.id.linear_sort, "field 'linearSort'", LinearLayout.class);
    linearSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearScroll = Utils.findRequiredViewAsType(source, R.id.linear_scroll, "field 'linearScroll'", LinearLayout.class);
    // alphaview is kept as a plain View with no cast.
    target.alphaview = Utils.findRequiredView(source, R.id.alphaview, "field 'alphaview'");
    // From here on the views are click sources only: the fragment gets no field for them, so the
    // View field here is the only reference to each.
    view = Utils.findRequiredView(source, R.id.floating_btn, "method 'onViewClicked'");
    floatingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linear_team, linear_right, linear_worker and linear_work get the same click-only binding and
    // all call the same fragment method.
    view = Utils.findRequiredView(source, R.id.linear_team, "method 'onViewClicked'");
    linearTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_right, "method 'onViewClicked'");
    linearRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_worker, "method 'onViewClicked'");
    linearWorkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_work, "method 'onViewClicked'");
    linearWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_area_down shares onViewClicked with tv_city_adress and linear_city; the id check in the
    // fragment tells them apart.
    view = Utils.findRequiredView(source, R.id.iv_area_down, "method 'onViewClicked'");
    ivAreaDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_message, "method 'onViewClicked'");
    relaMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_ershou, "method 'onViewClicked'");
    linearErshouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_laowu, "method 'onViewClicked'");
    linearLaowuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_market, "method 'onViewClicked'");
    linearMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_sc, "method 'onViewClicked'");
    linearScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before clearing it means a second call finds null and throws
    // instead of clearing twice.
    RecommendJobsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled first, so code that touches them after unbind sees
    // null rather than views of a torn-down layout.
    target.llSearch = null;
    target.keywordEt = null;
    target.jobRecyclerview = null;
    target.loadingLayout = null;
    target.banner = null;
    target.tv_city_adress = null;
    target.tvCraneAlarmTag = null;
    target.app_bar = null;
    target.tv_count = null;
    target.crane_alarm_view = null;
    target.tv_city = null;
    target.city_iv = null;
    target.refreshLayout = null;
    target.linearCity = null;
    target.tvType = null;
    target.linearType = null;
    target.tvPay = null;
    target.linearPay = null;
    target.type_iv = null;
    target.tvSort = null;
    target.pay_iv = null;
    target.sort_iv = null;
    target.linearSort = null;
    target.linearScroll = null;
    target.alphaview = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // fragment even if they outlive this binding.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    tvCityAdressView.setOnClickListener(null);
    tvCityAdressView = null;
    linearCityView.setOnClickListener(null);
    linearCityView = null;
    linearTypeView.setOnClickListener(null);
    linearTypeView = null;
    linearPayView.setOnClickListener(null);
    linearPayView = null;
    linearSortView.setOnClickListener(null);
    linearSortView = null;
    floatingBtnView.setOnClickListener(null);
    floatingBtnView = null;
    linearTeamView.setOnClickListener(null);
    linearTeamView = null;
    linearRightView.setOnClickListener(null);
    linearRightView = null;
    linearWorkerView.setOnClickListener(null);
    linearWorkerView = null;
    linearWorkView.setOnClickListener(null);
    linearWorkView = null;
    ivAreaDownView.setOnClickListener(null);
    ivAreaDownView = null;
    relaMessageView.setOnClickListener(null);
    relaMessageView = null;
    linearErshouView.setOnClickListener(null);
    linearErshouView = null;
    linearLaowuView.setOnClickListener(null);
    linearLaowuView = null;
    linearMarketView.setOnClickListener(null);
    linearMarketView = null;
    linearScView.setOnClickListener(null);
    linearScView = null;
  }
}
