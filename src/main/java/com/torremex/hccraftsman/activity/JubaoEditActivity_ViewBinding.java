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
 * Binds JubaoEditActivity's title, list and description fields, and sends clicks on the back
 * layout and the submit text to the one onViewClicked, which must tell them apart by view id.
 */
public class JubaoEditActivity_ViewBinding implements Unbinder {
  private JubaoEditActivity target;

  private View layoutBackView;
  private View tvSubmitView;

  public JubaoEditActivity_ViewBinding(JubaoEditActivity target) {
    // The window's decor view is the search root, so every id below has to be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public JubaoEditActivity_ViewBinding(final JubaoEditActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    // findRequiredView throws when layout_back is missing, so a changed layout fails here and not
    // later on a null field.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JubaoEditActivity target = this.target;
    // Only the first unbind takes effect; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.titleTv = null;
    target.recyclerView = null;
    target.etDesc = null;
    target.tvSubmit = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
