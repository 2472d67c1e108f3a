/*
 * Binds the views of PublishJobActivity's layout into that activity's fields and routes clicks
 * from six of them to its one onViewClicked(View) handler. The constructor does all the work: it
 * looks up each view by id under the given root, casts it to its field's type and stores it. It
 * also keeps each clickable view in a field of this object so that unbind can later detach its
 * listener. unbind reverses this once, nulling every activity field it set and every listener it
 * attached.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * target stays non-null from construction until the first unbind; null means the bindings are
 * already cleared.
 */
public class PublishJobActivity_ViewBinding implements Unbinder {
    private PublishJobActivity target;
    /**
     * The six views that get click listeners are kept here only so unbind can remove those
     * listeners; the activity holds its own typed references.
     */
    private View layoutRightView;
    private View layoutBackView;
    private View locationIvView;
    private View settleTypeTvView;
    private View startTimeTvView;
    private View sureBtnView;

    public PublishJobActivity_ViewBinding(PublishJobActivity publishJobActivity) {
        // Uses the window's decor view as the lookup root, so any id in the activity's window can
        // be found, provided the content view is already set.
        this(publishJobActivity, publishJobActivity.getWindow().getDecorView());
    }

    public PublishJobActivity_ViewBinding(final PublishJobActivity publishJobActivity, View source) {
        this.target = publishJobActivity;
        // ButterKnife's findRequiredViewAsType throws an IllegalStateException quoting this field
        // description if the id is absent or the view has another class, so a layout that drops or
        // retypes an id fails here at bind time.
        publishJobActivity.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        // Clickable views are fetched untyped first and then cast for the field, so the same View
        // instance is both stored and given a listener.
        View findRequiredView = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        publishJobActivity.layoutBack = Utils.castView(findRequiredView, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        this.layoutBackView = findRequiredView;
        // DebouncingOnClickListener drops further clicks on any debounced view until a reset
        // posted to the main thread has run, so a fast double tap reaches onViewClicked once; the
        // handler tells the six sources apart by clicked.getId().
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                publishJobActivity.onViewClicked(clicked);
            }
        });
        publishJobActivity.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        publishJobActivity.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
        publishJobActivity.layoutRight = Utils.castView(findRequiredView2, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        this.layoutRightView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                publishJobActivity.onViewClicked(clicked);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
        publishJobActivity.sureBtn = Utils.castView(findRequiredView3, R.id.sure_btn, "field 'sureBtn'", TextView.class);
        this.sureBtnView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                publishJobActivity.onViewClicked(clicked);
            }
        });
        // layoutBottom and the other plain fields get no listener, so no reference to them is
        // saved for unbind.
        publishJobActivity.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
        publishJobActivity.recruitTitleEt = Utils.findRequiredViewAsType(source, R.id.recruit_title_et, "field 'recruitTitleEt'", EditText.class);
        // The view under gz_flowlayout must be a TagFlowLayout from the flowlayout library, or the
        // type check fails.
        publishJobActivity.gzFlowlayout = Utils.findRequiredViewAsType(source, R.id.gz_flowlayout, "field 'gzFlowlayout'", TagFlowLayout.class);
        publishJobActivity.jobSalaryEt = Utils.findRequiredViewAsType(source, R.id.job_salary_et, "field 'jobSalaryEt'", EditText.class);
        View findRequiredView4 = Utils.findRequiredView(source, R.id.settle_type_tv, "field 'settleTypeTv' and method 'onViewClicked'");
        publishJobActivity.settleTypeTv = Utils.castView(findRequiredView4, R.id.settle_type_tv, "field 'settleTypeTv'", TextView.class);
        this.settleTypeTvView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                publishJobActivity.onViewClicked(clicked);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(source, R.id.start_time_tv, "field 'startTimeTv' and method 'onViewClicked'");
        publishJobActivity.startTimeTv = Utils.castView(findRequiredView5, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
        this.startTimeTvView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                publishJobActivity.onViewClicked(clicked);
            }
        });
        publishJobActivity.jobDescEt = Utils.findRequiredViewAsType(source, R.id.job_desc_et, "field 'jobDescEt'", EditText.class);
        publishJobActivity.telephoneEt = Utils.findRequiredViewAsType(source, R.id.telephone_et, "field 'telephoneEt'", EditText.class);
        publishJobActivity.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
        View findRequiredView6 = Utils.findRequiredView(source, R.id.location_iv, "field 'locationIv' and method 'onViewClicked'");
        publishJobActivity.locationIv = Utils.castView(findRequiredView6, R.id.location_iv, "field 'locationIv'", ImageView.class);
        this.locationIvView = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                publishJobActivity.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PublishJobActivity publishJobActivity = this.target;
        // A second unbind throws instead of doing nothing, because the first call cleared target.
        if (publishJobActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the guard above trips on any later call.
        this.target = null;
        publishJobActivity.backIv = null;
        publishJobActivity.layoutBack = null;
        publishJobActivity.titleTv = null;
        publishJobActivity.rightTv = null;
        publishJobActivity.layoutRight = null;
        publishJobActivity.sureBtn = null;
        publishJobActivity.layoutBottom = null;
        publishJobActivity.recruitTitleEt = null;
        publishJobActivity.gzFlowlayout = null;
        publishJobActivity.jobSalaryEt = null;
        publishJobActivity.settleTypeTv = null;
        publishJobActivity.startTimeTv = null;
        publishJobActivity.jobDescEt = null;
        publishJobActivity.telephoneEt = null;
        publishJobActivity.addressEt = null;
        publishJobActivity.locationIv = null;
        // Detaching each listener drops the anonymous listener's captured reference to the
        // activity before the saved view reference is nulled.
        this.layoutBackView.setOnClickListener(null);
        this.layoutBackView = null;
        this.layoutRightView.setOnClickListener(null);
        this.layoutRightView = null;
        this.sureBtnView.setOnClickListener(null);
        this.sureBtnView = null;
        this.settleTypeTvView.setOnClickListener(null);
        this.settleTypeTvView = null;
        this.startTimeTvView.setOnClickListener(null);
        this.startTimeTvView = null;
        this.locationIvView.setOnClickListener(null);
        this.locationIvView = null;
    }
}
