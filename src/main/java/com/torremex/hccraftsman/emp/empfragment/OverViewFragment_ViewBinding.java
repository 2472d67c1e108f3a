/*
 * Connects an OverViewFragment to its inflated layout. The constructor looks up each view by id
 * under the given root and stores it in the matching fragment field. It also wires the tv_more
 * text as a click target that forwards to the fragment's onViewClicked. unbind reverses this by
 * nulling every field and detaching that listener, and it may run only once per binding object.
 * Outside that window the fields are null, so the fragment must not use them before construction
 * or after unbind.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class OverViewFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private OverViewFragment target;

  /**
   * Kept apart from target.tv_more so the click listener can still be removed in unbind after the
   * fragment field has been nulled.
   */
  private View tvMoreView;

  public OverViewFragment_ViewBinding(final OverViewFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class. The quoted field text only labels that error, so a layout lacking any of these ids
    // fails the whole bind here.
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvOneValue = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tvOneValue'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'tvTwoValue'", TextView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvThreeValue = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field 'tvThreeValue'", TextView.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.pbProcess = Utils.findRequiredViewAsType(source, R.id.pb_process, "field 'pbProcess'", ProgressBar.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rlStage = Utils.findRequiredViewAsType(source, R.id.rl_stage, "field 'rlStage'", RecyclerView.class);
    target.tvEnvironmental = Utils.findRequiredViewAsType(source, R.id.tv_environmental, "field 'tvEnvironmental'", TextView.class);
    target.tvWeatherAdress = Utils.findRequiredViewAsType(source, R.id.tv_weather_adress, "field 'tvWeatherAdress'", TextView.class);
    target.tvWeatherSize = Utils.findRequiredViewAsType(source, R.id.tv_weather_size, "field 'tvWeatherSize'", TextView.class);
    target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'", TextView.class);
    target.tvWind = Utils.findRequiredViewAsType(source, R.id.tv_wind, "field 'tvWind'", TextView.class);
    target.tvWageGrant = Utils.findRequiredViewAsType(source, R.id.tv_wage_grant, "field 'tvWageGrant'", TextView.class);
    target.tvWageUnissued = Utils.findRequiredViewAsType(source, R.id.tv_wage_unissued, "field 'tvWageUnissued'", TextView.class);
    target.llWageInfo = Utils.findRequiredViewAsType(source, R.id.ll_wage_info, "field 'llWageInfo'", LinearLayout.class);
    target.tv_progress_detail = Utils.findRequiredViewAsType(source, R.id.tv_progress_detail, "field 'tv_progress_detail'", TextView.class);
    target.linear_progress_detail = Utils.findRequiredViewAsType(source, R.id.linear_progress_detail, "field 'linear_progress_detail'", LinearLayout.class);
    target.rlMnager = Utils.findRequiredViewAsType(source, R.id.rl_manager, "field 'rlMnager'", RecyclerView.class);
    target.tv_origin_manager = Utils.findRequiredViewAsType(source, R.id.tv_origin_manager, "field 'tv_origin_manager'", TextView.class);
    target.rlChief = Utils.findRequiredViewAsType(source, R.id.rl_chief, "field 'rlChief'", RecyclerView.class);
    target.tv_origin_chief = Utils.findRequiredViewAsType(source, R.id.tv_origin_chief, "field 'tv_origin_chief'", TextView.class);
    target.tv_dg_count = Utils.findRequiredViewAsType(source, R.id.tv_dg_count, "field 'tv_dg_count'", TextView.class);
    target.rlWorker = Utils.findRequiredViewAsType(source, R.id.rl_worker, "field 'rlWorker'", RecyclerView.class);
    // tv_more is fetched untyped first because the same view serves both as a field and as the
    // click source; it is then cast and remembered.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onViewClicked'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    tvMoreView = view;
    // The debouncing listener ignores a click that arrives again before the previous click's
    // handling has returned to the main loop, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OverViewFragment target = this.target;
    // this.target is cleared before the fields, so a second call finds null and throws; the body
    // runs once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.tvOneValue = null;
    target.llOne = null;
    target.tvTwo = null;
    target.tvTwoValue = null;
    target.llTwo = null;
    target.tvThree = null;
    target.tvThreeValue = null;
    target.llThree = null;
    target.pbProcess = null;
    target.tvDate = null;
    target.rlStage = null;
    target.tvEnvironmental = null;
    target.tvWeatherAdress = null;
    target.tvWeatherSize = null;
    target.tvWater = null;
    target.tvWind = null;
    target.tvWageGrant = null;
    target.tvWageUnissued = null;
    target.llWageInfo = null;
    target.tv_progress_detail = null;
    target.linear_progress_detail = null;
    target.rlMnager = null;
    target.tv_origin_manager = null;
    target.rlChief = null;
    target.tv_origin_chief = null;
    target.tv_dg_count = null;
    target.rlWorker = null;
    target.tv_more = null;

    // The anonymous listener captured the fragment in the constructor, so it is detached here to
    // stop later clicks on the view from reaching the unbound fragment.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
