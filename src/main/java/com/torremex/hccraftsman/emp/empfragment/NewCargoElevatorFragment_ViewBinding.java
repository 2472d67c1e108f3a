/*
 * Connects the views of the cargo list layout to NewCargoElevatorFragment's fields. The
 * constructor looks up each id in the given root view and stores the result in the matching field
 * of the target. unbind nulls those same fields so the fragment stops holding view references.
 * Utils.findRequiredViewAsType fails if an id is absent or its view has the wrong type, and the
 * quoted field name is used in that error message.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;

public class NewCargoElevatorFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. Its null state is what detects a repeated
     * unbind.
     */
    private NewCargoElevatorFragment target;

    /**
     * The view must be the root that contains every listed id, otherwise the first missing one
     * stops the constructor.
     */
    public NewCargoElevatorFragment_ViewBinding(NewCargoElevatorFragment target, View view) {
        this.target = target;

        // The text and row views are assigned here even though the fragment never reads them.
        target.tvOne = Utils.findRequiredViewAsType(view, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvOneValue = Utils.findRequiredViewAsType(view, R.id.tv_one_value, "field 'tvOneValue'", TextView.class);
        target.llOne = Utils.findRequiredViewAsType(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
        target.tvTwoLine = Utils.findRequiredViewAsType(view, R.id.tv_two_line, "field 'tvTwoLine'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvTwoValue = Utils.findRequiredViewAsType(view, R.id.tv_two_value, "field 'tvTwoValue'", TextView.class);
        target.llTwo = Utils.findRequiredViewAsType(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
        target.tvThreeLine = Utils.findRequiredViewAsType(view, R.id.tv_three_line, "field 'tvThreeLine'", TextView.class);
        target.tvThree = Utils.findRequiredViewAsType(view, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.tvThreeValue = Utils.findRequiredViewAsType(view, R.id.tv_three_value, "field 'tvThreeValue'", TextView.class);
        target.llThree = Utils.findRequiredViewAsType(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
        target.tvFourLine = Utils.findRequiredViewAsType(view, R.id.tv_four_line, "field 'tvFourLine'", TextView.class);
        target.tvFour = Utils.findRequiredViewAsType(view, R.id.tv_four, "field 'tvFour'", TextView.class);
        target.tvFourValue = Utils.findRequiredViewAsType(view, R.id.tv_four_value, "field 'tvFourValue'", TextView.class);
        target.llFour = Utils.findRequiredViewAsType(view, R.id.ll_four, "field 'llFour'", LinearLayout.class);
        target.tvFiveLine = Utils.findRequiredViewAsType(view, R.id.tv_five_line, "field 'tvFiveLine'", TextView.class);
        target.tvFive = Utils.findRequiredViewAsType(view, R.id.tv_five, "field 'tvFive'", TextView.class);
        target.tvFiveValue = Utils.findRequiredViewAsType(view, R.id.tv_five_value, "field 'tvFiveValue'", TextView.class);
        target.llFive = Utils.findRequiredViewAsType(view, R.id.ll_five, "field 'llFive'", LinearLayout.class);
        // The fragment needs loadingLayout, rlElevator and llShow before initView runs, so these
        // assignments must finish before onCreateView calls it.
        target.loadingLayout = Utils.findRequiredViewAsType(view, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.rlElevator = Utils.findRequiredViewAsType(view, R.id.rl_elevator, "field 'rlElevator'", RecyclerView.class);
        target.llShow = Utils.findRequiredViewAsType(view, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NewCargoElevatorFragment target = this.target;
        // Only one unbind is allowed per binding; a second call fails here before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is detached first, so the check above catches later calls even if clearing
        // the fields fails.
        this.target = null;

        // Each field set in the constructor is set back to null here, one for one; adding a
        // binding means adding a line in both places.
        target.tvOne = null;
        target.tvOneValue = null;
        target.llOne = null;
        target.tvTwoLine = null;
        target.tvTwo = null;
        target.tvTwoValue = null;
        target.llTwo = null;
        target.tvThreeLine = null;
        target.tvThree = null;
        target.tvThreeValue = null;
        target.llThree = null;
        target.tvFourLine = null;
        target.tvFour = null;
        target.tvFourValue = null;
        target.llFour = null;
        target.tvFiveLine = null;
        target.tvFive = null;
        target.tvFiveValue = null;
        target.llFive = null;
        target.loadingLayout = null;
        target.rlElevator = null;
        target.llShow = null;
    }
}
