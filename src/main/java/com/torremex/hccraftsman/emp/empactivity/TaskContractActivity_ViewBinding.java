/*
 * Connects the layout views of TaskContractActivity to its fields and routes clicks on the back
 * area to onViewClicked; unbind reverses both. Each lookup requires the view to exist with the
 * expected type, so a layout missing one of these ids fails at bind time rather than later through
 * a null field.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TaskContractActivity_ViewBinding implements Unbinder {
  private TaskContractActivity target;

  /**
   * Kept so that unbind can detach the click listener it installed on the back area.
   */
  private View layoutBackView;

  @UiThread
  public TaskContractActivity_ViewBinding(TaskContractActivity target) {
    // With no explicit source, views are looked up in the activity's window decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskContractActivity_ViewBinding(final TaskContractActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.etTcSearch = Utils.findRequiredViewAsType(source, R.id.et_tc_search, "field 'etTcSearch'", EditText.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlTaskContract = Utils.findRequiredViewAsType(source, R.id.xl_task_contract, "field 'xlTaskContract'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskContractActivity target = this.target;
    // Unbinding twice is an error: the first call clears target, so the second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.etTcSearch = null;
    target.loadingLayout = null;
    target.xlTaskContract = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
