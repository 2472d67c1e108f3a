/*
 * Fills the five TextView fields of an AlarmRecordAdapter.ViewHolder from its row view by id, and
 * throws if any id is missing or has another type. The holder's constructor creates this binding
 * through ButterKnife.bind. unbind nulls the same five fields and may run only once.
 */
package com.torremex.hccraftsman.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class AlarmRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AlarmRecordAdapter.ViewHolder target;

    public AlarmRecordAdapter$ViewHolder_ViewBinding(AlarmRecordAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvArNumber = Utils.findRequiredViewAsType(source, R.id.tv_ar_number, "field 'tvArNumber'", TextView.class);
        target.tvArTime = Utils.findRequiredViewAsType(source, R.id.tv_ar_time, "field 'tvArTime'", TextView.class);
        target.tvArUnit = Utils.findRequiredViewAsType(source, R.id.tv_ar_unit, "field 'tvArUnit'", TextView.class);
        target.tvArStandard = Utils.findRequiredViewAsType(source, R.id.tv_ar_standard, "field 'tvArStandard'", TextView.class);
        target.tvArValue = Utils.findRequiredViewAsType(source, R.id.tv_ar_value, "field 'tvArValue'", TextView.class);
    }

    @Override
    public void unbind() {
        AlarmRecordAdapter.ViewHolder target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvArNumber = null;
        target.tvArTime = null;
        target.tvArUnit = null;
        target.tvArStandard = null;
        target.tvArValue = null;
    }
}
