package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;

/**
 * Binds MyEnterpriseActivity's list, loading layout and title views. Clicks from eight views reach
 * one onViewClicked: the list and area tabs, back, right and four condition filters.
 */
public class MyEnterpriseActivity_ViewBinding implements Unbinder {
  private MyEnterpriseActivity target;

  private View tvListView;
  private View tvAreaView;
  private View layoutBackView;
  private View layoutRightView;
  private View tvConditionGzView;
  private View tvConditionLxView;
  private View tvConditionSldView;
  private View tvConditionQyView;

  public MyEnterpriseActivity_ViewBinding(MyEnterpriseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyEnterpriseActivity_ViewBinding(final MyEnterpriseActivity target, View source) {
    this.target = target;

    View view;
    // The list must be an XRecyclerView and the loading view the LoadingLayout from the
    // loadinglayout package, or these typed lookups throw.
    target.xlPerList = Utils.findRequiredViewAsType(source, R.id.xl_per_list, "field 'xlPerList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // The fields tv_list and tv_area keep their underscore names. The quoted names match the
    // fields and appear in the exception if an id is missing.
    view = Utils.findRequiredView(source, R.id.tv_list, "field 'tv_list' and method 'onViewClicked'");
    target.tv_list = Utils.castView(view, R.id.tv_list, "field 'tv_list'", TextView.class);
    tvListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onViewClicked'");
    target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view is reused for every clickable. Each one is copied into its own private field
    // before the next lookup, so unbind can still reach it.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition_gz, "field 'tvConditionGz' and method 'onViewClicked'");
    target.tvConditionGz = Utils.castView(view, R.id.tv_condition_gz, "field 'tvConditionGz'", TextView.class);
    tvConditionGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition_lx, "field 'tvConditionLx' and method 'onViewClicked'");
    target.tvConditionLx = Utils.castView(view, R.id.tv_condition_lx, "field 'tvConditionLx'", TextView.class);
    tvConditionLxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition_sld, "field 'tvConditionSld' and method 'onViewClicked'");
    target.tvConditionSld = Utils.castView(view, R.id.tv_condition_sld, "field 'tvConditionSld'", TextView.class);
    tvConditionSldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition_qy, "field 'tvConditionQy' and method 'onViewClicked'");
    target.tvConditionQy = Utils.castView(view, R.id.tv_condition_qy, "field 'tvConditionQy'", TextView.class);
    tvConditionQyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyEnterpriseActivity target = this.target;
    // Only the first unbind takes effect; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order of these assignments does not matter. Listeners are removed below through the
    // private copies, not through these fields.
    target.tvConditionLx = null;
    target.tvConditionSld = null;
    target.tvConditionGz = null;
    target.xlPerList = null;
    target.loadingLayout = null;
    target.tvConditionQy = null;
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tv_area = null;
    target.tv_list = null;

    // Each listener is cleared so none of the eight views keeps the activity reachable.
    tvListView.setOnClickListener(null);
    tvListView = null;

    tvAreaView.setOnClickListener(null);
    tvAreaView = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    layoutRightView.setOnClickListener(null);
    layoutRightView = null;

    tvConditionGzView.setOnClickListener(null);
    tvConditionGzView = null;

    tvConditionLxView.setOnClickListener(null);
    tvConditionLxView = null;

    tvConditionSldView.setOnClickListener(null);
    tvConditionSldView = null;

    tvConditionQyView.setOnClickListener(null);
    tvConditionQyView = null;
  }
}
