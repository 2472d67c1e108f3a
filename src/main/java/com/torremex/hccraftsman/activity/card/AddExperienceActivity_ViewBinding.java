package com.torremex.hccraftsman.activity.card;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds AddExperienceActivity. Six views, including the title-bar action llRight, send clicks to
 * the shared onViewClicked, which must branch on view id.
 */
public class AddExperienceActivity_ViewBinding implements Unbinder {
  private AddExperienceActivity target;

  private View llBackView;
  private View llRightView;
  private View tvAeStartView;
  private View tvAeEndView;
  private View linearSizeView;
  private View linearAddressView;

  public AddExperienceActivity_ViewBinding(AddExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddExperienceActivity_ViewBinding(final AddExperienceActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlAePhoto = Utils.findRequiredViewAsType(source, R.id.rl_ae_photo, "field 'rlAePhoto'", RecyclerView.class);
    // tvAeProjectName and tvAeContent are bound as EditText despite the tv prefix. The layout must
    // use editable fields for these ids, or binding throws.
    target.tvAeProjectName = Utils.findRequiredViewAsType(source, R.id.tv_ae_project_name, "field 'tvAeProjectName'", EditText.class);
    target.tvAeAdress = Utils.findRequiredViewAsType(source, R.id.tv_ae_adress, "field 'tvAeAdress'", TextView.class);
    target.tvAeContent = Utils.findRequiredViewAsType(source, R.id.tv_ae_content, "field 'tvAeContent'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_ae_size = Utils.findRequiredViewAsType(source, R.id.tv_ae_size, "field 'tv_ae_size'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_right is clickable here, so it is also kept as llRightView for unbind to detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ae_start, "field 'tvAeStart' and method 'onViewClicked'");
    target.tvAeStart = Utils.castView(view, R.id.tv_ae_start, "field 'tvAeStart'", TextView.class);
    tvAeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ae_end, "field 'tvAeEnd' and method 'onViewClicked'");
    target.tvAeEnd = Utils.castView(view, R.id.tv_ae_end, "field 'tvAeEnd'", TextView.class);
    tvAeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_size, "field 'linear_size' and method 'onViewClicked'");
    target.linear_size = Utils.castView(view, R.id.linear_size, "field 'linear_size'", LinearLayout.class);
    linearSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linear_address has no field on the target, only a click handler. unbind detaches its
    // listener and nulls nothing else for it.
    view = Utils.findRequiredView(source, R.id.linear_address, "method 'onViewClicked'");
    linearAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddExperienceActivity target = this.target;
    // Calling unbind twice throws. The target is cleared first, so the repeat is always caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.rlAePhoto = null;
    target.tvAeProjectName = null;
    target.tvAeStart = null;
    target.tvAeEnd = null;
    target.tvAeAdress = null;
    target.tvAeContent = null;
    target.scrollView = null;
    target.tv_size = null;
    target.tv_ae_size = null;
    target.linear_size = null;
    target.llBack = null;
    target.llRight = null;

    // The listeners capture the activity. Removing them keeps the views from holding it after
    // unbind.
    llBackView.setOnClickListener(null);
    llBackView = null;

    llRightView.setOnClickListener(null);
    llRightView = null;

    tvAeStartView.setOnClickListener(null);
    tvAeStartView = null;

    tvAeEndView.setOnClickListener(null);
    tvAeEndView = null;

    linearSizeView.setOnClickListener(null);
    linearSizeView = null;

    linearAddressView.setOnClickListener(null);
    linearAddressView = null;
  }
}
