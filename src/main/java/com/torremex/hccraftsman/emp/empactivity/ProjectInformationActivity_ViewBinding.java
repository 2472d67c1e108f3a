/*
 * Connects ProjectInformationActivity's annotated fields to the views in its layout, and sends
 * clicks on the back area and the project name to onViewClicked. The constructor finds each view
 * by id under a root view, checks that it has the declared type and assigns it to the activity.
 * Only the two clickable views are also kept here, so that unbind can take their listeners off.
 * unbind then sets every bound field back to null. ButterKnife.bind(this) in the activity's
 * onCreate builds this object, and it must run after setContentView so the ids can be found.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class ProjectInformationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks this binding as already released.
   */
  private ProjectInformationActivity target;

  private View layoutBackView;

  /**
   * Holds the project name view only so unbind can remove its click listener.
   */
  private View projectNameView;

  public ProjectInformationActivity_ViewBinding(ProjectInformationActivity target) {
    // Searches from the window's decor view, which covers all content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectInformationActivity_ViewBinding(final ProjectInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Views that have a click handler are first fetched untyped and then cast, so the same
    // reference can be kept for the listener. A missing id or a wrong type raises an error that
    // names the field from this string.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Each click goes through the debouncing listener, which ignores a click arriving while an
    // earlier one is still being debounced. It then calls onViewClicked with the clicked view, so
    // the switch there can tell the ids apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.project_name_tv, "field 'projectNameTv' and method 'onViewClicked'");
    target.projectNameTv = Utils.castView(view, R.id.project_name_tv, "field 'projectNameTv'", TextView.class);
    projectNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain display views are found and type-checked in one call and need no stored reference.
    target.projectManagerTv = Utils.findRequiredViewAsType(source, R.id.project_manager_tv, "field 'projectManagerTv'", TextView.class);
    target.projectAddressTv = Utils.findRequiredViewAsType(source, R.id.project_address_tv, "field 'projectAddressTv'", TextView.class);
    target.buildCompanyTv = Utils.findRequiredViewAsType(source, R.id.build_company_tv, "field 'buildCompanyTv'", TextView.class);
    target.supervisionCompanyTv = Utils.findRequiredViewAsType(source, R.id.supervision_company_tv, "field 'supervisionCompanyTv'", TextView.class);
    target.projectRemarkTv = Utils.findRequiredViewAsType(source, R.id.project_remark_tv, "field 'projectRemarkTv'", TextView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.auditorTv = Utils.findRequiredViewAsType(source, R.id.auditor_tv, "field 'auditorTv'", TextView.class);
    target.inspectTv = Utils.findRequiredViewAsType(source, R.id.inspect_tv, "field 'inspectTv'", TextView.class);
    target.chargeTv = Utils.findRequiredViewAsType(source, R.id.charge_tv, "field 'chargeTv'", TextView.class);
    target.directorTv = Utils.findRequiredViewAsType(source, R.id.director_tv, "field 'directorTv'", TextView.class);
    target.projectTypeIv = Utils.findRequiredViewAsType(source, R.id.project_type_iv, "field 'projectTypeIv'", ImageView.class);
    target.projectAreaTv = Utils.findRequiredViewAsType(source, R.id.project_area_tv, "field 'projectAreaTv'", TextView.class);
    target.isBuildTv = Utils.findRequiredViewAsType(source, R.id.is_build_tv, "field 'isBuildTv'", TextView.class);
    target.constructTv = Utils.findRequiredViewAsType(source, R.id.construct_tv, "field 'constructTv'", TextView.class);
    target.supervisionTitleTv = Utils.findRequiredViewAsType(source, R.id.supervision_title_tv, "field 'supervisionTitleTv'", TextView.class);
    target.auditorTitleTv = Utils.findRequiredViewAsType(source, R.id.auditor_title_tv, "field 'auditorTitleTv'", TextView.class);
    target.inspectTitleTv = Utils.findRequiredViewAsType(source, R.id.inspect_title_tv, "field 'inspectTitleTv'", TextView.class);
    target.constructTitleTv = Utils.findRequiredViewAsType(source, R.id.construct_title_tv, "field 'constructTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectInformationActivity target = this.target;
    // Calling unbind a second time throws here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.titleTv = null;
    target.projectNameTv = null;
    target.projectManagerTv = null;
    target.projectAddressTv = null;
    target.buildCompanyTv = null;
    target.supervisionCompanyTv = null;
    target.projectRemarkTv = null;
    target.backIv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.auditorTv = null;
    target.inspectTv = null;
    target.chargeTv = null;
    target.directorTv = null;
    target.projectTypeIv = null;
    target.projectAreaTv = null;
    target.isBuildTv = null;
    target.constructTv = null;
    target.supervisionTitleTv = null;
    target.auditorTitleTv = null;
    target.inspectTitleTv = null;
    target.constructTitleTv = null;

    // Detaching the listeners keeps the views from referring back to the activity after release.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    projectNameView.setOnClickListener(null);
    projectNameView = null;
  }
}
