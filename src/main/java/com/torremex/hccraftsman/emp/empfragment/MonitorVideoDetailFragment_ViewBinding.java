/*
 * Connects a MonitorVideoDetailFragment to its inflated layout. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the fragment, and gives the
 * seven clickable views a listener that forwards to onViewClicked. It keeps its own reference to
 * each clickable view so that unbind can detach those listeners later. unbind clears every field
 * it set and may be called only once.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.kongqw.rockerlibrary.view.RockerView;

public class MonitorVideoDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which treats null as meaning the bindings are
   * already gone.
   */
  private MonitorVideoDetailFragment target;

  /**
   * Clickable views are held here as well as on the fragment, so unbind can still reach them after
   * clearing the fragment's fields.
   */
  private View rockerIvView;

  private View rockerCloseIvView;

  private View goZoombigBtnView;

  private View goZoomsmallBtnView;

  private View autoPanBtnView;

  private View toolControlLayoutView;

  private View playVoiceBtnView;

  /**
   * Must run on the UI thread with a source view that contains every listed id; a missing view or
   * one of the wrong type throws, with the quoted field name in the message.
   */
  @UiThread
  public MonitorVideoDetailFragment_ViewBinding(final MonitorVideoDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.rockerView = Utils.findRequiredViewAsType(source, R.id.rockerView, "field 'rockerView'", RockerView.class);
    // For clickable views, lookup and cast are separate steps, so the same view object can be kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.rocker_iv, "field 'rockerIv' and method 'onViewClicked'");
    target.rockerIv = Utils.castView(view, R.id.rocker_iv, "field 'rockerIv'", ImageView.class);
    rockerIvView = view;
    // DebouncingOnClickListener drops further clicks until the handled one has passed, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views call the same onViewClicked, which branches on the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rocker_close_iv, "field 'rockerCloseIv' and method 'onViewClicked'");
    target.rockerCloseIv = Utils.castView(view, R.id.rocker_close_iv, "field 'rockerCloseIv'", ImageView.class);
    rockerCloseIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use the combined find-and-cast lookup and are not kept by this
    // binding.
    target.layoutRocker = Utils.findRequiredViewAsType(source, R.id.layout_rocker, "field 'layoutRocker'", LinearLayout.class);
    target.SurPlayer = Utils.findRequiredViewAsType(source, R.id.Sur_Player, "field 'SurPlayer'", SurfaceView.class);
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
    view = Utils.findRequiredView(source, R.id.auto_pan_btn, "field 'autoPanBtn' and method 'onViewClicked'");
    target.autoPanBtn = Utils.castView(view, R.id.auto_pan_btn, "field 'autoPanBtn'", TextView.class);
    autoPanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_control_layout, "field 'toolControlLayout' and method 'onViewClicked'");
    target.toolControlLayout = Utils.castView(view, R.id.tool_control_layout, "field 'toolControlLayout'", LinearLayout.class);
    toolControlLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolsControlIv = Utils.findRequiredViewAsType(source, R.id.tools_control_iv, "field 'toolsControlIv'", ImageView.class);
    target.monitorNameTv = Utils.findRequiredViewAsType(source, R.id.monitor_name_tv, "field 'monitorNameTv'", TextView.class);
    target.layoutBottomMenu = Utils.findRequiredViewAsType(source, R.id.layout_bottom_menu, "field 'layoutBottomMenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.play_voice_btn, "field 'playVoiceBtn' and method 'onViewClicked'");
    target.playVoiceBtn = Utils.castView(view, R.id.play_voice_btn, "field 'playVoiceBtn'", TextView.class);
    playVoiceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorVideoDetailFragment target = this.target;
    // A second call throws here instead of clearing the fragment's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that reads these fields gets null.
    target.container = null;
    target.rockerView = null;
    target.rockerIv = null;
    target.rockerCloseIv = null;
    target.layoutRocker = null;
    target.SurPlayer = null;
    target.goZoombigBtn = null;
    target.goZoomsmallBtn = null;
    target.autoPanBtn = null;
    target.toolControlLayout = null;
    target.toolsControlIv = null;
    target.monitorNameTv = null;
    target.layoutBottomMenu = null;
    target.playVoiceBtn = null;

    // Removing the listeners from the views themselves stops those views from keeping this
    // binding, and through it the fragment, reachable.
    rockerIvView.setOnClickListener(null);
    rockerIvView = null;
    rockerCloseIvView.setOnClickListener(null);
    rockerCloseIvView = null;
    goZoombigBtnView.setOnClickListener(null);
    goZoombigBtnView = null;
    goZoomsmallBtnView.setOnClickListener(null);
    goZoomsmallBtnView = null;
    autoPanBtnView.setOnClickListener(null);
    autoPanBtnView = null;
    toolControlLayoutView.setOnClickListener(null);
    toolControlLayoutView = null;
    playVoiceBtnView.setOnClickListener(null);
    playVoiceBtnView = null;
  }
}
