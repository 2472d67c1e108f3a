/*
 * Connects ChooseDutyPersonActivity's bound fields to views found under a source view, which
 * defaults to the window's decor view. It also routes clicks on the back and right layouts to
 * onViewClicked. The constructor looks up each view by id and fails if one is absent or of the
 * wrong type. It keeps the two clickable views so that unbind can detach their listeners. unbind
 * nulls every field the constructor set and may run only once.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ChooseDutyPersonActivity_ViewBinding implements Unbinder {
  private ChooseDutyPersonActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these two views.
   */
  private View layoutBackView;
  private View layoutRightView;

  public ChooseDutyPersonActivity_ViewBinding(ChooseDutyPersonActivity target) {
    // Searches from the decor view, so the content view must already be set; onCreate calls
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseDutyPersonActivity_ViewBinding(final ChooseDutyPersonActivity target,
      View source) {
    this.target = target;

    View view;
    target.memberRecyclerview = Utils.findRequiredViewAsType(source, R.id.member_recyclerview, "field 'memberRecyclerview'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The raw view is fetched first, then cast, because the same view also needs a click listener
    // attached.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keywordEt = Utils.findRequiredViewAsType(source, R.id.keyword_et, "field 'keywordEt'", EditText.class);
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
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
    ChooseDutyPersonActivity target = this.target;
    // target is null after the first call, so a second unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberRecyclerview = null;
    target.loadingLayout = null;
    target.backIv = null;
    target.layoutBack = null;
    target.keywordEt = null;
    target.searchIv = null;
    target.rightTv = null;
    target.layoutRight = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
