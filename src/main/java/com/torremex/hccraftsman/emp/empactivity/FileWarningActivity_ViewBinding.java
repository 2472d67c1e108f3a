/*
 * Binds the file warning screen's views to the activity's fields by id and routes taps on the back
 * and right containers to `onViewClicked`. `unbind` clears those fields and detaches both
 * listeners, and may run only once.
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

public class FileWarningActivity_ViewBinding implements Unbinder {
  private FileWarningActivity target;

  private View layoutBackView;

  private View layoutRightView;

  /**
   * The window's decor view is the root searched for every id below.
   */
  public FileWarningActivity_ViewBinding(FileWarningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FileWarningActivity_ViewBinding(final FileWarningActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    // `findRequiredView` fails with this description if the layout lacks the id; the view is kept
    // so its listener can be removed in `unbind`.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // `DebouncingOnClickListener` drops repeat taps that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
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
    target.etFwSearch = Utils.findRequiredViewAsType(source, R.id.et_fw_search, "field 'etFwSearch'", EditText.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.xlFwList = Utils.findRequiredViewAsType(source, R.id.xl_fw_list, "field 'xlFwList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    FileWarningActivity target = this.target;
    // A second `unbind` throws, because `target` was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.etFwSearch = null;
    target.loadingLayout = null;
    target.xlFwList = null;

    // Removing the listeners stops the two views from holding the activity through the click
    // callbacks.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
