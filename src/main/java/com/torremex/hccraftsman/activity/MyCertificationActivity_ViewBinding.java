package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds MyCertificationActivity's five status texts and its clickable rows. Seven layouts (back,
 * right, sjrz, smrz, yhk, qyrz, rlrz) call the same onViewClicked, which has to switch on the view
 * id.
 */
public class MyCertificationActivity_ViewBinding implements Unbinder {
  private MyCertificationActivity target;

  private View layoutBackView;
  private View layoutRightView;
  private View layoutSjrzView;
  private View layoutSmrzView;
  private View layoutYhkView;
  private View layoutQyrzView;
  private View layoutRlrzView;

  public MyCertificationActivity_ViewBinding(MyCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws, quoting the field name, when an id is missing or its view has
   * another type. Layout ids and field types must therefore agree.
   */
  public MyCertificationActivity_ViewBinding(final MyCertificationActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.qyrzStatusTv = Utils.findRequiredViewAsType(source, R.id.qyrz_status_tv, "field 'qyrzStatusTv'", TextView.class);
    target.rlrzStatusTv = Utils.findRequiredViewAsType(source, R.id.rlrz_status_tv, "field 'rlrzStatusTv'", TextView.class);
    target.sjrzStatusTv = Utils.findRequiredViewAsType(source, R.id.sjrz_status_tv, "field 'sjrzStatusTv'", TextView.class);
    target.smrzStatusTv = Utils.findRequiredViewAsType(source, R.id.smrz_status_tv, "field 'smrzStatusTv'", TextView.class);
    target.yhkStatusTv = Utils.findRequiredViewAsType(source, R.id.yhk_status_tv, "field 'yhkStatusTv'", TextView.class);
    // Each clickable view is kept both in the target field and in a private copy. unbind nulls the
    // target's fields first and still needs the copies to remove the listeners.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sjrz, "field 'layoutSjrz' and method 'onViewClicked'");
    target.layoutSjrz = Utils.castView(view, R.id.layout_sjrz, "field 'layoutSjrz'", LinearLayout.class);
    layoutSjrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_smrz, "field 'layoutSmrz' and method 'onViewClicked'");
    target.layoutSmrz = Utils.castView(view, R.id.layout_smrz, "field 'layoutSmrz'", LinearLayout.class);
    layoutSmrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_yhk, "field 'layoutYhk' and method 'onViewClicked'");
    target.layoutYhk = Utils.castView(view, R.id.layout_yhk, "field 'layoutYhk'", LinearLayout.class);
    layoutYhkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_qyrz, "field 'layoutQyrz' and method 'onViewClicked'");
    target.layoutQyrz = Utils.castView(view, R.id.layout_qyrz, "field 'layoutQyrz'", LinearLayout.class);
    layoutQyrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rlrz, "field 'layoutRlrz' and method 'onViewClicked'");
    target.layoutRlrz = Utils.castView(view, R.id.layout_rlrz, "field 'layoutRlrz'", LinearLayout.class);
    layoutRlrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCertificationActivity target = this.target;
    // Only the first unbind takes effect; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so code running after unbind must not
    // touch them.
    target.layoutBack = null;
    target.layoutRight = null;
    target.titleTv = null;
    target.backIv = null;
    target.rightTv = null;
    target.layoutQyrz = null;
    target.qyrzStatusTv = null;
    target.layoutRlrz = null;
    target.rlrzStatusTv = null;
    target.layoutSjrz = null;
    target.sjrzStatusTv = null;
    target.layoutSmrz = null;
    target.smrzStatusTv = null;
    target.layoutYhk = null;
    target.yhkStatusTv = null;

    // Removing each listener releases the activity that the anonymous listener captured.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    layoutRightView.setOnClickListener(null);
    layoutRightView = null;

    layoutSjrzView.setOnClickListener(null);
    layoutSjrzView = null;

    layoutSmrzView.setOnClickListener(null);
    layoutSmrzView = null;

    layoutYhkView.setOnClickListener(null);
    layoutYhkView = null;

    layoutQyrzView.setOnClickListener(null);
    layoutQyrzView = null;

    layoutRlrzView.setOnClickListener(null);
    layoutRlrzView = null;
  }
}
