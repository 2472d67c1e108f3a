/*
 * Connects MapStatusTwoFragment to its inflated layout. The constructor looks up every annotated
 * view by id, stores it in the fragment's fields, and gives each of the four tiles a click
 * listener that forwards to onViewClicked. unbind undoes this by nulling the fields and detaching
 * the listeners, and it may run only once per binding.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.baidu.mapapi.map.MapView;

public class MapStatusTwoFragment_ViewBinding implements Unbinder {
    /**
     * The tile views are kept here, apart from the fragment's fields, so unbind can still detach
     * their listeners after the fragment's references are nulled.
     */
    private View llOneView;
    private View llTwoView;
    private View llThreeView;
    private View llFourView;
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private MapStatusTwoFragment target;

    public MapStatusTwoFragment_ViewBinding(final MapStatusTwoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing from source or the view is not of
        // the given class; the quoted text names the field in that error.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvOneValue = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tvOneValue'", TextView.class);
        // The tile is found as a plain view first, so the same object serves both the cast field
        // and the click listener.
        View view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
        target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
        llOneView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap starts only one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTwoLine = Utils.findRequiredViewAsType(source, R.id.tv_two_line, "field 'tvTwoLine'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'tvTwoValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
        target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
        llTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvThreeLine = Utils.findRequiredViewAsType(source, R.id.tv_three_line, "field 'tvThreeLine'", TextView.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.tvThreeValue = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field 'tvThreeValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onViewClicked'");
        target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
        llThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvFourLine = Utils.findRequiredViewAsType(source, R.id.tv_four_line, "field 'tvFourLine'", TextView.class);
        target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
        target.tvFourValue = Utils.findRequiredViewAsType(source, R.id.tv_four_value, "field 'tvFourValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_four, "field 'llFour' and method 'onViewClicked'");
        target.llFour = Utils.castView(view, R.id.ll_four, "field 'llFour'", LinearLayout.class);
        llFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MapStatusTwoFragment target = this.target;
        // Clearing target before anything else makes a repeated unbind throw here instead of
        // touching views that are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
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

        // Listeners are removed through the kept tile views after the fields are cleared, so no
        // tile keeps a listener that holds the fragment.
        llOneView.setOnClickListener(null);
        llOneView = null;
        llTwoView.setOnClickListener(null);
        llTwoView = null;
        llThreeView.setOnClickListener(null);
        llThreeView = null;
        llFourView.setOnClickListener(null);
        llFourView = null;
    }
}
