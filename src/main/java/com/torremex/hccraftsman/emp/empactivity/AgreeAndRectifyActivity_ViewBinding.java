package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds the activity's view fields and routes the back, confirm and upload clicks to
 * onViewClicked.
 */
public class AgreeAndRectifyActivity_ViewBinding implements Unbinder {
  private AgreeAndRectifyActivity target;

  private View layoutBackView;
  private View sureBtnView;
  private View uploadBtnView;

  /**
   * Without an explicit root, views are looked up in the whole window, so setContentView must
   * already have run.
   */
  public AgreeAndRectifyActivity_ViewBinding(AgreeAndRectifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreeAndRectifyActivity_ViewBinding(final AgreeAndRectifyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // and fields must stay in step.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.describeEt = Utils.findRequiredViewAsType(source, R.id.describe_et, "field 'describeEt'", EditText.class);
    target.viewline = Utils.findRequiredViewAsType(source, R.id.viewline, "field 'viewline'", View.class);
    target.attachmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.attachment_recyclerView, "field 'attachmentRecyclerView'", RecyclerView.class);
    target.linear_upload = Utils.findRequiredViewAsType(source, R.id.linear_upload, "field 'linear_upload'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so
    // confirm cannot submit twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The upload button has a click but no field, so only its view is kept, for unbinding.
    view = Utils.findRequiredView(source, R.id.upload_btn, "method 'onViewClicked'");
    uploadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second unbind throws. Fields are nulled and listeners removed so the views no longer keep
   * the activity reachable.
   */
  @Override
  public void unbind() {
    AgreeAndRectifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.sureBtn = null;
    target.describeEt = null;
    target.viewline = null;
    target.attachmentRecyclerView = null;
    target.linear_upload = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    sureBtnView.setOnClickListener(null);
    sureBtnView = null;

    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
  }
}
