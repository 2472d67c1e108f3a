/*
 * Connects AddFeedbackActivity's annotated fields to views found by id, either under a given root
 * or under the window's decor view, and sends clicks on the back layout and the commit text to
 * onViewClicked through debouncing listeners. Every view is required, so a missing id fails at
 * bind time. unbind reverses the work: it nulls each field and detaches both listeners, and it can
 * run only once.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class AddFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards marks the bindings as cleared.
   */
  private AddFeedbackActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View layoutBackView;

  private View tvCommitView;

  public AddFeedbackActivity_ViewBinding(AddFeedbackActivity target) {
    // With no root given, lookup starts at the decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AddFeedbackActivity_ViewBinding(AddFeedbackActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.rbGnyc = Utils.findRequiredViewAsType(source, R.id.rb_gnyc, "field 'rbGnyc'", RadioButton.class);
    target.rbCpjy = Utils.findRequiredViewAsType(source, R.id.rb_cpjy, "field 'rbCpjy'", RadioButton.class);
    target.rbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'rbOther'", RadioButton.class);
    target.rgResaon = Utils.findRequiredViewAsType(source, R.id.rg_resaon, "field 'rgResaon'", RadioGroup.class);
    target.etFbDesc = Utils.findRequiredViewAsType(source, R.id.et_fb_desc, "field 'etFbDesc'", EditText.class);
    target.tvTextLength = Utils.findRequiredViewAsType(source, R.id.tv_text_length, "field 'tvTextLength'", TextView.class);
    target.rlFb = Utils.findRequiredViewAsType(source, R.id.rl_fb, "field 'rlFb'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFeedbackActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.rbGnyc = null;
    target.rbCpjy = null;
    target.rbOther = null;
    target.rgResaon = null;
    target.etFbDesc = null;
    target.tvTextLength = null;
    target.rlFb = null;
    target.tvCommit = null;

    // Removing the listeners drops their reference back to the activity through the anonymous
    // classes.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
