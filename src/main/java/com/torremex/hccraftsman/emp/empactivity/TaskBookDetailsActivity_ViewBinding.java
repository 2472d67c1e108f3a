package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds TaskBookDetailsActivity's views and two click targets. unbind may run only once; a second
 * call throws.
 */
public class TaskBookDetailsActivity_ViewBinding implements Unbinder {
  private TaskBookDetailsActivity target;

  private View layoutBackView;
  private View llGzrView;

  public TaskBookDetailsActivity_ViewBinding(TaskBookDetailsActivity target) {
    // Uses the window's decor view, so it is valid only after setContentView has inflated the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public TaskBookDetailsActivity_ViewBinding(final TaskBookDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Every field here is required. A missing id or wrong view type in the layout throws during
    // binding instead of leaving a null field.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.tvTbdNumber = Utils.findRequiredViewAsType(source, R.id.tv_tbd_number, "field 'tvTbdNumber'", TextView.class);
    target.tvTbdName = Utils.findRequiredViewAsType(source, R.id.tv_tbd_name, "field 'tvTbdName'", TextView.class);
    target.tvTbdCount = Utils.findRequiredViewAsType(source, R.id.tv_tbd_count, "field 'tvTbdCount'", TextView.class);
    target.tvTbdAdress = Utils.findRequiredViewAsType(source, R.id.tv_tbd_adress, "field 'tvTbdAdress'", TextView.class);
    target.tvTbdContent = Utils.findRequiredViewAsType(source, R.id.tv_tbd_content, "field 'tvTbdContent'", TextView.class);
    target.tvTbdTia = Utils.findRequiredViewAsType(source, R.id.tv_tbd_tia, "field 'tvTbdTia'", TextView.class);
    target.tvTbdTiaInfo = Utils.findRequiredViewAsType(source, R.id.tv_tbd_tia_info, "field 'tvTbdTiaInfo'", TextView.class);
    target.tvTbdDownDate = Utils.findRequiredViewAsType(source, R.id.tv_tbd_down_date, "field 'tvTbdDownDate'", TextView.class);
    target.tvTbdFinishDate = Utils.findRequiredViewAsType(source, R.id.tv_tbd_finish_date, "field 'tvTbdFinishDate'", TextView.class);
    target.tvTbdRemark = Utils.findRequiredViewAsType(source, R.id.tv_tbd_remark, "field 'tvTbdRemark'", TextView.class);
    target.cbSouth = Utils.findRequiredViewAsType(source, R.id.cb_south, "field 'cbSouth'", CheckBox.class);
    target.cbNorth = Utils.findRequiredViewAsType(source, R.id.cb_north, "field 'cbNorth'", CheckBox.class);
    target.cbMunicipal = Utils.findRequiredViewAsType(source, R.id.cb_municipal, "field 'cbMunicipal'", CheckBox.class);
    target.cbHouse = Utils.findRequiredViewAsType(source, R.id.cb_house, "field 'cbHouse'", CheckBox.class);
    target.rlZzfjFile = Utils.findRequiredViewAsType(source, R.id.rl_zzfj_file, "field 'rlZzfjFile'", RecyclerView.class);
    // The back layout and the ll_gzr row both route to the same onViewClicked. That method must
    // tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops rapid repeat taps on this view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gzr, "field 'llGzr' and method 'onViewClicked'");
    target.llGzr = Utils.castView(view, R.id.ll_gzr, "field 'llGzr'", LinearLayout.class);
    llGzrView = view;
    // This listener is separate from the back one but debounced the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskBookDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the guard above instead of nulling
    // fields twice.
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvTbdNumber = null;
    target.tvTbdName = null;
    target.tvTbdCount = null;
    target.tvTbdAdress = null;
    target.tvTbdContent = null;
    target.tvTbdTia = null;
    target.tvTbdTiaInfo = null;
    target.tvTbdDownDate = null;
    target.tvTbdFinishDate = null;
    target.llGzr = null;
    target.tvTbdRemark = null;
    target.cbSouth = null;
    target.cbNorth = null;
    target.cbMunicipal = null;
    target.cbHouse = null;
    target.rlZzfjFile = null;

    // Both stored click views must have their listeners removed. Otherwise they keep the activity
    // reachable after unbind.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;

    llGzrView.setOnClickListener(null);
    llGzrView = null;
  }
}
