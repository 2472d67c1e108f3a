package com.torremex.hccraftsman.activity.market;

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
 * Binds IntegralMarketActivity: 25 view fields and nine click targets. All nine go to one
 * onViewClicked, which must tell them apart by view id.
 */
public class IntegralMarketActivity_ViewBinding implements Unbinder {
  private IntegralMarketActivity target;

  /**
   * One saved view per click target, so unbind can detach every listener. Eight of the nine are
   * also fields on the activity; linear_tojf is not.
   */
  private View layoutBackView;
  private View layoutRightView;
  private View linearIntegralDetailView;
  private View linearMrqdView;
  private View linearMrfxView;
  private View linearFbzpView;
  private View linearFbmpView;
  private View linearTojfView;
  private View linearSmrzView;

  public IntegralMarketActivity_ViewBinding(IntegralMarketActivity target) {
    // Views are found under the decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralMarketActivity_ViewBinding(final IntegralMarketActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // Icons are bound in the order 1, 2, 4, 3, 5. Each lookup uses its own id, so the order has no
    // effect.
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon_1, "field 'icon1'", ImageView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon_2, "field 'icon2'", ImageView.class);
    target.icon4 = Utils.findRequiredViewAsType(source, R.id.icon_4, "field 'icon4'", ImageView.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon_3, "field 'icon3'", ImageView.class);
    target.icon5 = Utils.findRequiredViewAsType(source, R.id.icon_5, "field 'icon5'", ImageView.class);
    target.tip1 = Utils.findRequiredViewAsType(source, R.id.tip_1, "field 'tip1'", ImageView.class);
    target.tip2 = Utils.findRequiredViewAsType(source, R.id.tip_2, "field 'tip2'", ImageView.class);
    target.tip3 = Utils.findRequiredViewAsType(source, R.id.tip_3, "field 'tip3'", ImageView.class);
    target.tip4 = Utils.findRequiredViewAsType(source, R.id.tip_4, "field 'tip4'", ImageView.class);
    target.tip5 = Utils.findRequiredViewAsType(source, R.id.tip_5, "field 'tip5'", ImageView.class);
    target.tvScoreAlpha = Utils.findRequiredViewAsType(source, R.id.tv_score_alpha, "field 'tvScoreAlpha'", TextView.class);
    target.tvMtScore = Utils.findRequiredViewAsType(source, R.id.tv_mt_score, "field 'tvMtScore'", TextView.class);
    // When a view is both a field and a click target, one lookup serves both. The cast copy goes
    // into the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    // castView throws if the view is not a LinearLayout, and names the field in the message.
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
    view = Utils.findRequiredView(source, R.id.linear_integral_detail, "field 'linearIntegralDetail' and method 'onViewClicked'");
    target.linearIntegralDetail = Utils.castView(view, R.id.linear_integral_detail, "field 'linearIntegralDetail'", LinearLayout.class);
    linearIntegralDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_mrqd, "field 'linearMrqd' and method 'onViewClicked'");
    target.linearMrqd = Utils.castView(view, R.id.linear_mrqd, "field 'linearMrqd'", LinearLayout.class);
    linearMrqdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_mrfx, "field 'linearMrfx' and method 'onViewClicked'");
    target.linearMrfx = Utils.castView(view, R.id.linear_mrfx, "field 'linearMrfx'", LinearLayout.class);
    linearMrfxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_fbzp, "field 'linearFbzp' and method 'onViewClicked'");
    target.linearFbzp = Utils.castView(view, R.id.linear_fbzp, "field 'linearFbzp'", LinearLayout.class);
    linearFbzpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_fbmp, "field 'linearFbmp' and method 'onViewClicked'");
    target.linearFbmp = Utils.castView(view, R.id.linear_fbmp, "field 'linearFbmp'", LinearLayout.class);
    linearFbmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linear_tojf only takes clicks. The activity has no field for it, so unbind clears only the
    // saved view.
    view = Utils.findRequiredView(source, R.id.linear_tojf, "method 'onViewClicked'");
    linearTojfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_smrz, "field 'linearSmrz' and method 'onViewClicked'");
    target.linearSmrz = Utils.castView(view, R.id.linear_smrz, "field 'linearSmrz'", LinearLayout.class);
    linearSmrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralMarketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, a second unbind fails at the check above.
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.linearIntegralDetail = null;
    target.xlList = null;
    target.loadingLayout = null;
    target.icon1 = null;
    target.icon2 = null;
    target.icon4 = null;
    target.icon3 = null;
    target.icon5 = null;
    target.tip1 = null;
    target.tip2 = null;
    target.tip3 = null;
    target.tip4 = null;
    target.tip5 = null;
    target.linearMrqd = null;
    target.linearMrfx = null;
    target.linearSmrz = null;
    target.linearFbzp = null;
    target.linearFbmp = null;
    target.tvScoreAlpha = null;
    target.tvMtScore = null;

    // Detaching removes the anonymous listener that holds the activity. A view that outlives the
    // activity then no longer keeps it reachable.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    layoutRightView.setOnClickListener(null);
    layoutRightView = null;

    linearIntegralDetailView.setOnClickListener(null);
    linearIntegralDetailView = null;

    linearMrqdView.setOnClickListener(null);
    linearMrqdView = null;

    linearMrfxView.setOnClickListener(null);
    linearMrfxView = null;

    linearFbzpView.setOnClickListener(null);
    linearFbzpView = null;

    linearFbmpView.setOnClickListener(null);
    linearFbmpView = null;

    // Cleared like the others, even though no target field matches this view.
    linearTojfView.setOnClickListener(null);
    linearTojfView = null;

    linearSmrzView.setOnClickListener(null);
    linearSmrzView = null;
  }
}
