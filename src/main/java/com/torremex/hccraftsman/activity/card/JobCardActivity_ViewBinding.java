package com.torremex.hccraftsman.activity.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.baidu.mapapi.map.TextureMapView;
import com.torremex.hccraftsman.view.MyScrollview;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds JobCardActivity: twenty-six display-only views plus seven click targets (back, collect,
 * share, navigate, apply, call, follow). All clicks go to one onViewClicked, which must branch on
 * view id.
 */
public class JobCardActivity_ViewBinding implements Unbinder {
  private JobCardActivity target;

  private View layoutBackView;
  private View layoutCollectView;
  private View layoutShareView;
  private View naviBtnView;
  private View tvApplyView;
  private View tvCallView;
  private View tvFollowView;

  public JobCardActivity_ViewBinding(JobCardActivity target) {
    // This looks up views in the decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public JobCardActivity_ViewBinding(final JobCardActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.rlIdenticaLPost = Utils.findRequiredViewAsType(source, R.id.rl_identical_post, "field 'rlIdenticaLPost'", RecyclerView.class);
    target.tvNjName = Utils.findRequiredViewAsType(source, R.id.tv_nj_name, "field 'tvNjName'", TextView.class);
    target.tvNjMoney = Utils.findRequiredViewAsType(source, R.id.tv_nj_money, "field 'tvNjMoney'", TextView.class);
    target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tvBrowse'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.fbrHeadIv = Utils.findRequiredViewAsType(source, R.id.fbr_head_iv, "field 'fbrHeadIv'", ImageView.class);
    target.fbrNameTv = Utils.findRequiredViewAsType(source, R.id.fbr_name_tv, "field 'fbrNameTv'", TextView.class);
    target.tv_smiler = Utils.findRequiredViewAsType(source, R.id.tv_smiler, "field 'tv_smiler'", TextView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.tvNjLabel = Utils.findRequiredViewAsType(source, R.id.tv_nj_label, "field 'tvNjLabel'", TextView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distanceTv'", TextView.class);
    target.tvRealStatus = Utils.findRequiredViewAsType(source, R.id.tv_real_status, "field 'tvRealStatus'", TextView.class);
    // tfFlowlayout, myScrollview and bmapView are checked against their exact library or custom
    // classes. The layout must use those classes, or subclasses, for these ids, or construction
    // throws.
    target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
    target.myScrollview = Utils.findRequiredViewAsType(source, R.id.myScrollview, "field 'myScrollview'", MyScrollview.class);
    // This binding only looks up bmapView. The map's own lifecycle calls are not made here, and
    // unbind only drops the reference.
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", TextureMapView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvNjDesc = Utils.findRequiredViewAsType(source, R.id.tv_nj_desc, "field 'tvNjDesc'", TextView.class);
    target.tvNjScore = Utils.findRequiredViewAsType(source, R.id.tv_nj_score, "field 'tvNjScore'", TextView.class);
    target.tvNjPostDesc = Utils.findRequiredViewAsType(source, R.id.tv_nj_post_desc, "field 'tvNjPostDesc'", TextView.class);
    target.tvNjPostProject = Utils.findRequiredViewAsType(source, R.id.tv_nj_post_project, "field 'tvNjPostProject'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.iv_enterprise = Utils.findRequiredViewAsType(source, R.id.iv_enterprise, "field 'iv_enterprise'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_collect, "field 'layoutCollect' and method 'onViewClicked'");
    target.layoutCollect = Utils.castView(view, R.id.layout_collect, "field 'layoutCollect'", LinearLayout.class);
    layoutCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'layoutShare' and method 'onViewClicked'");
    target.layoutShare = Utils.castView(view, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
    layoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_btn, "field 'naviBtn' and method 'onViewClicked'");
    target.naviBtn = Utils.castView(view, R.id.navi_btn, "field 'naviBtn'", TextView.class);
    naviBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The debouncing listener ignores a repeat tap that arrives before the first is handled, so a
    // double tap on apply reaches onViewClicked once.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobCardActivity target = this.target;
    // A second unbind throws here, because the target reference is nulled before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every one of these fields is null. Code that runs later on the activity must
    // not touch them.
    target.layoutBack = null;
    target.titleTv = null;
    target.layoutRight = null;
    target.rlIdenticaLPost = null;
    target.tvNjName = null;
    target.tvNjMoney = null;
    target.tvBrowse = null;
    target.tvFollow = null;
    target.tvCall = null;
    target.layoutCollect = null;
    target.tvCollect = null;
    target.layoutShare = null;
    target.tvApply = null;
    target.fbrHeadIv = null;
    target.fbrNameTv = null;
    target.tv_smiler = null;
    target.tvRemind = null;
    target.tvNjLabel = null;
    target.distanceTv = null;
    target.naviBtn = null;
    target.tvRealStatus = null;
    target.tfFlowlayout = null;
    target.myScrollview = null;
    target.bmapView = null;
    target.ivCollect = null;
    target.tvNjDesc = null;
    target.tvNjScore = null;
    target.tvNjPostDesc = null;
    target.tvNjPostProject = null;
    target.tvAddress = null;
    target.backIv = null;
    target.layoutBottom = null;
    target.iv_enterprise = null;

    // Removing the listeners breaks the link from each view back to the activity captured by its
    // anonymous listener.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    layoutCollectView.setOnClickListener(null);
    layoutCollectView = null;

    layoutShareView.setOnClickListener(null);
    layoutShareView = null;

    naviBtnView.setOnClickListener(null);
    naviBtnView = null;

    tvApplyView.setOnClickListener(null);
    tvApplyView = null;

    tvCallView.setOnClickListener(null);
    tvCallView = null;

    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
  }
}
