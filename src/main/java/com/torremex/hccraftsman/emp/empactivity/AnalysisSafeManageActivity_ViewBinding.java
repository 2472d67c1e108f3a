/*
 * Connects an AnalysisSafeManageActivity to the views of its layout. The constructor looks up each
 * required view by id and assigns it to the activity's fields. It also gives the back and right
 * title-bar containers debounced click listeners that both call the activity's onViewClicked.
 * unbind reverses this by nulling the fields and detaching both listeners, and works only once.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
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

public class AnalysisSafeManageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AnalysisSafeManageActivity target;

  /**
   * Stored apart from the activity's layoutBack field so the listener can still be removed after
   * that field is nulled.
   */
  private View layoutBackView;

  private View layoutRightView;

  public AnalysisSafeManageActivity_ViewBinding(AnalysisSafeManageActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set;
    // onCreate binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AnalysisSafeManageActivity_ViewBinding(final AnalysisSafeManageActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or the view has the wrong type; the quoted
    // text only labels the error.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Debouncing ignores a repeat tap that arrives before the previous one has been handled, so a
    // quick double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // Shares onViewClicked with the back container; the activity branches on the view id to open
    // or close the drawer.
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.safeManageRecyclerview = Utils.findRequiredViewAsType(source, R.id.safe_manage_recyclerview, "field 'safeManageRecyclerview'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvAutoCompl = Utils.findRequiredViewAsType(source, R.id.tvAutoCompl, "field 'tvAutoCompl'", KMPAutoComplTextView.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.projectTree = Utils.findRequiredViewAsType(source, R.id.project_tree, "field 'projectTree'", ListView.class);
  }

  @Override
  public void unbind() {
    AnalysisSafeManageActivity target = this.target;
    // Rejects a second call instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a call that fails partway still cannot be repeated.
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.safeManageRecyclerview = null;
    target.loadingLayout = null;
    target.tvAutoCompl = null;
    target.drawerlayout = null;
    target.projectTree = null;

    // Both listeners hold the activity, so they are detached from the stored views before those
    // references are dropped.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
