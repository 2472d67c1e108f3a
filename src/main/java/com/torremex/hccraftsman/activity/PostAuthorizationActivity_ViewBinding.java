package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds the authorisation screen. ll_back and tv_add both call onViewClicked, which treats
 * anything other than ll_back as an add.
 */
public class PostAuthorizationActivity_ViewBinding implements Unbinder {
  private PostAuthorizationActivity target;

  private View llBackView;
  private View tvAddView;

  public PostAuthorizationActivity_ViewBinding(PostAuthorizationActivity target) {
    // The decor view is the lookup root, so this must run after setContentView, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PostAuthorizationActivity_ViewBinding(final PostAuthorizationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_add has no field on the activity. Its view is kept only so unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind throws on a second call. Afterwards the activity's view fields are null and both
   * listeners are gone.
   */
  @Override
  public void unbind() {
    PostAuthorizationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.etPhone = null;
    target.recyclerView = null;

    llBackView.setOnClickListener(null);
    llBackView = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
