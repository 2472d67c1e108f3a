/*
 * Binds EnterpriseStatisticsDetailActivity's view fields with ButterKnife and releases them again.
 * The constructor looks up each required view by id in the source view and assigns it to the
 * activity. No click handlers are bound here; the activity sets its Toolbar's navigation listener
 * itself. unbind nulls the same fields and may run only once per binding.
 */
package com.torremex.hccraftsman.activity.statistics;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class EnterpriseStatisticsDetailActivity_ViewBinding implements Unbinder {
    private EnterpriseStatisticsDetailActivity target;

    public EnterpriseStatisticsDetailActivity_ViewBinding(EnterpriseStatisticsDetailActivity target) {
        // Without an explicit root, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public EnterpriseStatisticsDetailActivity_ViewBinding(EnterpriseStatisticsDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type; the quoted text
        // names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvEsdProjectName = Utils.findRequiredViewAsType(source, R.id.tv_esd_project_name, "field 'tvEsdProjectName'", TextView.class);
        target.tvEsdNature = Utils.findRequiredViewAsType(source, R.id.tv_esd_nature, "field 'tvEsdNature'", TextView.class);
        target.tvEsdCode = Utils.findRequiredViewAsType(source, R.id.tv_esd_code, "field 'tvEsdCode'", TextView.class);
        target.tvEsdLevel = Utils.findRequiredViewAsType(source, R.id.tv_esd_level, "field 'tvEsdLevel'", TextView.class);
        target.tvEsdBuild = Utils.findRequiredViewAsType(source, R.id.tv_esd_build, "field 'tvEsdBuild'", TextView.class);
        target.tvEsdName = Utils.findRequiredViewAsType(source, R.id.tv_esd_name, "field 'tvEsdName'", TextView.class);
        target.tvEsdPhone = Utils.findRequiredViewAsType(source, R.id.tv_esd_phone, "field 'tvEsdPhone'", TextView.class);
        target.tvEsdAdress = Utils.findRequiredViewAsType(source, R.id.tv_esd_adress, "field 'tvEsdAdress'", TextView.class);
        target.tvEsdInfo = Utils.findRequiredViewAsType(source, R.id.tv_esd_info, "field 'tvEsdInfo'", TextView.class);
        target.xlList = Utils.findRequiredViewAsType(source, R.id.xl_list, "field 'xlList'", XRecyclerView.class);
        // The LoadingLayout and XRecyclerView come from the same layout, so both ids must exist in
        // activity_enterprise_statistics_detail.
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        EnterpriseStatisticsDetailActivity target = this.target;
        // A second call throws rather than silently clearing an already cleared activity.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so this binding no longer points at the
        // activity even though the fields are nulled afterwards.
        this.target = null;

        // Nulling every bound field lets the views be collected with the activity's layout; code
        // that reads these fields after unbind sees null.
        target.toolbar = null;
        target.tvEsdProjectName = null;
        target.tvEsdNature = null;
        target.tvEsdCode = null;
        target.tvEsdLevel = null;
        target.tvEsdBuild = null;
        target.tvEsdName = null;
        target.tvEsdPhone = null;
        target.tvEsdAdress = null;
        target.tvEsdInfo = null;
        target.xlList = null;
        target.loadingLayout = null;
    }
}
