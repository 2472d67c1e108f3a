package com.torremex.hccraftsman.activity.parkbook;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.parkingwang.keyboard.view.InputView;

/**
 * Binds BookParkActivity's header, two RecyclerViews, the plate InputView and the profile fields.
 * Commit, back and the right header go to onViewClicked.
 */
public class BookParkActivity_ViewBinding implements Unbinder {
  private BookParkActivity target;

  private View btnCommitView;
  private View layoutBackView;
  private View layoutRightView;

  /**
   * Uses the window's decor view as root, so every id in the activity's layout is searchable.
   */
  public BookParkActivity_ViewBinding(BookParkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookParkActivity_ViewBinding(final BookParkActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type. The field types here must match the layout.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.date_recyclerView = Utils.findRequiredViewAsType(source, R.id.date_recyclerView, "field 'date_recyclerView'", RecyclerView.class);
    target.time_recyclerView = Utils.findRequiredViewAsType(source, R.id.time_recyclerView, "field 'time_recyclerView'", RecyclerView.class);
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'mInputView'", InputView.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_lastnum = Utils.findRequiredViewAsType(source, R.id.tv_lastnum, "field 'tv_lastnum'", TextView.class);
    // The three clickable views are kept in fields so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onViewClicked'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    btnCommitView = view;
    // Debounced: a second tap arriving before the first is handled is dropped, so commit is not
    // sent twice by a double tap.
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
    BookParkActivity target = this.target;
    // A second unbind throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.layoutRight = null;
    target.titleTv = null;
    target.rightTv = null;
    target.date_recyclerView = null;
    target.time_recyclerView = null;
    target.mInputView = null;
    target.btn_commit = null;
    target.iv_photo = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_lastnum = null;

    // Clearing the listeners releases the anonymous classes that hold target.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
