package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds ProjectLookInfoActivity's views by id. Every id is required, and a missing or wrongly
 * typed view fails at bind time, naming the field in quotes.
 */
public class ProjectLookInfoActivity_ViewBinding implements Unbinder {
  private ProjectLookInfoActivity target;

  private View layoutBackView;
  private View tvMoreView;

  public ProjectLookInfoActivity_ViewBinding(ProjectLookInfoActivity target) {
    // Looks up views in the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectLookInfoActivity_ViewBinding(final ProjectLookInfoActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvEnvironmental = Utils.findRequiredViewAsType(source, R.id.tv_environmental, "field 'tvEnvironmental'", TextView.class);
    target.tvWeatherAdress = Utils.findRequiredViewAsType(source, R.id.tv_weather_adress, "field 'tvWeatherAdress'", TextView.class);
    target.tvWeatherSize = Utils.findRequiredViewAsType(source, R.id.tv_weather_size, "field 'tvWeatherSize'", TextView.class);
    target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'", TextView.class);
    target.tvWind = Utils.findRequiredViewAsType(source, R.id.tv_wind, "field 'tvWind'", TextView.class);
    target.pbProcess = Utils.findRequiredViewAsType(source, R.id.pb_process, "field 'pbProcess'", ProgressBar.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvOneValue = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tvOneValue'", TextView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'tvTwoValue'", TextView.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvThreeValue = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field 'tvThreeValue'", TextView.class);
    target.rlStage = Utils.findRequiredViewAsType(source, R.id.rl_stage, "field 'rlStage'", RecyclerView.class);
    target.rlManager = Utils.findRequiredViewAsType(source, R.id.rl_manager, "field 'rlManager'", RecyclerView.class);
    target.tvOriginManager = Utils.findRequiredViewAsType(source, R.id.tv_origin_manager, "field 'tvOriginManager'", TextView.class);
    target.rlChief = Utils.findRequiredViewAsType(source, R.id.rl_chief, "field 'rlChief'", RecyclerView.class);
    target.tvOriginChief = Utils.findRequiredViewAsType(source, R.id.tv_origin_chief, "field 'tvOriginChief'", TextView.class);
    target.rlWorker = Utils.findRequiredViewAsType(source, R.id.rl_worker, "field 'rlWorker'", RecyclerView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.linearProgressDetail = Utils.findRequiredViewAsType(source, R.id.linear_progress_detail, "field 'linearProgressDetail'", LinearLayout.class);
    target.tvProgressDetail = Utils.findRequiredViewAsType(source, R.id.tv_progress_detail, "field 'tvProgressDetail'", TextView.class);
    target.tvDgCount = Utils.findRequiredViewAsType(source, R.id.tv_dg_count, "field 'tvDgCount'", TextView.class);
    // Both layout_back and tv_more call the same onViewClicked. It receives the clicked view, and
    // that is the only thing that tells the two apart.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops a repeat click that comes in right after the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_more is both a field and a click source, so its view is kept for unbind like the back
    // layout's.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectLookInfoActivity target = this.target;
    // Unbinding works only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity holds no views after
    // unbinding. A new binding needs a matching line.
    target.backIv = null;
    target.titleTv = null;
    target.tvDate = null;
    target.layoutBack = null;
    target.tvEnvironmental = null;
    target.tvWeatherAdress = null;
    target.tvWeatherSize = null;
    target.tvWater = null;
    target.tvWind = null;
    target.pbProcess = null;
    target.llOne = null;
    target.tvOne = null;
    target.tvOneValue = null;
    target.llTwo = null;
    target.tvTwo = null;
    target.tvTwoValue = null;
    target.llThree = null;
    target.tvThree = null;
    target.tvThreeValue = null;
    target.rlStage = null;
    target.tvMore = null;
    target.rlManager = null;
    target.tvOriginManager = null;
    target.rlChief = null;
    target.tvOriginChief = null;
    target.rlWorker = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.linearProgressDetail = null;
    target.tvProgressDetail = null;
    target.tvDgCount = null;

    // Listeners are removed through the kept views because the matching fields are already null.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
