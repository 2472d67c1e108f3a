/*
 * Connects MapNavigationDialog to its three map option rows. The constructor finds each row by id
 * inside a source view, stores it in the dialog's matching field and makes its clicks call the
 * dialog's onViewClicked. unbind reverses this exactly once, clearing the dialog's fields and
 * removing the listeners. ButterKnife.bind on the dialog finds this class by name and builds it
 * with the dialog's decor view as the source.
 */
package com.torremex.hccraftsman.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class MapNavigationDialog_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; a second unbind detects that and throws.
     */
    private MapNavigationDialog target;
    private View bdMapView;
    private View gdMapView;
    private View txMapView;

    public MapNavigationDialog_ViewBinding(MapNavigationDialog dialog) {
        // Searches the whole window view tree, so the dialog's content must already be set, as
        // onCreate does before binding.
        this(dialog, dialog.getWindow().getDecorView());
    }

    public MapNavigationDialog_ViewBinding(final MapNavigationDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the id is not found in source; the quoted text names the field and method that
        // needed it.
        view = Utils.findRequiredView(source, R.id.layout_bd_map, "field 'layoutBdMap' and method 'onViewClicked'");
        target.layoutBdMap = Utils.castView(view, R.id.layout_bd_map, "field 'layoutBdMap'", LinearLayout.class);
        bdMapView = view;
        // The debouncing listener drops taps that arrive before the previous one is handled, so a
        // quick double tap does not launch navigation twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_gd_map, "field 'layoutGdMap' and method 'onViewClicked'");
        target.layoutGdMap = Utils.castView(view, R.id.layout_gd_map, "field 'layoutGdMap'", LinearLayout.class);
        gdMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_tx_map, "field 'layoutTxMap' and method 'onViewClicked'");
        target.layoutTxMap = Utils.castView(view, R.id.layout_tx_map, "field 'layoutTxMap'", LinearLayout.class);
        txMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MapNavigationDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutBdMap = null;
        target.layoutGdMap = null;
        target.layoutTxMap = null;

        // The views are kept in their own fields so their listeners can still be removed here
        // after the dialog's fields have been cleared.
        bdMapView.setOnClickListener(null);
        bdMapView = null;
        gdMapView.setOnClickListener(null);
        gdMapView = null;
        txMapView.setOnClickListener(null);
        txMapView = null;
    }
}
