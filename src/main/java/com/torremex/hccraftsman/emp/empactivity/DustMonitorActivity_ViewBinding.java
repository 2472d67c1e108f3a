/*
 * Wires a DustMonitorActivity to its layout. The constructor looks up each required view in the
 * source tree by id, casts it to the field's type and stores it directly in the activity's fields.
 * The back layout also gets a click listener that forwards to the activity's onViewClicked. The
 * binder keeps the target and the back view so that unbind can later null every field and detach
 * that listener. Binding must run after the activity's content view is set, because a missing
 * required id makes the lookup throw.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class DustMonitorActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value afterwards marks the binding as
   * already released.
   */
  private DustMonitorActivity target;

  /**
   * Kept only so that unbind can remove the click listener installed on it.
   */
  private View layoutBackView;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * activity content.
   */
  public DustMonitorActivity_ViewBinding(DustMonitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DustMonitorActivity_ViewBinding(final DustMonitorActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    // If the id is missing, the description string goes into the error message, naming both the
    // field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The click goes through ButterKnife's debouncing listener, which drops rapid repeat taps
    // before onViewClicked is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining views are only fetched and typed; a view of the wrong class fails the cast
    // with an error that names the field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvPn = Utils.findRequiredViewAsType(source, R.id.tv_pn, "field 'tvPn'", TextView.class);
    target.tv25 = Utils.findRequiredViewAsType(source, R.id.tv_pm25, "field 'tv25'", TextView.class);
    target.ll25 = Utils.findRequiredViewAsType(source, R.id.ll_pm25, "field 'll25'", LinearLayout.class);
    target.tvPm10 = Utils.findRequiredViewAsType(source, R.id.tv_pm10, "field 'tvPm10'", TextView.class);
    target.llPm10 = Utils.findRequiredViewAsType(source, R.id.ll_pm10, "field 'llPm10'", LinearLayout.class);
    target.tvWs = Utils.findRequiredViewAsType(source, R.id.tv_ws, "field 'tvWs'", TextView.class);
    target.llWs = Utils.findRequiredViewAsType(source, R.id.ll_ws, "field 'llWs'", LinearLayout.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target.llTemp = Utils.findRequiredViewAsType(source, R.id.ll_temp, "field 'llTemp'", LinearLayout.class);
    target.tvNoise = Utils.findRequiredViewAsType(source, R.id.tv_noise, "field 'tvNoise'", TextView.class);
    target.llNoise = Utils.findRequiredViewAsType(source, R.id.ll_noise, "field 'llNoise'", LinearLayout.class);
    target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'tvHumidity'", TextView.class);
    target.llHumidity = Utils.findRequiredViewAsType(source, R.id.ll_humidity, "field 'llHumidity'", LinearLayout.class);
    target.tvWd = Utils.findRequiredViewAsType(source, R.id.tv_wd, "field 'tvWd'", TextView.class);
    target.llWd = Utils.findRequiredViewAsType(source, R.id.ll_wd, "field 'llWd'", LinearLayout.class);
    target.tvUd = Utils.findRequiredViewAsType(source, R.id.tv_ud, "field 'tvUd'", TextView.class);
    target.llUd = Utils.findRequiredViewAsType(source, R.id.ll_ud, "field 'llUd'", LinearLayout.class);
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tvDevice'", TextView.class);
    target.llDevice = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'llDevice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    DustMonitorActivity target = this.target;
    // A second unbind call ends here, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field stops the activity from keeping references to the view tree after
    // unbinding.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvPn = null;
    target.tv25 = null;
    target.ll25 = null;
    target.tvPm10 = null;
    target.llPm10 = null;
    target.tvWs = null;
    target.llWs = null;
    target.tvTemp = null;
    target.llTemp = null;
    target.tvNoise = null;
    target.llNoise = null;
    target.tvHumidity = null;
    target.llHumidity = null;
    target.tvWd = null;
    target.llWd = null;
    target.tvUd = null;
    target.llUd = null;
    target.tvDevice = null;
    target.llDevice = null;

    // The listener captures the target, so it is detached before the stored view is released.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
