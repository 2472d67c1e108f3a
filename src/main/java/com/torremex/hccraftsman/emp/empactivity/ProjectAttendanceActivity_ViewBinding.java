/*
 * Connects ProjectAttendanceActivity's annotated fields to the views in its layout, and routes
 * clicks on the back and right header areas to onViewClicked. The constructor looks up each view
 * by id, checks its type and assigns it to the activity. unbind undoes this by clearing those
 * fields and removing the two click listeners it set. ButterKnife.bind(this) in the activity's
 * onCreate creates this object after setContentView, so the views already exist.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ProjectAttendanceActivity_ViewBinding implements Unbinder {
  private ProjectAttendanceActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; layoutRightView serves the
   * same purpose.
   */
  private View layoutBackView;

  private View layoutRightView;

  public ProjectAttendanceActivity_ViewBinding(ProjectAttendanceActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectAttendanceActivity_ViewBinding(final ProjectAttendanceActivity target,
      View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The description string names both the field and the method, and it appears in the error
    // ButterKnife raises if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // debounced. It then passes the view on, so the activity's switch can tell the two ids apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xlPaList = Utils.findRequiredViewAsType(source, R.id.xl_pa_list, "field 'xlPaList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.et_cm_search = Utils.findRequiredViewAsType(source, R.id.et_cm_search, "field 'et_cm_search'", EditText.class);
  }

  @Override
  public void unbind() {
    ProjectAttendanceActivity target = this.target;
    // A second call to unbind fails here, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.xlPaList = null;
    target.loadingLayout = null;
    target.et_cm_search = null;

    // Removing the listeners stops the views from holding the activity after unbinding.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
