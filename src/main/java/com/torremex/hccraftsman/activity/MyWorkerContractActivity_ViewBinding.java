package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyWorkerContractActivity_ViewBinding implements Unbinder {
  private MyWorkerContractActivity target;

  public MyWorkerContractActivity_ViewBinding(MyWorkerContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWorkerContractActivity_ViewBinding(MyWorkerContractActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.slidingLayoutTab = Utils.findRequiredViewAsType(source, R.id.sliding_layout_tab, "field 'slidingLayoutTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.rela_message = Utils.findRequiredViewAsType(source, R.id.rela_message, "field 'rela_message'", RelativeLayout.class);
    target.linear_top = Utils.findRequiredViewAsType(source, R.id.linear_top, "field 'linear_top'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyWorkerContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.etSearch = null;
    target.llSearch = null;
    target.ivMessage = null;
    target.slidingLayoutTab = null;
    target.viewPager = null;
    target.tv_count = null;
    target.rela_message = null;
    target.linear_top = null;
  }
}
