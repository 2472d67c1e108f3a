/*
 * Binds the FindTemporaryActivity layout to the activity's fields and click handling. The
 * constructor looks up each required view by id under a root view, casts it to its field's type
 * and stores it on the activity. The back bar, the right bar and the confirm button also get a
 * debouncing click listener that forwards the clicked view to the activity's onViewClicked. unbind
 * undoes both steps, nulling the activity fields and detaching those three listeners, and it works
 * only once.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class FindTemporaryActivity_ViewBinding implements Unbinder {
  private FindTemporaryActivity target;

  /**
   * Kept apart from the activity's own field so that unbind can still detach the listener after
   * the activity fields have been nulled.
   */
  private View layoutBackView;

  private View layoutRightView;

  private View sureBtnView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity has set its
   * content view, or the required lookups fail.
   */
  public FindTemporaryActivity_ViewBinding(FindTemporaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindTemporaryActivity_ViewBinding(final FindTemporaryActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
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
    target.idcardEt = Utils.findRequiredViewAsType(source, R.id.idcard_et, "field 'idcardEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FindTemporaryActivity target = this.target;
    // A second unbind call throws instead of passing silently; target is nulled just below, which
    // is what this check catches on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.idcardEt = null;
    target.sureBtn = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
