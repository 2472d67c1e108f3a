/*
 * Connects EfficacyProjectActivity to its layout and undoes that connection. The constructor finds
 * each view by id under a root view, casts it to its field's type and stores it in the activity.
 * For seven clickable layouts, it also keeps its own reference and installs a debouncing listener
 * that forwards the click to onViewClicked. unbind reverses all of this once, nulling the
 * activity's fields and detaching the listeners through the kept references.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class EfficacyProjectActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null here means the bindings were already
     * released.
     */
    private EfficacyProjectActivity target;

    /**
     * Clickable views kept separately so unbind can remove their listeners after the activity's
     * fields are nulled.
     */
    private View viewLayoutBack;
    private View viewLayoutRight;
    private View viewLayoutXmlzRank;
    private View viewLayoutXmzhxn;
    private View viewLayoutZhxnpm;
    private View viewLayoutXmlzxn;
    private View viewLlLzView;

    /**
     * Uses the window's decor view as the root, so lookups search the whole activity layout; the
     * window must already hold the content view.
     */
    public EfficacyProjectActivity_ViewBinding(EfficacyProjectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EfficacyProjectActivity_ViewBinding(final EfficacyProjectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is of another type, and
        // the quoted text names the field in that error.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        // A view that is both a field and a click target is found once as a plain View, then cast
        // for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        viewLayoutBack = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here the remaining lookups follow the same rule: absent or mistyped views throw
        // during construction, before the activity uses any field.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
        target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        viewLayoutRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.wdzhxnScoreTv = Utils.findRequiredViewAsType(source, R.id.wdzhxn_score_tv, "field 'wdzhxnScoreTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_xmzhxn, "field 'layoutXmzhxn' and method 'onViewClicked'");
        target.layoutXmzhxn = Utils.castView(view, R.id.layout_xmzhxn, "field 'layoutXmzhxn'", LinearLayout.class);
        viewLayoutXmzhxn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.xmzhpmRankTv = Utils.findRequiredViewAsType(source, R.id.xmzhpm_rank_tv, "field 'xmzhpmRankTv'", TextView.class);
        target.xmzhpmTotalNumTv = Utils.findRequiredViewAsType(source, R.id.xmzhpm_total_num_tv, "field 'xmzhpmTotalNumTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_zhxnpm, "field 'layoutZhxnpm' and method 'onViewClicked'");
        target.layoutZhxnpm = Utils.castView(view, R.id.layout_zhxnpm, "field 'layoutZhxnpm'", LinearLayout.class);
        viewLayoutZhxnpm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tjTimeTv = Utils.findRequiredViewAsType(source, R.id.tj_time_tv, "field 'tjTimeTv'", TextView.class);
        target.rlXmjl = Utils.findRequiredViewAsType(source, R.id.rl_xmjl, "field 'rlXmjl'", RecyclerView.class);
        target.rlXmzj = Utils.findRequiredViewAsType(source, R.id.rl_xmzj, "field 'rlXmzj'", RecyclerView.class);
        target.jlzlTv = Utils.findRequiredViewAsType(source, R.id.jlzl_tv, "field 'jlzlTv'", TextView.class);
        target.jlaqTv = Utils.findRequiredViewAsType(source, R.id.jlaq_tv, "field 'jlaqTv'", TextView.class);
        target.jlwmTv = Utils.findRequiredViewAsType(source, R.id.jlwm_tv, "field 'jlwmTv'", TextView.class);
        target.xmlzSjscsTv = Utils.findRequiredViewAsType(source, R.id.xmlz_sjscs_tv, "field 'xmlzSjscsTv'", TextView.class);
        target.xmlzXnfsTv = Utils.findRequiredViewAsType(source, R.id.xmlz_xnfs_tv, "field 'xmlzXnfsTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_lz_view, "field 'llLzView' and method 'onViewClicked'");
        target.llLzView = Utils.castView(view, R.id.ll_lz_view, "field 'llLzView'", LinearLayout.class);
        viewLlLzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.xmlzRankTv = Utils.findRequiredViewAsType(source, R.id.xmlz_rank_tv, "field 'xmlzRankTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_xmlz_rank, "field 'layoutXmlzRank' and method 'onViewClicked'");
        target.layoutXmlzRank = Utils.castView(view, R.id.layout_xmlz_rank, "field 'layoutXmlzRank'", LinearLayout.class);
        viewLayoutXmlzRank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This layout is wired to onViewClicked like the others, so a tap on it reaches the
        // activity's switch.
        view = Utils.findRequiredView(source, R.id.layout_xmlzxn, "field 'layoutXmlzxn' and method 'onViewClicked'");
        target.layoutXmlzxn = Utils.castView(view, R.id.layout_xmlzxn, "field 'layoutXmlzxn'", LinearLayout.class);
        viewLayoutXmlzxn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * unbind may be called only once, and a second call throws.
     */
    @Override
    public void unbind() {
        EfficacyProjectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared first, so any later call hits the check above.
        this.target = null;

        // Nulling every injected field lets the views and the activity's hold on them be released
        // after unbinding.
        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.wdzhxnScoreTv = null;
        target.layoutXmzhxn = null;
        target.xmzhpmRankTv = null;
        target.xmzhpmTotalNumTv = null;
        target.layoutZhxnpm = null;
        target.tjTimeTv = null;
        target.rlXmjl = null;
        target.rlXmzj = null;
        target.jlzlTv = null;
        target.jlaqTv = null;
        target.jlwmTv = null;
        target.xmlzSjscsTv = null;
        target.xmlzXnfsTv = null;
        target.llLzView = null;
        target.xmlzRankTv = null;
        target.layoutXmlzRank = null;
        target.layoutXmlzxn = null;

        // Listeners are removed through the kept references, because the activity's fields for
        // these views are already null.
        viewLayoutBack.setOnClickListener(null);
        viewLayoutBack = null;
        viewLayoutRight.setOnClickListener(null);
        viewLayoutRight = null;
        viewLayoutXmzhxn.setOnClickListener(null);
        viewLayoutXmzhxn = null;
        viewLayoutZhxnpm.setOnClickListener(null);
        viewLayoutZhxnpm = null;
        viewLlLzView.setOnClickListener(null);
        viewLlLzView = null;
        viewLayoutXmlzRank.setOnClickListener(null);
        viewLayoutXmlzRank = null;
        viewLayoutXmlzxn.setOnClickListener(null);
        viewLayoutXmlzxn = null;
    }
}
