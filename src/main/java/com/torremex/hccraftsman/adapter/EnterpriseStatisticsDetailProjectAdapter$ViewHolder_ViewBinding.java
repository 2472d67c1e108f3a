/*
 * Finds the four TextViews of an EnterpriseStatisticsDetailProjectAdapter.ViewHolder in the given
 * row view and stores them in the holder's fields. unbind nulls them again. unbind clears target
 * first, so a second call throws IllegalStateException instead of running twice.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class EnterpriseStatisticsDetailProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EnterpriseStatisticsDetailProjectAdapter.ViewHolder target;

    public EnterpriseStatisticsDetailProjectAdapter$ViewHolder_ViewBinding(EnterpriseStatisticsDetailProjectAdapter.ViewHolder target,
                                                                           View source) {
        this.target = target;

        // Each lookup throws, quoting the field text given here, if source has no view with the id
        // or it is not a TextView.
        target.tvEsdType = Utils.findRequiredViewAsType(source, R.id.tv_esd_type, "field 'tvEsdType'", TextView.class);
        target.tvEsdName = Utils.findRequiredViewAsType(source, R.id.tv_esd_name, "field 'tvEsdName'", TextView.class);
        target.tvEsdClass = Utils.findRequiredViewAsType(source, R.id.tv_esd_class, "field 'tvEsdClass'", TextView.class);
        target.tvEsdPerson = Utils.findRequiredViewAsType(source, R.id.tv_esd_person, "field 'tvEsdPerson'", TextView.class);
    }

    @Override
    public void unbind() {
        EnterpriseStatisticsDetailProjectAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEsdType = null;
        target.tvEsdName = null;
        target.tvEsdClass = null;
        target.tvEsdPerson = null;
    }
}
