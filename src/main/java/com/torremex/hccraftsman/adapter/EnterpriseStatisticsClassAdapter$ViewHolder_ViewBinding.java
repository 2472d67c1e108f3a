/*
 * Finds the five TextViews and the LinearLayout of an EnterpriseStatisticsClassAdapter.ViewHolder
 * in the given row view and stores them in the holder's fields. unbind clears them again. The
 * constructor must run first. unbind works only once: it nulls target before clearing, so a second
 * call throws IllegalStateException.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class EnterpriseStatisticsClassAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EnterpriseStatisticsClassAdapter.ViewHolder target;

    public EnterpriseStatisticsClassAdapter$ViewHolder_ViewBinding(EnterpriseStatisticsClassAdapter.ViewHolder target,
                                                                   View source) {
        this.target = target;

        // Each lookup throws, quoting the field text given here, if source lacks the id or the
        // view has the wrong type. A layout change that drops an id therefore fails as soon as a
        // row is bound.
        target.tvEscName = Utils.findRequiredViewAsType(source, R.id.tv_esc_name, "field 'tvEscName'", TextView.class);
        target.tvEscType = Utils.findRequiredViewAsType(source, R.id.tv_esc_type, "field 'tvEscType'", TextView.class);
        target.tvEscStatus = Utils.findRequiredViewAsType(source, R.id.tv_esc_status, "field 'tvEscStatus'", TextView.class);
        target.tvEscAll = Utils.findRequiredViewAsType(source, R.id.tv_esc_all, "field 'tvEscAll'", TextView.class);
        target.tvEscNow = Utils.findRequiredViewAsType(source, R.id.tv_esc_now, "field 'tvEscNow'", TextView.class);
        target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EnterpriseStatisticsClassAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEscName = null;
        target.tvEscType = null;
        target.tvEscStatus = null;
        target.tvEscAll = null;
        target.tvEscNow = null;
        target.llShow = null;
    }
}
