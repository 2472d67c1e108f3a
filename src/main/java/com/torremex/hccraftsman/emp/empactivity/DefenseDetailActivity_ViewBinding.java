/*
 * Connects every @BindView field of DefenseDetailActivity to its view in the activity's window and
 * sends clicks on the back area to onViewClicked. Each lookup is required, so if the layout is
 * missing any listed id the constructor throws and the fields after it stay unset. unbind sets all
 * these fields to null, removes the single listener and may be called only once. The fields listed
 * here and in unbind have to match the annotated fields of the activity, or a field will be left
 * unbound or uncleared.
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

public class DefenseDetailActivity_ViewBinding implements Unbinder {
    private DefenseDetailActivity target;

    /**
     * The back view is kept only so unbind can remove its click listener.
     */
    private View layoutBackView;

    public DefenseDetailActivity_ViewBinding(DefenseDetailActivity target) {
        // Uses the window's decor view as the search root, which covers the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public DefenseDetailActivity_ViewBinding(final DefenseDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view and casts it in one step. The quoted description
        // names the field in the error raised when the view is missing or has the wrong type.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        // The description names both the field and the method, because the same view supplies the
        // field and triggers the click handler.
        View view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        // The listener holds the final target, so clicks reach the activity until unbind removes
        // the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        // One TextView for each row that setHealthDefault fills. llStopView is bound as a
        // LinearLayout because the activity shows or hides the whole stay-date row.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
        target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvNowAddress = Utils.findRequiredViewAsType(source, R.id.tv_now_address, "field 'tvNowAddress'", TextView.class);
        target.tvEpidemic = Utils.findRequiredViewAsType(source, R.id.tv_epidemic, "field 'tvEpidemic'", TextView.class);
        target.tvHealth = Utils.findRequiredViewAsType(source, R.id.tv_health, "field 'tvHealth'", TextView.class);
        target.tvFamily = Utils.findRequiredViewAsType(source, R.id.tv_family, "field 'tvFamily'", TextView.class);
        target.tvTravel = Utils.findRequiredViewAsType(source, R.id.tv_travel, "field 'tvTravel'", TextView.class);
        target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
        target.tvDownCar = Utils.findRequiredViewAsType(source, R.id.tv_down_car, "field 'tvDownCar'", TextView.class);
        target.tvStop = Utils.findRequiredViewAsType(source, R.id.tv_stop, "field 'tvStop'", TextView.class);
        target.tvStopDate = Utils.findRequiredViewAsType(source, R.id.tv_stop_date, "field 'tvStopDate'", TextView.class);
        target.llStopView = Utils.findRequiredViewAsType(source, R.id.ll_stop_view, "field 'llStopView'", LinearLayout.class);
        target.tvParty = Utils.findRequiredViewAsType(source, R.id.tv_party, "field 'tvParty'", TextView.class);
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
        target.tvReturnDate = Utils.findRequiredViewAsType(source, R.id.tv_return_date, "field 'tvReturnDate'", TextView.class);
        target.tvTravelTool = Utils.findRequiredViewAsType(source, R.id.tv_travel_tool, "field 'tvTravelTool'", TextView.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        target.tvVerify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tvVerify'", TextView.class);
        target.tvVillage = Utils.findRequiredViewAsType(source, R.id.tv_village, "field 'tvVillage'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    }

    @Override
    public void unbind() {
        DefenseDetailActivity target = this.target;
        // The target is read and cleared before anything else, so a repeated unbind throws instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity must not use these fields. They are set to null so the
        // views are no longer held through the activity.
        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.tvName = null;
        target.tvDepartment = null;
        target.tvIdcard = null;
        target.tvPhone = null;
        target.tvNowAddress = null;
        target.tvEpidemic = null;
        target.tvHealth = null;
        target.tvFamily = null;
        target.tvTravel = null;
        target.tvChannel = null;
        target.tvDownCar = null;
        target.tvStop = null;
        target.tvStopDate = null;
        target.llStopView = null;
        target.tvParty = null;
        target.tvContact = null;
        target.tvReturnDate = null;
        target.tvTravelTool = null;
        target.tvClass = null;
        target.tvVerify = null;
        target.tvVillage = null;
        target.tvRemark = null;

        // The listener refers to the activity, so it is removed along with the stored view.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
