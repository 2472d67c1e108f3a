package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.baidu.mapapi.map.MapView;
import com.torremex.hccraftsman.emp.empautotextview.KMPAutoComplTextView;

/**
 * Binds MapStateActivity's views from the layout and routes clicks on back, right and the eight
 * ll_* rows to one handler, onViewClicked. unbind() undoes both.
 */
public class MapStateActivity_ViewBinding implements Unbinder {
  private MapStateActivity target;

  /**
   * These hold each clicked view so unbind() can detach its listener. The ll*ViewView fields hold
   * the ll_*_view rows, while llOneView holds ll_one. Keep the two name sets apart when editing.
   */
  private View layoutBackView;
  private View layoutRightView;
  private View llOneView;
  private View llTwoView;
  private View llThreeView;
  private View llFourView;
  private View llOneViewView;
  private View llTwoViewView;
  private View llThreeViewView;
  private View llFourViewView;

  public MapStateActivity_ViewBinding(MapStateActivity target) {
    // This binds against the window's decor view, so setContentView must already have run or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MapStateActivity_ViewBinding(final MapStateActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the layout or has another type. Layout ids
    // and field types must change together.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.projectTree = Utils.findRequiredViewAsType(source, R.id.project_tree, "field 'projectTree'", ListView.class);
    target.tvAutoCompl = Utils.findRequiredViewAsType(source, R.id.tvAutoCompl, "field 'tvAutoCompl'", KMPAutoComplTextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvOneValue = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tvOneValue'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'tvTwoValue'", TextView.class);
    target.tvTwoLine = Utils.findRequiredViewAsType(source, R.id.tv_two_line, "field 'tvTwoLine'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvThreeValue = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field 'tvThreeValue'", TextView.class);
    target.tvThreeLine = Utils.findRequiredViewAsType(source, R.id.tv_three_line, "field 'tvThreeLine'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFourValue = Utils.findRequiredViewAsType(source, R.id.tv_four_value, "field 'tvFourValue'", TextView.class);
    target.tvFourLine = Utils.findRequiredViewAsType(source, R.id.tv_four_line, "field 'tvFourLine'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvOneView = Utils.findRequiredViewAsType(source, R.id.tv_one_view, "field 'tvOneView'", TextView.class);
    target.tvTwoView = Utils.findRequiredViewAsType(source, R.id.tv_two_view, "field 'tvTwoView'", TextView.class);
    target.tvTwoLineView = Utils.findRequiredViewAsType(source, R.id.tv_two_line_view, "field 'tvTwoLineView'", TextView.class);
    target.tvThreeView = Utils.findRequiredViewAsType(source, R.id.tv_three_view, "field 'tvThreeView'", TextView.class);
    target.tvThreeLineView = Utils.findRequiredViewAsType(source, R.id.tv_three_line_view, "field 'tvThreeLineView'", TextView.class);
    target.tvFourView = Utils.findRequiredViewAsType(source, R.id.tv_four_view, "field 'tvFourView'", TextView.class);
    target.tvFourLineView = Utils.findRequiredViewAsType(source, R.id.tv_four_line_view, "field 'tvFourLineView'", TextView.class);
    // One lookup serves both the field and the listener. castView checks the type of the found
    // view, and its message names both uses so a missing id points at each.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener ignores a click that comes before the previous click's reset has
    // run. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten clickable views call the same method, so the activity must tell them apart by
        // p0.getId().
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
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    llOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    llTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onViewClicked'");
    target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    llThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_four, "field 'llFour' and method 'onViewClicked'");
    target.llFour = Utils.castView(view, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    llFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_one_view, "field 'llOneView' and method 'onViewClicked'");
    target.llOneView = Utils.castView(view, R.id.ll_one_view, "field 'llOneView'", LinearLayout.class);
    llOneViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_two_view, "field 'llTwoView' and method 'onViewClicked'");
    target.llTwoView = Utils.castView(view, R.id.ll_two_view, "field 'llTwoView'", LinearLayout.class);
    llTwoViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_three_view, "field 'llThreeView' and method 'onViewClicked'");
    target.llThreeView = Utils.castView(view, R.id.ll_three_view, "field 'llThreeView'", LinearLayout.class);
    llThreeViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_four_view, "field 'llFourView' and method 'onViewClicked'");
    target.llFourView = Utils.castView(view, R.id.ll_four_view, "field 'llFourView'", LinearLayout.class);
    llFourViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before any work, so a second unbind() throws instead of running again on a
    // half-cleared activity.
    MapStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled. Any callback that fires on the activity after unbind() must not
    // dereference these fields.
    target.backIv = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.layoutBack = null;
    target.drawerlayout = null;
    target.projectTree = null;
    target.tvAutoCompl = null;
    target.mapView = null;
    target.tvOne = null;
    target.tvOneValue = null;
    target.llOne = null;
    target.tvTwo = null;
    target.tvTwoValue = null;
    target.tvTwoLine = null;
    target.llTwo = null;
    target.tvThree = null;
    target.tvThreeValue = null;
    target.tvThreeLine = null;
    target.llThree = null;
    target.tvFour = null;
    target.tvFourValue = null;
    target.tvFourLine = null;
    target.llFour = null;
    target.llBottom = null;
    target.llOneView = null;
    target.tvOneView = null;
    target.llTwoView = null;
    target.tvTwoView = null;
    target.tvTwoLineView = null;
    target.llThreeView = null;
    target.tvThreeView = null;
    target.tvThreeLineView = null;
    target.llFourView = null;
    target.tvFourView = null;
    target.tvFourLineView = null;

    // Removing each listener drops the anonymous listener that captures target, so the views no
    // longer reference the activity. The view fields themselves are then cleared.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    layoutRightView.setOnClickListener(null);
    layoutRightView = null;

    llOneView.setOnClickListener(null);
    llOneView = null;

    llTwoView.setOnClickListener(null);
    llTwoView = null;

    llThreeView.setOnClickListener(null);
    llThreeView = null;

    llFourView.setOnClickListener(null);
    llFourView = null;

    llOneViewView.setOnClickListener(null);
    llOneViewView = null;

    llTwoViewView.setOnClickListener(null);
    llTwoViewView = null;

    llThreeViewView.setOnClickListener(null);
    llThreeViewView = null;

    llFourViewView.setOnClickListener(null);
    llFourViewView = null;
  }
}
