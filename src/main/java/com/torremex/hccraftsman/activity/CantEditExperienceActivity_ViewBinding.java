package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binding for CantEditExperienceActivity. Each field is required, and a missing or mistyped view
 * throws while binding.
 */
public class CantEditExperienceActivity_ViewBinding implements Unbinder {
  private CantEditExperienceActivity target;

  private View llBackView;

  public CantEditExperienceActivity_ViewBinding(CantEditExperienceActivity target) {
    // Views are looked up under the window's decor view, so the ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CantEditExperienceActivity_ViewBinding(final CantEditExperienceActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAeProjectName = Utils.findRequiredViewAsType(source, R.id.tv_ae_project_name, "field 'tvAeProjectName'", TextView.class);
    target.tvAeStart = Utils.findRequiredViewAsType(source, R.id.tv_ae_start, "field 'tvAeStart'", TextView.class);
    target.tvAeEnd = Utils.findRequiredViewAsType(source, R.id.tv_ae_end, "field 'tvAeEnd'", TextView.class);
    target.tvAeAdress = Utils.findRequiredViewAsType(source, R.id.tv_ae_adress, "field 'tvAeAdress'", TextView.class);
    target.tvAeSize = Utils.findRequiredViewAsType(source, R.id.tv_ae_size, "field 'tvAeSize'", TextView.class);
    target.tvAeContent = Utils.findRequiredViewAsType(source, R.id.tv_ae_content, "field 'tvAeContent'", TextView.class);
    target.llPhotos = Utils.findRequiredViewAsType(source, R.id.ll_photos, "field 'llPhotos'", LinearLayout.class);
    // ll_back is both a field and the click target, so it is found once and used for both.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // This throws if the view with this id is not a LinearLayout.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CantEditExperienceActivity target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvAeProjectName = null;
    target.tvAeStart = null;
    target.tvAeEnd = null;
    target.tvAeAdress = null;
    target.tvAeSize = null;
    target.tvAeContent = null;
    target.llPhotos = null;

    // Removing the listener stops the back view from calling into the activity after unbinding.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
