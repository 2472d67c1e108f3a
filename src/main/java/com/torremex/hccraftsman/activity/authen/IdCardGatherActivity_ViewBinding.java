/*
 * Binds an IdCardGatherActivity to its layout. Every field is looked up by id from the given root
 * and stored in the activity. The back, bind-bank-card and back-to-main views get debouncing
 * listeners that call the activity's onViewClicked. Those three views are also remembered
 * privately so unbind can remove their listeners; unbind nulls the activity's fields and may be
 * called only once.
 */
package com.torremex.hccraftsman.activity.authen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class IdCardGatherActivity_ViewBinding implements Unbinder {
  private IdCardGatherActivity target;

  /**
   * Held only so unbind can detach the listener set on this view.
   */
  private View tvBindBankCardClickView;

  private View tvBackMainClickView;

  private View llBackClickView;

  public IdCardGatherActivity_ViewBinding(IdCardGatherActivity target) {
    // Searching from the decor view requires setContentView to have run first; otherwise the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public IdCardGatherActivity_ViewBinding(final IdCardGatherActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // ivFace is bound as a plain field with no listener, so taps on it never reach onViewClicked.
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);

    // Lookup and cast are separate so the uncast view can be kept for unbind; a missing id, or a
    // view that is not a TextView, throws IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.tv_bind_bank_card, "field 'tvBindBankCard' and method 'onViewClicked'");
    target.tvBindBankCard = Utils.castView(view, R.id.tv_bind_bank_card, "field 'tvBindBankCard'", TextView.class);
    tvBindBankCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_back_main, "field 'tvBackMain' and method 'onViewClicked'");
    target.tvBackMain = Utils.castView(view, R.id.tv_back_main, "field 'tvBackMain'", TextView.class);
    tvBackMainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second call throw instead of repeating the cleanup on cleared
    // fields.
    IdCardGatherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.ivFace = null;
    target.tvBindBankCard = null;
    target.tvBackMain = null;

    // Detaching each listener drops the anonymous class's reference to the activity, so the view
    // no longer keeps it reachable.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    tvBindBankCardClickView.setOnClickListener(null);
    tvBindBankCardClickView = null;
    tvBackMainClickView.setOnClickListener(null);
    tvBackMainClickView = null;
  }
}
