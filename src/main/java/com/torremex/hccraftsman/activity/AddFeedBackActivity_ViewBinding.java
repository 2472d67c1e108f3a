package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds AddFeedBackActivity's views by id. A required view missing from the layout makes binding
 * throw. The six clickable views all call onViewClicked, which must tell them apart by view id.
 */
public class AddFeedBackActivity_ViewBinding implements Unbinder {
  private AddFeedBackActivity target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View layoutBackView;
  private View cbFbGnView;
  private View cbFbJyView;
  private View cbFbTsView;
  private View cbFbQtView;
  private View tvFbAddView;

  public AddFeedBackActivity_ViewBinding(AddFeedBackActivity target) {
    // The decor view is searched, so this only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AddFeedBackActivity_ViewBinding(final AddFeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.etFbDesc = Utils.findRequiredViewAsType(source, R.id.et_fb_desc, "field 'etFbDesc'", EditText.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // A DebouncingOnClickListener ignores repeat clicks that arrive in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_fb_gn, "field 'cbFbGn' and method 'onViewClicked'");
    // The CheckBox toggles itself. This listener only adds the call to onViewClicked.
    target.cbFbGn = Utils.castView(view, R.id.cb_fb_gn, "field 'cbFbGn'", CheckBox.class);
    cbFbGnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_fb_jy, "field 'cbFbJy' and method 'onViewClicked'");
    target.cbFbJy = Utils.castView(view, R.id.cb_fb_jy, "field 'cbFbJy'", CheckBox.class);
    cbFbJyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_fb_ts, "field 'cbFbTs' and method 'onViewClicked'");
    target.cbFbTs = Utils.castView(view, R.id.cb_fb_ts, "field 'cbFbTs'", CheckBox.class);
    cbFbTsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_fb_qt, "field 'cbFbQt' and method 'onViewClicked'");
    target.cbFbQt = Utils.castView(view, R.id.cb_fb_qt, "field 'cbFbQt'", CheckBox.class);
    cbFbQtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fb_add, "field 'tvFbAdd' and method 'onViewClicked'");
    target.tvFbAdd = Utils.castView(view, R.id.tv_fb_add, "field 'tvFbAdd'", TextView.class);
    tvFbAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFeedBackActivity target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are cleared, so any later call fails at the check
    // above.
    this.target = null;

    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.cbFbGn = null;
    target.cbFbJy = null;
    target.cbFbTs = null;
    target.cbFbQt = null;
    target.backIv = null;
    target.etFbDesc = null;
    target.tvFbAdd = null;
    target.layoutBottom = null;

    // Detaching the listeners stops these views from calling back into the activity after unbind.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    cbFbGnView.setOnClickListener(null);
    cbFbGnView = null;

    cbFbJyView.setOnClickListener(null);
    cbFbJyView = null;

    cbFbTsView.setOnClickListener(null);
    cbFbTsView = null;

    cbFbQtView.setOnClickListener(null);
    cbFbQtView = null;

    tvFbAddView.setOnClickListener(null);
    tvFbAddView = null;
  }
}
