/*
 * Finds each of the seven TextViews of an EnterpriseStatisticsAdapter.ViewHolder in the given row
 * view and stores it in the holder's matching field. unbind later clears those fields again. The
 * constructor must run before unbind. unbind may run only once, because a second call finds target
 * null and throws IllegalStateException.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class EnterpriseStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EnterpriseStatisticsAdapter.ViewHolder target;

    public EnterpriseStatisticsAdapter$ViewHolder_ViewBinding(EnterpriseStatisticsAdapter.ViewHolder target,
                                                              View source) {
        this.target = target;

        // findRequiredViewAsType throws, quoting the field text passed here, if source has no view
        // with this id or that view is not a TextView, so a layout without the id fails at bind
        // time rather than later.
        target.tvEsType = Utils.findRequiredViewAsType(source, R.id.tv_es_type, "field 'tvEsType'", TextView.class);
        target.tvEsName = Utils.findRequiredViewAsType(source, R.id.tv_es_name, "field 'tvEsName'", TextView.class);
        target.tvEsStatus = Utils.findRequiredViewAsType(source, R.id.tv_es_status, "field 'tvEsStatus'", TextView.class);
        target.tvEsState = Utils.findRequiredViewAsType(source, R.id.tv_es_state, "field 'tvEsState'", TextView.class);
        target.tvEsProject = Utils.findRequiredViewAsType(source, R.id.tv_es_project, "field 'tvEsProject'", TextView.class);
        target.tvEsClass = Utils.findRequiredViewAsType(source, R.id.tv_es_class, "field 'tvEsClass'", TextView.class);
        target.tvEsPerson = Utils.findRequiredViewAsType(source, R.id.tv_es_person, "field 'tvEsPerson'", TextView.class);
    }

    @Override
    public void unbind() {
        EnterpriseStatisticsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so a repeated unbind hits the check
        // above instead of clearing again.
        this.target = null;

        target.tvEsType = null;
        target.tvEsName = null;
        target.tvEsStatus = null;
        target.tvEsState = null;
        target.tvEsProject = null;
        target.tvEsClass = null;
        target.tvEsPerson = null;
    }
}
