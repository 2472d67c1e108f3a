package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds AuthorizationWorkerActivity's views by id. Every one is required, so a layout missing any
 * of them makes binding throw. Only layout_back gets a click.
 */
public class AuthorizationWorkerActivity_ViewBinding implements Unbinder {
  private AuthorizationWorkerActivity target;

  private View layoutBackView;

  public AuthorizationWorkerActivity_ViewBinding(AuthorizationWorkerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthorizationWorkerActivity_ViewBinding(final AuthorizationWorkerActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.linear_status = Utils.findRequiredViewAsType(source, R.id.linear_status, "field 'linear_status'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_compare = Utils.findRequiredViewAsType(source, R.id.tv_compare, "field 'tv_compare'", TextView.class);
    target.marketRecyclerview = Utils.findRequiredViewAsType(source, R.id.market_recyclerview, "field 'marketRecyclerview'", RecyclerView.class);
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_vaccine = Utils.findRequiredViewAsType(source, R.id.tv_vaccine, "field 'tv_vaccine'", TextView.class);
    // layout_back is both a field and the click that calls onViewClicked. Repeat clicks in the
    // same frame are ignored.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthorizationWorkerActivity target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the activity holds no views after unbind.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.linear_status = null;
    target.ivStatus = null;
    target.tv_status = null;
    target.tv_compare = null;
    target.marketRecyclerview = null;
    target.iv_user_head = null;
    target.tvName = null;
    target.tv_idcard = null;
    target.tv_sex = null;
    target.tv_home = null;
    target.tv_phone = null;
    target.tv_vaccine = null;

    // Detaching the listener stops layout_back from calling the activity after unbind.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
