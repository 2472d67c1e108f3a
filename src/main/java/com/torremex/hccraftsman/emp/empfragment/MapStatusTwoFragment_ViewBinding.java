package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.baidu.mapapi.map.MapView;

/**
 * Binds the fragment's views and sends the four tile clicks to onViewClicked.
 */
public class MapStatusTwoFragment_ViewBinding implements Unbinder {
    private View view7f0a055c;
    private View view7f0a0595;
    private View view7f0a0591;
    private View view7f0a053b;
    private MapStatusTwoFragment target;

    public MapStatusTwoFragment_ViewBinding(final MapStatusTwoFragment target, View source) {
        this.target = target;

        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvOneValue = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tvOneValue'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
        target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
        // Each clickable view is kept in a field so unbind can detach its listener.
        view7f0a055c = view;
        // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so a
        // double tap does not start two requests.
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
        view7f0a0595 = view;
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
        view7f0a0591 = view;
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
        view7f0a053b = view;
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
        // A second unbind call fails here instead of silently clearing fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so this binding no longer
        // references the fragment.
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

        // Removing the listeners releases the fragment from each anonymous listener that captured
        // it.
        view7f0a055c.setOnClickListener(null);
        view7f0a055c = null;
        view7f0a0595.setOnClickListener(null);
        view7f0a0595 = null;
        view7f0a0591.setOnClickListener(null);
        view7f0a0591 = null;
        view7f0a053b.setOnClickListener(null);
        view7f0a053b = null;
    }
}
