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
 * Binds the personnel list screen. The header views and the eight filter views all send their
 * clicks to target.onViewClicked, which must branch on the view id.
 */
public class PersonnelActivity_ViewBinding implements Unbinder {
  private PersonnelActivity target;

  private View layoutBackView;
  private View layoutRightView;
  private View tvConditionNearUpView;
  private View tvConditionNearbyView;
  private View tvConditionQyView;
  private View tvConditionGzView;
  private View tvConditionLxView;
  private View tvConditionSldView;
  private View tvConditionAgeView;
  private View tvConditionWorkerAgeView;

  /**
   * Uses the decor view as the lookup root. The content view must be set before this constructor
   * runs, or the required views are not found and it throws.
   */
  public PersonnelActivity_ViewBinding(PersonnelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonnelActivity_ViewBinding(final PersonnelActivity target, View source) {
    this.target = target;

    View view;
    // xlPerList and loadingLayout are bound as fields only, with no click handling. A missing id
    // or a wrong type in the layout throws here.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.xlPerList = Utils.findRequiredViewAsType(source, R.id.xl_per_list, "field 'xlPerList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // Each clickable view is stored both on the activity and in a local field. The local copy lets
    // unbind remove the listener after the activity's field has been nulled.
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
    // All eight tv_condition views are bound the same way, as field plus click. A ninth filter
    // needs a field, a binding block and an unbind block to match.
    view = Utils.findRequiredView(source, R.id.tv_condition_near_up, "field 'tvConditionNearUp' and method 'onViewClicked'");
    target.tvConditionNearUp = Utils.castView(view, R.id.tv_condition_near_up, "field 'tvConditionNearUp'", TextView.class);
    tvConditionNearUpView = view;
    // The debounce state is shared by every DebouncingOnClickListener. Tapping two filters within
    // the same frame delivers only the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition_nearby, "field 'tvConditionNearby' and method 'onViewClicked'");
    target.tvConditionNearby = Utils.castView(view, R.id.tv_condition_nearby, "field 'tvConditionNearby'", TextView.class);
    tvConditionNearbyView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_condition_age, "field 'tvConditionAge' and method 'onViewClicked'");
    target.tvConditionAge = Utils.castView(view, R.id.tv_condition_age, "field 'tvConditionAge'", TextView.class);
    tvConditionAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition_worker_age, "field 'tvConditionWorkerAge' and method 'onViewClicked'");
    target.tvConditionWorkerAge = Utils.castView(view, R.id.tv_condition_worker_age, "field 'tvConditionWorkerAge'", TextView.class);
    tvConditionWorkerAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind throws if called twice. The activity's fields are nulled before the listeners are
   * detached, and nothing here reads those fields afterwards.
   */
  @Override
  public void unbind() {
    PersonnelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvConditionNearUp = null;
    target.tvConditionNearby = null;
    target.tvConditionQy = null;
    target.tvConditionGz = null;
    target.tvConditionLx = null;
    target.tvConditionSld = null;
    target.tvConditionAge = null;
    target.tvConditionWorkerAge = null;
    target.xlPerList = null;
    target.loadingLayout = null;

    // Each listener holds the final target captured in the constructor. Removing it releases the
    // activity even if the view outlives it.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    layoutRightView.setOnClickListener(null);
    layoutRightView = null;

    tvConditionNearUpView.setOnClickListener(null);
    tvConditionNearUpView = null;

    tvConditionNearbyView.setOnClickListener(null);
    tvConditionNearbyView = null;

    tvConditionQyView.setOnClickListener(null);
    tvConditionQyView = null;

    tvConditionGzView.setOnClickListener(null);
    tvConditionGzView = null;

    tvConditionLxView.setOnClickListener(null);
    tvConditionLxView = null;

    tvConditionSldView.setOnClickListener(null);
    tvConditionSldView = null;

    tvConditionAgeView.setOnClickListener(null);
    tvConditionAgeView = null;

    tvConditionWorkerAgeView.setOnClickListener(null);
    tvConditionWorkerAgeView = null;
  }
}
