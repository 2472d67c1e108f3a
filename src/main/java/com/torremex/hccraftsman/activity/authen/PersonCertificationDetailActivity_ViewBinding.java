package com.torremex.hccraftsman.activity.authen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds the three text views and the back control of PersonCertificationDetailActivity. A missing
 * id or a wrong widget type throws on construction.
 */
public class PersonCertificationDetailActivity_ViewBinding implements Unbinder {
  private PersonCertificationDetailActivity target;

  private View layoutBackView;

  public PersonCertificationDetailActivity_ViewBinding(PersonCertificationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonCertificationDetailActivity_ViewBinding(final PersonCertificationDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    // layout_back has only a click handler and no field on the target. unbind therefore removes
    // its listener but has nothing to null on the activity for it.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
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
    PersonCertificationDetailActivity target = this.target;
    // Calling unbind twice throws. The target is dropped before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvName = null;
    target.tvIdcard = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
