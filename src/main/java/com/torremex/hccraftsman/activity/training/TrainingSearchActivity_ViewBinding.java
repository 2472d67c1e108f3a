/*
 * Connects a TrainingSearchActivity to the views of its window. The constructor looks up each
 * required view by id and stores it in the activity's field. It also routes clicks on four views
 * (the back icon, the clear text, and the back and search containers) to the activity's single
 * onViewClicked method through a debouncing listener. The views that get a listener are also kept
 * in this object's own fields so unbind can detach them later. unbind clears the activity's view
 * fields and all four listeners, and a second call throws.
 */
package com.torremex.hccraftsman.activity.training;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TrainingSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here marks the bindings as already cleared.
     */
    private TrainingSearchActivity target;

    /**
     * Views holding click listeners, kept only so unbind can remove them; linearSearchView,
     * declared at the end of the class, serves the same purpose.
     */
    private View ivBackView;
    private View tvClearView;
    private View linearBackView;

    public TrainingSearchActivity_ViewBinding(TrainingSearchActivity target) {
        // Searches from the window's decor view, so every id below must exist somewhere in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    public TrainingSearchActivity_ViewBinding(final TrainingSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the quoted text naming the field and method
        // only feeds that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // All four listeners call the same onViewClicked, which must tell the clicks apart by the
        // view it receives; the debouncing base class filters rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.keywordEt = Utils.findRequiredViewAsType(source, R.id.keyword_et, "field 'keywordEt'", EditText.class);
        target.rmFlowlayout = Utils.findRequiredViewAsType(source, R.id.rm_flowlayout, "field 'rmFlowlayout'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        tvClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTsList = Utils.findRequiredViewAsType(source, R.id.rl_ts_list, "field 'rlTsList'", RecyclerView.class);
        // linear_back and linear_search are bound only for clicks; the activity gets no field for
        // either of them.
        view = Utils.findRequiredView(source, R.id.linear_back, "method 'onViewClicked'");
        linearBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_search, "method 'onViewClicked'");
        linearSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TrainingSearchActivity target = this.target;
        // The guard makes a second unbind fail at once instead of dereferencing fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.llBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.llRight = null;
        target.keywordEt = null;
        target.rmFlowlayout = null;
        target.tvClear = null;
        target.rlTsList = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so these
        // views no longer point back to it.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvClearView.setOnClickListener(null);
        tvClearView = null;
        linearBackView.setOnClickListener(null);
        linearBackView = null;
        linearSearchView.setOnClickListener(null);
        linearSearchView = null;
    }

    private View linearSearchView;
}
