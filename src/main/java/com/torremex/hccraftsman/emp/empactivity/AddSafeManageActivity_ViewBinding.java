/*
 * Binds the view fields of AddSafeManageActivity to views found by id under a root view, and
 * routes clicks on seven of those views to its single onViewClicked method. The constructor looks
 * up every id and sets the click listeners, keeping each clickable view in a field of its own.
 * unbind reverses all of it once: it clears the activity's fields, then removes the listeners
 * through the kept views. A second call to unbind throws instead of doing nothing.
 */
package com.torremex.hccraftsman.emp.empactivity;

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

public class AddSafeManageActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is how a later
     * call knows the bindings are already cleared.
     */
    private AddSafeManageActivity target;

    /**
     * Each of these keeps a view that got a click listener. unbind nulls the activity's fields
     * before it removes the listeners, so it cannot reach these views through the target.
     */
    private View layoutBackView;
    private View layoutRightView;
    private View sureBtnView;
    private View layoutZrrView;
    private View layoutYxjView;
    private View layoutQuestionTypeView;
    private View approvalFlagIvView;

    /**
     * Uses the activity's decor view as the root, so every id must be found somewhere in the
     * activity's window.
     */
    public AddSafeManageActivity_ViewBinding(AddSafeManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * ButterKnife's Utils throws if an id is missing or the view has the wrong type. The quoted
     * strings name the field and method for that error message.
     */
    public AddSafeManageActivity_ViewBinding(final AddSafeManageActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, so it can be stored and given a listener after it is
        // cast.
        View view;
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        // The debouncing listener drops a click that comes in while an earlier one is still
        // pending, so a quick double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same method with the clicked view, and the activity
                // tells them apart by view id.
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
        target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        layoutRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
        target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
        sureBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.zrrTv = Utils.findRequiredViewAsType(source, R.id.zrr_tv, "field 'zrrTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_zrr, "field 'layoutZrr' and method 'onViewClicked'");
        target.layoutZrr = Utils.castView(view, R.id.layout_zrr, "field 'layoutZrr'", LinearLayout.class);
        layoutZrrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.yxjTv = Utils.findRequiredViewAsType(source, R.id.yxj_tv, "field 'yxjTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_yxj, "field 'layoutYxj' and method 'onViewClicked'");
        target.layoutYxj = Utils.castView(view, R.id.layout_yxj, "field 'layoutYxj'", LinearLayout.class);
        layoutYxjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are found and cast in one call, and no reference to them is
        // kept here.
        target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_recyclerView, "field 'imageRecyclerView'", RecyclerView.class);
        target.describeEt = Utils.findRequiredViewAsType(source, R.id.describe_et, "field 'describeEt'", EditText.class);
        target.tv_textlength = Utils.findRequiredViewAsType(source, R.id.tv_textlength, "field 'tv_textlength'", TextView.class);
        target.describeLocationEt = Utils.findRequiredViewAsType(source, R.id.location_describe_et, "field 'describeLocationEt'", EditText.class);
        target.tvLocationTextlength = Utils.findRequiredViewAsType(source, R.id.tv_location_textlength, "field 'tvLocationTextlength'", TextView.class);
        target.questionTypeTv = Utils.findRequiredViewAsType(source, R.id.question_type_tv, "field 'questionTypeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_question_type, "field 'layoutQuestionType' and method 'onViewClicked'");
        target.layoutQuestionType = Utils.castView(view, R.id.layout_question_type, "field 'layoutQuestionType'", LinearLayout.class);
        layoutQuestionTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.approval_flag_iv, "field 'approvalFlagIv' and method 'onViewClicked'");
        target.approvalFlagIv = Utils.castView(view, R.id.approval_flag_iv, "field 'approvalFlagIv'", ImageView.class);
        approvalFlagIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the activity's fields are nulled.
        AddSafeManageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later call fails the null check above.
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.sureBtn = null;
        target.zrrTv = null;
        target.layoutZrr = null;
        target.yxjTv = null;
        target.layoutYxj = null;
        target.imageRecyclerView = null;
        target.describeEt = null;
        target.tv_textlength = null;
        target.describeLocationEt = null;
        target.tvLocationTextlength = null;
        target.questionTypeTv = null;
        target.layoutQuestionType = null;
        target.approvalFlagIv = null;

        // Removing each listener drops the view's reference to the anonymous listener, which holds
        // the target activity.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        layoutRightView.setOnClickListener(null);
        layoutRightView = null;
        sureBtnView.setOnClickListener(null);
        sureBtnView = null;
        layoutZrrView.setOnClickListener(null);
        layoutZrrView = null;
        layoutYxjView.setOnClickListener(null);
        layoutYxjView = null;
        layoutQuestionTypeView.setOnClickListener(null);
        layoutQuestionTypeView = null;
        approvalFlagIvView.setOnClickListener(null);
        approvalFlagIvView = null;
    }
}
