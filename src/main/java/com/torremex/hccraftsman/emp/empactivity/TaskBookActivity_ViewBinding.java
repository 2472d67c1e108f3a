/*
 * Finds each view by id in the source view, assigns it to the matching field of TaskBookActivity,
 * and sends clicks on the back and right layouts to its onViewClicked; unbind undoes all of it.
 * The one-argument constructor uses the window's decor view as the source, so setContentView must
 * have run first. The two click views are kept in fields so unbind can remove their listeners.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empautotextview.KMPAutoComplTextView;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TaskBookActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and the check there uses that to reject a second call.
   */
  private TaskBookActivity target;

  private View layoutBackView;

  private View layoutRightView;

  public TaskBookActivity_ViewBinding(TaskBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskBookActivity_ViewBinding(final TaskBookActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etLasSearch = Utils.findRequiredViewAsType(source, R.id.et_las_search, "field 'etLasSearch'", EditText.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlTaskBook = Utils.findRequiredViewAsType(source, R.id.xl_task_book, "field 'xlTaskBook'", XRecyclerView.class);
    target.tvAutoCompl = Utils.findRequiredViewAsType(source, R.id.tvAutoCompl, "field 'tvAutoCompl'", KMPAutoComplTextView.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.projectTree = Utils.findRequiredViewAsType(source, R.id.project_tree, "field 'projectTree'", ListView.class);
  }

  @Override
  public void unbind() {
    TaskBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds these views after unbind.
    target.backIv = null;
    target.layoutBack = null;
    target.etLasSearch = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.loadingLayout = null;
    target.xlTaskBook = null;
    target.tvAutoCompl = null;
    target.drawerlayout = null;
    target.projectTree = null;

    // Removing the listeners cuts the path from these views back to the activity through the click
    // callbacks.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
