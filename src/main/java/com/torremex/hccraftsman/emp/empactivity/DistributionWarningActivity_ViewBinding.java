/*
 * Wires the views of a DistributionWarningActivity to its fields, routes clicks on ten
 * LinearLayouts to the activity's single onViewClicked handler, and undoes all of it in unbind.
 * The constructor looks up each view under the given root by resource id. It casts each view to
 * the field's declared type and assigns it directly into the activity's package-visible fields.
 * The ten clickable views are also kept here so that unbind can detach their listeners. Binding
 * needs the layout to be present already, and unbind may run only once, because a second call
 * throws.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empautotextview.KMPAutoComplTextView;
import com.baidu.mapapi.map.MapView;

public class DistributionWarningActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set in the constructor and nulled by unbind, which treats
     * null as the sign that unbind has already run.
     */
    private DistributionWarningActivity target;

    /**
     * Views that received click listeners, kept so unbind can clear those listeners. They are held
     * apart from the activity's fields because unbind nulls those fields first.
     */
    private View viewLayoutBack;
    private View viewLayoutRight;
    private View viewLlOneView;
    private View viewLlTwoView;
    private View viewLlThreeView;
    private View viewLlFourView;
    private View viewLlOne;
    private View viewLlTwo;
    private View viewLlThree;
    private View viewLlFour;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups below fail.
     */
    public DistributionWarningActivity_ViewBinding(DistributionWarningActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is absent from source or the view is not of the
     * expected type. The quoted description string only names the field or method in that error
     * message. Each lookup is independent, so their order does not matter.
     */
    public DistributionWarningActivity_ViewBinding(final DistributionWarningActivity target, View source) {
        this.target = target;

        // Reused holder for each clickable view between its lookup, its cast, its storage in this
        // binding and the registration of its listener.
        View view;
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        // Clickable views are first found untyped, so the same object can both be cast into the
        // activity field and stored here for listener cleanup.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        viewLayoutBack = view;
        // The debouncing listener ignores a click that arrives right after an earlier one, before
        // the main thread re-enables clicks, so a double tap does not run the handler twice. Each
        // listener passes on the clicked view, which lets onViewClicked tell the sources apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        // The right-hand header area shares the same handler as the back area, so onViewClicked
        // has to branch on the view id to tell them apart.
        view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
        target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        viewLayoutRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOneView = Utils.findRequiredViewAsType(source, R.id.tv_one_view, "field 'tvOneView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_one_view, "field 'llOneView' and method 'onViewClicked'");
        target.llOneView = Utils.castView(view, R.id.ll_one_view, "field 'llOneView'", LinearLayout.class);
        viewLlOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTwoLineView = Utils.findRequiredViewAsType(source, R.id.tv_two_line_view, "field 'tvTwoLineView'", TextView.class);
        target.tvTwoView = Utils.findRequiredViewAsType(source, R.id.tv_two_view, "field 'tvTwoView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_two_view, "field 'llTwoView' and method 'onViewClicked'");
        target.llTwoView = Utils.castView(view, R.id.ll_two_view, "field 'llTwoView'", LinearLayout.class);
        viewLlTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvThreeLineView = Utils.findRequiredViewAsType(source, R.id.tv_three_line_view, "field 'tvThreeLineView'", TextView.class);
        target.tvThreeView = Utils.findRequiredViewAsType(source, R.id.tv_three_view, "field 'tvThreeView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_three_view, "field 'llThreeView' and method 'onViewClicked'");
        target.llThreeView = Utils.castView(view, R.id.ll_three_view, "field 'llThreeView'", LinearLayout.class);
        viewLlThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFourLineView = Utils.findRequiredViewAsType(source, R.id.tv_four_line_view, "field 'tvFourLineView'", TextView.class);
        target.tvFourView = Utils.findRequiredViewAsType(source, R.id.tv_four_view, "field 'tvFourView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_four_view, "field 'llFourView' and method 'onViewClicked'");
        target.llFourView = Utils.castView(view, R.id.ll_four_view, "field 'llFourView'", LinearLayout.class);
        viewLlFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Map widget from the Baidu map SDK. This binding only assigns it and calls none of its
        // lifecycle methods.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvOneValue = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tvOneValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
        target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
        viewLlOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'tvTwoValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
        target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
        viewLlTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.tvThreeValue = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field 'tvThreeValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onViewClicked'");
        target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
        viewLlThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
        target.tvFourValue = Utils.findRequiredViewAsType(source, R.id.tv_four_value, "field 'tvFourValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_four, "field 'llFour' and method 'onViewClicked'");
        target.llFour = Utils.castView(view, R.id.ll_four, "field 'llFour'", LinearLayout.class);
        viewLlFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views are bound without listeners, so clicks on them never reach
        // onViewClicked through this binding.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvAutoCompl = Utils.findRequiredViewAsType(source, R.id.tvAutoCompl, "field 'tvAutoCompl'", KMPAutoComplTextView.class);
        target.projectTree = Utils.findRequiredViewAsType(source, R.id.project_tree, "field 'projectTree'", ListView.class);
        target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
        target.tvTwoLine = Utils.findRequiredViewAsType(source, R.id.tv_two_line, "field 'tvTwoLine'", TextView.class);
        target.tvThreeLine = Utils.findRequiredViewAsType(source, R.id.tv_three_line, "field 'tvThreeLine'", TextView.class);
        target.tvFourLine = Utils.findRequiredViewAsType(source, R.id.tv_four_line, "field 'tvFourLine'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local so the field can be cleared before the activity's fields
        // are. Any second unbind then hits the null check below.
        DistributionWarningActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to the view tree. After this,
        // activity code that reads these fields gets null.
        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.tvOneView = null;
        target.llOneView = null;
        target.tvTwoLineView = null;
        target.tvTwoView = null;
        target.llTwoView = null;
        target.tvThreeLineView = null;
        target.tvThreeView = null;
        target.llThreeView = null;
        target.tvFourLineView = null;
        target.tvFourView = null;
        target.llFourView = null;
        target.mMapView = null;
        target.tvOne = null;
        target.tvOneValue = null;
        target.llOne = null;
        target.tvTwo = null;
        target.tvTwoValue = null;
        target.llTwo = null;
        target.tvThree = null;
        target.tvThreeValue = null;
        target.llThree = null;
        target.tvFour = null;
        target.tvFourValue = null;
        target.llFour = null;
        target.llBottom = null;
        target.tvAutoCompl = null;
        target.projectTree = null;
        target.drawerlayout = null;
        target.tvTwoLine = null;
        target.tvThreeLine = null;
        target.tvFourLine = null;

        // Listeners are detached through the saved references because the matching activity fields
        // were nulled above. Detaching also drops each anonymous listener's reference to the
        // activity.
        viewLayoutBack.setOnClickListener(null);
        viewLayoutBack = null;
        viewLayoutRight.setOnClickListener(null);
        viewLayoutRight = null;
        viewLlOneView.setOnClickListener(null);
        viewLlOneView = null;
        viewLlTwoView.setOnClickListener(null);
        viewLlTwoView = null;
        viewLlThreeView.setOnClickListener(null);
        viewLlThreeView = null;
        viewLlFourView.setOnClickListener(null);
        viewLlFourView = null;
        viewLlOne.setOnClickListener(null);
        viewLlOne = null;
        viewLlTwo.setOnClickListener(null);
        viewLlTwo = null;
        viewLlThree.setOnClickListener(null);
        viewLlThree = null;
        viewLlFour.setOnClickListener(null);
        viewLlFour = null;
    }
}
