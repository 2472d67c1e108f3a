/*
 * Connects the full-screen camera playback activity to its layout. It looks up fourteen views by
 * id and fills thirteen of the activity's fields with them. Each of the seven tappable views gets
 * a debounced click listener, and every listener forwards to the activity's one onViewClicked
 * method. Each tappable view is also held in a private field here so that unbind can detach its
 * listener later. The constructor must run after the layout is set, and unbind may run only once;
 * after it, the activity's view fields are null.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.kongqw.rockerlibrary.view.RockerView;
import com.pnikosis.materialishprogress.ProgressWheel;

public class EZCameraFullPlayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Unbind sets this to null, and a later unbind call uses that null to
   * detect that the bindings were already cleared.
   */
  private EZCameraFullPlayActivity target;

  /**
   * These tappable views are kept only so unbind can remove their click listeners. Each one is
   * non-null from the end of construction until unbind.
   */
  private View backIvView;
  private View goZoombigBtnView;
  private View goZoomsmallBtnView;
  private View rockerIvView;
  private View toolControlLayoutView;
  private View rockerCloseIvView;
  private View goBackBtnView;

  /**
   * Searches from the window's decor view, so the activity must already have called
   * setContentView. Otherwise the required lookups below find nothing and throw.
   */
  public EZCameraFullPlayActivity_ViewBinding(EZCameraFullPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EZCameraFullPlayActivity_ViewBinding(final EZCameraFullPlayActivity target, View source) {
    this.target = target;

    // The findRequired lookups throw if the id is missing from the layout or if the view has a
    // different type. The quoted string only names the field in that error message.
    target.mRealPlaySv = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mRealPlaySv'", SurfaceView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debounced listener ignores a tap that arrives before the previous tap has been
    // dispatched, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this class calls the same onViewClicked, so the activity must tell the
        // buttons apart by the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_zoombig_btn, "field 'goZoombigBtn' and method 'onViewClicked'");
    target.goZoombigBtn = Utils.castView(view, R.id.go_zoombig_btn, "field 'goZoombigBtn'", TextView.class);
    goZoombigBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_zoomsmall_btn, "field 'goZoomsmallBtn' and method 'onViewClicked'");
    target.goZoomsmallBtn = Utils.castView(view, R.id.go_zoomsmall_btn, "field 'goZoomsmallBtn'", TextView.class);
    goZoomsmallBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rocker_iv, "field 'rockerIv' and method 'onViewClicked'");
    target.rockerIv = Utils.castView(view, R.id.rocker_iv, "field 'rockerIv'", ImageView.class);
    rockerIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.monitorNameTv = Utils.findRequiredViewAsType(source, R.id.monitor_name_tv, "field 'monitorNameTv'", TextView.class);
    target.layoutBottomMenu = Utils.findRequiredViewAsType(source, R.id.layout_bottom_menu, "field 'layoutBottomMenu'", LinearLayout.class);
    target.toolsControlIv = Utils.findRequiredViewAsType(source, R.id.tools_control_iv, "field 'toolsControlIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tool_control_layout, "field 'toolControlLayout' and method 'onViewClicked'");
    target.toolControlLayout = Utils.castView(view, R.id.tool_control_layout, "field 'toolControlLayout'", LinearLayout.class);
    toolControlLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rockerView = Utils.findRequiredViewAsType(source, R.id.rockerView, "field 'rockerView'", RockerView.class);
    view = Utils.findRequiredView(source, R.id.rocker_close_iv, "field 'rockerCloseIv' and method 'onViewClicked'");
    target.rockerCloseIv = Utils.castView(view, R.id.rocker_close_iv, "field 'rockerCloseIv'", ImageView.class);
    rockerCloseIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutRocker = Utils.findRequiredViewAsType(source, R.id.layout_rocker, "field 'layoutRocker'", LinearLayout.class);
    // The activity has no field for this view, only a click handler. So it is fetched without a
    // cast, but unbind still clears its listener.
    view = Utils.findRequiredView(source, R.id.go_back_btn, "method 'onViewClicked'");
    goBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    EZCameraFullPlayActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call sees the binding as released.
    this.target = null;

    target.mRealPlaySv = null;
    target.progressWheel = null;
    target.backIv = null;
    target.goZoombigBtn = null;
    target.goZoomsmallBtn = null;
    target.rockerIv = null;
    target.monitorNameTv = null;
    target.layoutBottomMenu = null;
    target.toolsControlIv = null;
    target.toolControlLayout = null;
    target.rockerView = null;
    target.rockerCloseIv = null;
    target.layoutRocker = null;

    // Removing the listeners drops the anonymous classes, which capture the activity through the
    // final target parameter, so the views no longer keep it reachable.
    backIvView.setOnClickListener(null);
    backIvView = null;
    goZoombigBtnView.setOnClickListener(null);
    goZoombigBtnView = null;
    goZoomsmallBtnView.setOnClickListener(null);
    goZoomsmallBtnView = null;
    rockerIvView.setOnClickListener(null);
    rockerIvView = null;
    toolControlLayoutView.setOnClickListener(null);
    toolControlLayoutView = null;
    rockerCloseIvView.setOnClickListener(null);
    rockerCloseIvView = null;
    goBackBtnView.setOnClickListener(null);
    goBackBtnView = null;
  }
}
