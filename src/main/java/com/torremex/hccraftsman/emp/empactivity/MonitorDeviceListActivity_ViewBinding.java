/*
 * Fills MonitorDeviceListActivity's view fields from its layout: the title bar, two XRecyclerView
 * lists, a SurfaceView, a ProgressWheel, a RockerView and its controls. It also sends clicks from
 * seven views to the activity's single onViewClicked method. Every lookup is required, so a layout
 * missing any of these ids makes the constructor throw, naming the field it could not bind. The
 * views with listeners are kept in fields here, so unbind can detach the listeners after nulling
 * all 23 activity fields; unbind can run only once.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kongqw.rockerlibrary.view.RockerView;
import com.pnikosis.materialishprogress.ProgressWheel;

public class MonitorDeviceListActivity_ViewBinding implements Unbinder {
  private MonitorDeviceListActivity target;

  /**
   * Click-bearing views kept only so unbind can detach their listeners; goBackBtnView has no
   * matching activity field.
   */
  private View goZoombigBtnView;

  private View goZoomsmallBtnView;

  private View rockerIvView;

  private View toolControlLayoutView;

  private View rockerCloseIvView;

  private View goFullView;

  private View goBackBtnView;

  /**
   * Uses the window's decor view as the root, so every id is searched for across the whole window.
   */
  public MonitorDeviceListActivity_ViewBinding(MonitorDeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MonitorDeviceListActivity_ViewBinding(final MonitorDeviceListActivity target, View source) {
    this.target = target;

    View view;
    // The title-bar views, layout_back and layout_right included, are bound as fields only; no
    // click listener is set on them here.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.circle_recyclerview = Utils.findRequiredViewAsType(source, R.id.circle_recyclerview, "field 'circle_recyclerview'", XRecyclerView.class);
    target.gun_recyclerview = Utils.findRequiredViewAsType(source, R.id.gun_recyclerview, "field 'gun_recyclerview'", XRecyclerView.class);
    // The view with id surfaceView goes into the field mRealPlaySv; the field name and the id
    // differ, so renaming one does not rename the other.
    target.mRealPlaySv = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mRealPlaySv'", SurfaceView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    target.loading_text = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loading_text'", TextView.class);
    // Clicks on all seven listener views reach the same onViewClicked, so that method has to tell
    // them apart by view id. DebouncingOnClickListener drops a repeat click that arrives right
    // after the first.
    view = Utils.findRequiredView(source, R.id.go_zoombig_btn, "field 'goZoombigBtn' and method 'onViewClicked'");
    target.goZoombigBtn = Utils.castView(view, R.id.go_zoombig_btn, "field 'goZoombigBtn'", TextView.class);
    goZoombigBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_zoomsmall_btn, "field 'goZoomsmallBtn' and method 'onViewClicked'");
    target.goZoomsmallBtn = Utils.castView(view, R.id.go_zoomsmall_btn, "field 'goZoomsmallBtn'", TextView.class);
    goZoomsmallBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rocker_iv, "field 'rockerIv' and method 'onViewClicked'");
    target.rockerIv = Utils.castView(view, R.id.rocker_iv, "field 'rockerIv'", ImageView.class);
    rockerIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.monitorNameTv = Utils.findRequiredViewAsType(source, R.id.monitor_name_tv, "field 'monitorNameTv'", TextView.class);
    target.layoutBottomMenu = Utils.findRequiredViewAsType(source, R.id.layout_bottom_menu, "field 'layoutBottomMenu'", LinearLayout.class);
    target.toolsControlIv = Utils.findRequiredViewAsType(source, R.id.tools_control_iv, "field 'toolsControlIv'", ImageView.class);
    // The listener sits on the toolControlLayout container; toolsControlIv is bound as a field
    // only and gets no listener of its own.
    view = Utils.findRequiredView(source, R.id.tool_control_layout, "field 'toolControlLayout' and method 'onViewClicked'");
    target.toolControlLayout = Utils.castView(view, R.id.tool_control_layout, "field 'toolControlLayout'", LinearLayout.class);
    toolControlLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rockerView = Utils.findRequiredViewAsType(source, R.id.rockerView, "field 'rockerView'", RockerView.class);
    view = Utils.findRequiredView(source, R.id.rocker_close_iv, "field 'rockerCloseIv' and method 'onViewClicked'");
    target.rockerCloseIv = Utils.castView(view, R.id.rocker_close_iv, "field 'rockerCloseIv'", ImageView.class);
    rockerCloseIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutRocker = Utils.findRequiredViewAsType(source, R.id.layout_rocker, "field 'layoutRocker'", LinearLayout.class);
    target.tv_qiu = Utils.findRequiredViewAsType(source, R.id.tv_qiu, "field 'tv_qiu'", TextView.class);
    target.tv_qiang = Utils.findRequiredViewAsType(source, R.id.tv_qiang, "field 'tv_qiang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_full, "field 'go_full' and method 'onViewClicked'");
    target.go_full = Utils.castView(view, R.id.go_full, "field 'go_full'", TextView.class);
    goFullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // go_back_btn is looked up only for its click, so no activity field receives it and unbind
    // only detaches its listener.
    view = Utils.findRequiredView(source, R.id.go_back_btn, "method 'onViewClicked'");
    goBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MonitorDeviceListActivity target = this.target;
    // target is read and cleared first, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.circle_recyclerview = null;
    target.gun_recyclerview = null;
    target.mRealPlaySv = null;
    target.progressWheel = null;
    target.loading_text = null;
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
    target.tv_qiu = null;
    target.tv_qiang = null;
    target.go_full = null;

    // The listeners are detached after the activity fields are nulled; these views are still
    // reachable through this binding's own fields.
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
    goFullView.setOnClickListener(null);
    goFullView = null;
    goBackBtnView.setOnClickListener(null);
    goBackBtnView = null;
  }
}
