package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds SelfInformationActivity fields and click handlers to views in its layout. Every id is
 * required: a missing view or a view of the wrong type throws during binding, and the message
 * names the field.
 */
public class SelfInformationActivity_ViewBinding implements Unbinder {
  private SelfInformationActivity target;

  private View userFaceIvView;
  private View userHeadIvView;
  private View layoutHeadView;
  private View layoutFaceView;
  private View layoutBackView;
  private View layoutRightView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set.
   */
  public SelfInformationActivity_ViewBinding(SelfInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelfInformationActivity_ViewBinding(final SelfInformationActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The per-view fields keep each one so unbind can detach its
    // listener.
    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'nickNameTv'", TextView.class);
    target.realNameTv = Utils.findRequiredViewAsType(source, R.id.real_name_tv, "field 'realNameTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_face_iv, "field 'userFaceIv' and method 'onViewClicked'");
    target.userFaceIv = Utils.castView(view, R.id.user_face_iv, "field 'userFaceIv'", ImageView.class);
    userFaceIvView = view;
    // All six clickable views go to the single onViewClicked, which must tell them apart by view
    // id. Clicks are debounced, so a second click arriving at once is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_head_iv, "field 'userHeadIv' and method 'onViewClicked'");
    target.userHeadIv = Utils.castView(view, R.id.user_head_iv, "field 'userHeadIv'", ImageView.class);
    userHeadIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_head, "field 'layoutHead' and method 'onViewClicked'");
    target.layoutHead = Utils.castView(view, R.id.layout_head, "field 'layoutHead'", LinearLayout.class);
    layoutHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_face, "field 'layout_face' and method 'onViewClicked'");
    target.layout_face = Utils.castView(view, R.id.layout_face, "field 'layout_face'", LinearLayout.class);
    layoutFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  }

  @Override
  public void unbind() {
    // Can run once only. A second call throws because target is already null.
    SelfInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the activity holds no views after unbinding.
    target.layoutBack = null;
    target.layoutRight = null;
    target.backIv = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutHead = null;
    target.layout_face = null;
    target.nickNameTv = null;
    target.realNameTv = null;
    target.mobileTv = null;
    target.userHeadIv = null;
    target.userFaceIv = null;

    // Each listener captures the target. Leaving them attached would keep the activity reachable
    // from its views.
    userFaceIvView.setOnClickListener(null);
    userFaceIvView = null;

    userHeadIvView.setOnClickListener(null);
    userHeadIvView = null;

    layoutHeadView.setOnClickListener(null);
    layoutHeadView = null;

    layoutFaceView.setOnClickListener(null);
    layoutFaceView = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
