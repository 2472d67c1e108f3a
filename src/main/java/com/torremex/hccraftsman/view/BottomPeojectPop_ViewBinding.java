/*
 * Binds a BottomPeojectPop's two views by id lookup and cast under a source view: the
 * XRecyclerView with id recyclerView into field xlList, and the cancel text. Each required lookup
 * throws if the view is absent or has the wrong type. unbind nulls both fields once.
 */
package com.torremex.hccraftsman.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BottomPeojectPop_ViewBinding implements Unbinder {
  private BottomPeojectPop target;

  @UiThread
  public BottomPeojectPop_ViewBinding(BottomPeojectPop target) {
    this(target, target);
  }

  @UiThread
  public BottomPeojectPop_ViewBinding(BottomPeojectPop target, View source) {
    this.target = target;

    // The field name differs from the layout id, which is why the id recyclerView fills xlList.
    target.xlList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xlList'", XRecyclerView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomPeojectPop target = this.target;
    // Clearing target first makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xlList = null;
    target.tv_cancel = null;
  }
}
