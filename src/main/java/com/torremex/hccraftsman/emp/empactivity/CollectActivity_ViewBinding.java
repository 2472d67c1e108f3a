/*
 * Binds a CollectActivity's views into its fields with ButterKnife's runtime helpers, and routes
 * clicks on the back and right header containers to its onViewClicked handler. The one-argument
 * constructor looks views up from the activity window's decor view, so the content view must
 * already be set when it runs. unbind() nulls every bound field and detaches both click listeners,
 * and it can run only once per binding.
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

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  /**
   * Kept only so unbind() can detach the click listener; the activity's own field is nulled
   * separately.
   */
  private View layoutBackView;

  private View layoutRightView;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    // The decor view holds nothing to find until setContentView has run, so required lookups would
    // fail if this ran earlier.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields get no listener; only the two containers named together with 'onViewClicked'
    // are wired.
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
    target.etCollectSearch = Utils.findRequiredViewAsType(source, R.id.et_collect_search, "field 'etCollectSearch'", EditText.class);
    target.xlCollectList = Utils.findRequiredViewAsType(source, R.id.xl_collect_list, "field 'xlCollectList'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing, because the target has
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.etCollectSearch = null;
    target.xlCollectList = null;
    target.loadingLayout = null;

    // The listener is detached before the reference is dropped, so the view can no longer call
    // back into a released activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
