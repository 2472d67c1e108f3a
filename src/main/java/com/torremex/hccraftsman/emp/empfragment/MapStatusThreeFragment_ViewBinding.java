/*
 * Wires MapStatusThreeFragment to its layout: looks up each bound view by id, stores it in the
 * fragment's field and routes clicks on the four tiles to onViewClicked. unbind reverses this,
 * nulling the fields and detaching the click listeners, and may be called only once.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.baidu.mapapi.map.MapView;

public class MapStatusThreeFragment_ViewBinding implements Unbinder {
  private MapStatusThreeFragment target;

  /**
   * The tile views are kept here so unbind can remove their listeners after the fragment's fields
   * are nulled.
   */
  private View llOneView;

  private View llTwoView;

  private View llThreeView;

  private View llFourView;

  /**
   * Each required lookup throws if the id is missing from the layout or the view has another type,
   * so a layout change without a matching field change fails here at bind time.
   */
  public MapStatusThreeFragment_ViewBinding(final MapStatusThreeFragment target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvOneValue = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tvOneValue'", TextView.class);
    // The tile is looked up once and used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    llOneView = view;
    // The debouncing listener ignores a rapid repeat tap, so a double tap does not send two list
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTwoLine = Utils.findRequiredViewAsType(source, R.id.tv_two_line, "field 'tvTwoLine'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'tvTwoValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    llTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThreeLine = Utils.findRequiredViewAsType(source, R.id.tv_three_line, "field 'tvThreeLine'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvThreeValue = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field 'tvThreeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onViewClicked'");
    target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    llThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFourLine = Utils.findRequiredViewAsType(source, R.id.tv_four_line, "field 'tvFourLine'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFourValue = Utils.findRequiredViewAsType(source, R.id.tv_four_value, "field 'tvFourValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_four, "field 'llFour' and method 'onViewClicked'");
    target.llFour = Utils.castView(view, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    llFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields and its click listeners so the views no longer refer back to
   * the fragment.
   */
  @Override
  public void unbind() {
    MapStatusThreeFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.tvOne = null;
    target.tvOneValue = null;
    target.llOne = null;
    target.tvTwoLine = null;
    target.tvTwo = null;
    target.tvTwoValue = null;
    target.llTwo = null;
    target.tvThreeLine = null;
    target.tvThree = null;
    target.tvThreeValue = null;
    target.llThree = null;
    target.tvFourLine = null;
    target.tvFour = null;
    target.tvFourValue = null;
    target.llFour = null;

    // Listeners are removed through the saved tile views because the fragment's own fields were
    // nulled just above.
    llOneView.setOnClickListener(null);
    llOneView = null;
    llTwoView.setOnClickListener(null);
    llTwoView = null;
    llThreeView.setOnClickListener(null);
    llThreeView = null;
    llFourView.setOnClickListener(null);
    llFourView = null;
  }
}
