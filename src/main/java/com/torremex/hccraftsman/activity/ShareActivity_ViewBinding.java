/*
 * Looks up the views of a ShareActivity's layout by resource id, stores each in a field of the
 * activity, and sends clicks on the back and right containers to the activity's onViewClicked. The
 * constructor does all binding at once, so the layout must already be in place when it runs.
 * unbind then nulls every activity field and detaches both click listeners. It may be called only
 * once per binding, since the cleared target marks the binding as spent.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class ShareActivity_ViewBinding implements Unbinder {
    private ShareActivity target;
    /**
     * Kept only so unbind can remove the click listeners from these two views after the activity
     * fields are nulled.
     */
    private View layoutBackView; private View llRightView;

    public ShareActivity_ViewBinding(ShareActivity shareActivity) {
        // Searches from the window's decor view, so this form works only after the activity's
        // content view has been set.
        this(shareActivity, shareActivity.getWindow().getDecorView());
    }

    public ShareActivity_ViewBinding(final ShareActivity target, View source) {
        this.target = target;
        // findRequiredView fails with an exception carrying this description string if the id is
        // absent, instead of leaving the field null.
        View backView = Utils.findRequiredView(source, R.id.ll_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(backView, R.id.ll_back, "field 'layoutBack'", LinearLayout.class);
        this.layoutBackView = backView;
        // The debouncing listener drops repeated clicks that arrive before an earlier one is
        // handled, so a quick double tap on back yields one onViewClicked call.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Both clickable views share this one handler, so onViewClicked must tell them
                // apart by the view's id.
                target.onViewClicked(view);
            }
        });
        View rightView = Utils.findRequiredView(source, R.id.ll_right, "field 'll_right' and method 'onViewClicked'");
        target.ll_right = Utils.castView(rightView, R.id.ll_right, "field 'll_right'", LinearLayout.class);
        this.llRightView = rightView;
        rightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Note the pairing: the field titleTv is bound from R.id.tv_title, while the field
        // tv_title is bound below from R.id.title.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        // Bound as a plain View with no cast, so any widget type with this id satisfies it.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_work = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tv_work'", TextView.class);
        target.tv_scan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tv_scan'", TextView.class);
        // The field tv_title takes the view whose id is R.id.title, not R.id.tv_title.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.fbr_name_tv = Utils.findRequiredViewAsType(source, R.id.fbr_name_tv, "field 'fbr_name_tv'", TextView.class);
        // castView and findRequiredViewAsType fail if the found view is not an instance of the
        // given class, for example if this id sits on a TextView instead.
        target.fbr_head_iv = Utils.findRequiredViewAsType(source, R.id.fbr_head_iv, "field 'fbr_head_iv'", ImageView.class);
        target.cardView_subject = Utils.findRequiredViewAsType(source, R.id.cardView_subject, "field 'cardView_subject'", CardView.class);
        target.cardView_compeletsbj = Utils.findRequiredViewAsType(source, R.id.cardView_compeletsbj, "field 'cardView_compeletsbj'", CardView.class);
        target.cardView_appshare = Utils.findRequiredViewAsType(source, R.id.cardView_appshare, "field 'cardView_appshare'", CardView.class);
        target.tv_copyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tv_copyright'", TextView.class);
        target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
        target.linear_copyright = Utils.findRequiredViewAsType(source, R.id.linear_copyright, "field 'linear_copyright'", LinearLayout.class);
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.tv_subjecttitle = Utils.findRequiredViewAsType(source, R.id.tv_subjecttitle, "field 'tv_subjecttitle'", TextView.class);
        target.tv_subjectscan = Utils.findRequiredViewAsType(source, R.id.tv_subjectscan, "field 'tv_subjectscan'", TextView.class);
        target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
        target.tv_compeletsbj = Utils.findRequiredViewAsType(source, R.id.tv_compeletsbj, "field 'tv_compeletsbj'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local first because the field is cleared before the activity's
        // fields are nulled.
        ShareActivity shareActivity = this.target;
        if (shareActivity == null) {
            // A second unbind finds target already null and throws, so callers must unbind exactly
            // once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a failure later in this method still leaves the binding
        // marked as spent.
        this.target = null;
        shareActivity.layoutBack = null;
        shareActivity.ll_right = null;
        shareActivity.titleTv = null;
        shareActivity.tv_right = null;
        shareActivity.cardView = null;
        shareActivity.view = null;
        shareActivity.tv_desc = null;
        shareActivity.tv_name = null;
        shareActivity.tv_work = null;
        shareActivity.tv_scan = null;
        shareActivity.tv_title = null;
        shareActivity.tv_tag = null;
        shareActivity.fbr_name_tv = null;
        shareActivity.fbr_head_iv = null;
        shareActivity.cardView_subject = null;
        shareActivity.cardView_compeletsbj = null;
        shareActivity.cardView_appshare = null;
        shareActivity.tv_copyright = null;
        shareActivity.tv_collect = null;
        shareActivity.tv_time = null;
        shareActivity.tv_subjectname = null;
        shareActivity.tv_score = null;
        shareActivity.linear_copyright = null;
        shareActivity.iv_img = null;
        shareActivity.tv_subjecttitle = null;
        shareActivity.tv_subjectscan = null;
        shareActivity.tv_integral = null;
        shareActivity.tv_compeletsbj = null;
        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        this.layoutBackView.setOnClickListener(null);
        this.layoutBackView = null;
        this.llRightView.setOnClickListener(null);
        this.llRightView = null;
    }
}
