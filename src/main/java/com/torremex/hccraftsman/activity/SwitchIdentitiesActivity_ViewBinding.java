/*
 * Connects the annotated fields of SwitchIdentitiesActivity and its onViewClicked handler to the
 * views of a layout. The constructor looks up each required view under the source view and assigns
 * it to the activity's field. For the four clickable views it also keeps its own reference and
 * installs a debouncing listener that forwards the click to onViewClicked. unbind reverses all of
 * this: it clears the activity's fields, detaches the listeners and drops its references, and it
 * can succeed only once.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class SwitchIdentitiesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already cleared.
   */
  private SwitchIdentitiesActivity target;

  /**
   * This and the next three view fields are kept only so unbind can remove the listeners installed
   * on them.
   */
  private View layoutBackView;

  private View ivGovermentView;

  private View ivProjectView;

  private View ivServiceView;

  public SwitchIdentitiesActivity_ViewBinding(SwitchIdentitiesActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public SwitchIdentitiesActivity_ViewBinding(final SwitchIdentitiesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field when the id is missing or the
    // view has the wrong type. A layout change therefore fails at binding time instead of showing
    // up later as a null field.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on one still being
    // handled. This keeps a quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_goverment, "field 'ivGoverment' and method 'onViewClicked'");
    target.ivGoverment = Utils.castView(view, R.id.iv_goverment, "field 'ivGoverment'", ImageView.class);
    ivGovermentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_project, "field 'ivProject' and method 'onViewClicked'");
    target.ivProject = Utils.castView(view, R.id.iv_project, "field 'ivProject'", ImageView.class);
    ivProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service, "field 'ivService' and method 'onViewClicked'");
    target.ivService = Utils.castView(view, R.id.iv_service, "field 'ivService'", ImageView.class);
    ivServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SwitchIdentitiesActivity target = this.target;
    // A second call to unbind throws here instead of reaching the view references below, which are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.ivGoverment = null;
    target.ivProject = null;
    target.ivService = null;

    // Clearing the listener removes the path from the view back to the activity that goes through
    // the anonymous listener.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    ivGovermentView.setOnClickListener(null);
    ivGovermentView = null;
    ivProjectView.setOnClickListener(null);
    ivProjectView = null;
    ivServiceView.setOnClickListener(null);
    ivServiceView = null;
  }
}
