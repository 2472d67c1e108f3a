/*
 * Binds an ElectricSignActivity's layout views into its fields and wires four clickable views to
 * the activity's handlers, then reverses all of it in unbind. The constructor looks up each
 * required view by id in the given root and keeps the clickable ones in this object's fields so
 * unbind can detach their listeners. Clicks pass through debouncing listeners. Undo and redo run
 * their action and then onViewClicked, while clear runs only clear. unbind may succeed once; a
 * second call throws.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.view.drawview.DrawView;

public class ElectricSignActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private ElectricSignActivity target;

    /**
     * Kept only so unbind can remove listeners; the undo, redo and clear views have no field on
     * the activity.
     */
    private View tvCcConfirmView;
    private View tvUndoView;
    private View tvRedoView;
    private View tvClearView;

    public ElectricSignActivity_ViewBinding(ElectricSignActivity target) {
        // Searches from the window's decor view, so ids anywhere in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public ElectricSignActivity_ViewBinding(final ElectricSignActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the id is absent or the view has another type; the quoted text
        // names the field in that error.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.drawView = Utils.findRequiredViewAsType(source, R.id.draw_view, "field 'drawView'", DrawView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);

        // One lookup feeds both the typed field and the listener, so both refer to the same view.
        view = Utils.findRequiredView(source, R.id.tv_cc_confirm, "field 'tvCcConfirm' and method 'onViewClicked'");
        target.tvCcConfirm = Utils.castView(view, R.id.tv_cc_confirm, "field 'tvCcConfirm'", TextView.class);
        tvCcConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_undo, "method 'undo' and method 'onViewClicked'");
        tvUndoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // undo runs first, so onViewClicked sees the drawing after the undo.
                target.undo();
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_redo, "method 'redo' and method 'onViewClicked'");
        tvRedoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.redo();
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_clear, "method 'clear'");
        tvClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike undo and redo, clear never reaches onViewClicked.
                target.clear();
            }
        });
    }

    @Override
    public void unbind() {
        ElectricSignActivity target = this.target;
        // Reads and nulls target before clearing, so a repeated call fails here instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.drawView = null;
        target.tvTag = null;
        target.tvCcConfirm = null;
        target.layoutBottom = null;

        // Dropping listeners releases the anonymous classes' references to the activity.
        tvCcConfirmView.setOnClickListener(null);
        tvCcConfirmView = null;
        tvUndoView.setOnClickListener(null);
        tvUndoView = null;
        tvRedoView.setOnClickListener(null);
        tvRedoView = null;
        tvClearView.setOnClickListener(null);
        tvClearView = null;
    }
}
