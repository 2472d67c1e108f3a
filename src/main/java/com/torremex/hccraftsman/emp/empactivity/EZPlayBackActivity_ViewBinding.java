/*
 * Fills EZPlayBackActivity's annotated view fields from a root view and routes back_iv clicks to
 * onViewClicked. unbind reverses this: it nulls each field and removes the click listener, and a
 * second call throws.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class EZPlayBackActivity_ViewBinding implements Unbinder {
  private EZPlayBackActivity target;

  private View backIvView;

  /**
   * Uses the activity window's decor view as the root to search for the views.
   */
  public EZPlayBackActivity_ViewBinding(EZPlayBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EZPlayBackActivity_ViewBinding(final EZPlayBackActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type; the quoted field
    // description goes into that error message.
    target.mRealPlaySv = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mRealPlaySv'", SurfaceView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
    View view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Kept so unbind can remove the listener later.
    backIvView = view;
    // DebouncingOnClickListener drops clicks that arrive too close after one another before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SeekBar.class);
    target.seek_text = Utils.findRequiredViewAsType(source, R.id.seek_text, "field 'seek_text'", TextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
  }

  @Override
  public void unbind() {
    EZPlayBackActivity target = this.target;
    // Clearing target first makes a repeated unbind fail with this exception instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRealPlaySv = null;
    target.progressWheel = null;
    target.backIv = null;
    target.progress = null;
    target.seek_text = null;
    target.tv_start = null;
    target.tv_end = null;

    // Removing the listener means the back view no longer holds a reference to the activity
    // through the anonymous class.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
