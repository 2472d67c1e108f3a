package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class BigPictureShowActivity_ViewBinding implements Unbinder {
  private BigPictureShowActivity target;

  /**
   * Looks views up in the window, so the content view must be set before binding.
   */
  public BigPictureShowActivity_ViewBinding(BigPictureShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BigPictureShowActivity_ViewBinding(BigPictureShowActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.indexTv = Utils.findRequiredViewAsType(source, R.id.index_tv, "field 'indexTv'", TextView.class);
  }

  /**
   * Throws on a second call; the fields are cleared so the views are not held after unbinding.
   */
  @Override
  public void unbind() {
    BigPictureShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indexTv = null;
  }
}
