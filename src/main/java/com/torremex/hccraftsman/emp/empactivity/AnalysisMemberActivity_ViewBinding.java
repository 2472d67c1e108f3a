/*
 * Connects an AnalysisMemberActivity to the views of its layout. The constructor looks up each
 * required view by id and stores it in a field of the activity. For three containers it also
 * attaches a debounced click listener that forwards to the activity's onViewClicked, so that
 * method has to tell them apart by view id. unbind reverses every step, nulling the fields and
 * detaching the listeners, and works only once.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empautotextview.KMPAutoComplTextView;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class AnalysisMemberActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; a null value marks the bindings as cleared.
   */
  private AnalysisMemberActivity target;

  /**
   * Kept here, apart from the activity's field, so unbind can still detach the listener after it
   * has nulled the activity's references.
   */
  private View layoutBackView;

  private View layoutRightView;

  private View linearDrawerView;

  public AnalysisMemberActivity_ViewBinding(AnalysisMemberActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public AnalysisMemberActivity_ViewBinding(final AnalysisMemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debounced listener ignores a repeat click that arrives before the previous one has been
    // handled, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and need no stored reference
    // for unbind.
    target.keywordEt = Utils.findRequiredViewAsType(source, R.id.keyword_et, "field 'keywordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.memberRecyclerview = Utils.findRequiredViewAsType(source, R.id.member_recyclerview, "field 'memberRecyclerview'", XRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvAutoCompl = Utils.findRequiredViewAsType(source, R.id.tvAutoCompl, "field 'tvAutoCompl'", KMPAutoComplTextView.class);
    target.projectTree = Utils.findRequiredViewAsType(source, R.id.project_tree, "field 'projectTree'", ListView.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    // A third container routed to the same onViewClicked as the back and right buttons.
    view = Utils.findRequiredView(source, R.id.linear_drawer, "field 'linear_drawer' and method 'onViewClicked'");
    target.linear_drawer = Utils.castView(view, R.id.linear_drawer, "field 'linear_drawer'", LinearLayout.class);
    linearDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_prijectName = Utils.findRequiredViewAsType(source, R.id.tv_prijectName, "field 'tv_prijectName'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    AnalysisMemberActivity target = this.target;
    // A second unbind, or one after a failed bind, ends here with an exception rather than a
    // silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so even if a later step throws, a repeat call is still
    // rejected.
    this.target = null;

    target.layoutBack = null;
    target.keywordEt = null;
    target.layoutRight = null;
    target.memberRecyclerview = null;
    target.loadingLayout = null;
    target.tvAutoCompl = null;
    target.projectTree = null;
    target.drawerlayout = null;
    target.linear_drawer = null;
    target.tv_prijectName = null;
    target.title_tv = null;

    // Listeners are removed from the stored views because the activity's own fields were nulled
    // above.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    linearDrawerView.setOnClickListener(null);
    linearDrawerView = null;
  }
}
