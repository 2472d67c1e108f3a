/*
 * Binds the views of the real-name check screen to fields of a RealNameMonitorActivity and routes
 * clicks on seven of them to the activity's single onViewClicked(View) handler. The constructor
 * looks up every view by resource id inside a root view, stores it in the activity's field, and
 * for the clickable ones keeps a private reference and attaches a debouncing listener. unbind()
 * reverses this: it nulls each activity field and detaches each listener, and it may run only once
 * per binding.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class RealNameMonitorActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(); a null value is how a second unbind() call is
     * detected.
     */
    private RealNameMonitorActivity target;

    /**
     * These seven references exist only so unbind() can remove the click listeners it attached;
     * views bound without a listener are not kept here.
     */
    private View layoutBackView;
    private View layoutRightView;
    private View goSfzCameraIvView;
    private View sureBtnView;
    private View issueBtnView;
    private View recordBtnView;
    private View searchNameBtnView;

    /**
     * Uses the window's decor view as the search root, so every id below must appear somewhere in
     * the activity's current layout.
     */
    public RealNameMonitorActivity_ViewBinding(RealNameMonitorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if its id is absent or the view has the wrong type, with the
     * quoted description string in the message, so a layout missing any of these views fails here
     * rather than at a later null access.
     */
    public RealNameMonitorActivity_ViewBinding(final RealNameMonitorActivity target, View source) {
        this.target = target;

        View view;
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        // The view is fetched once as a plain View and then cast, because the same object is
        // needed both for the typed field and for the listener reference kept below.
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = view;
        // All seven listeners call the same onViewClicked, so the activity must tell the source
        // apart by the passed view, most likely its id; the debouncing base class drops rapid
        // repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
        target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        layoutRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The ID-card input gets no listener; only the field is set.
        target.idcardEt = Utils.findRequiredViewAsType(source, R.id.idcard_et, "field 'idcardEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.go_sfz_camera_iv, "field 'goSfzCameraIv' and method 'onViewClicked'");
        target.goSfzCameraIv = Utils.castView(view, R.id.go_sfz_camera_iv, "field 'goSfzCameraIv'", ImageView.class);
        goSfzCameraIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
        target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
        sureBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.issue_btn, "field 'issue_btn' and method 'onViewClicked'");
        target.issue_btn = Utils.castView(view, R.id.issue_btn, "field 'issue_btn'", TextView.class);
        issueBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.record_btn, "field 'record_btn' and method 'onViewClicked'");
        target.record_btn = Utils.castView(view, R.id.record_btn, "field 'record_btn'", TextView.class);
        recordBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.searchName_btn, "field 'searchName_btn' and method 'onViewClicked'");
        target.searchName_btn = Utils.castView(view, R.id.searchName_btn, "field 'searchName_btn'", TextView.class);
        searchNameBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The name and sex text views are display-only and bound without listeners.
        target.realNameTv = Utils.findRequiredViewAsType(source, R.id.real_name_tv, "field 'realNameTv'", TextView.class);
        target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying the field to a local lets the method clear this.target at once and still null
        // the activity's fields below.
        RealNameMonitorActivity target = this.target;
        if (target == null) {
            // Calling unbind() a second time ends here, before any field or listener is touched.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.idcardEt = null;
        target.goSfzCameraIv = null;
        target.sureBtn = null;
        target.issue_btn = null;
        target.record_btn = null;
        target.searchName_btn = null;
        target.realNameTv = null;
        target.sexTv = null;

        // Removing each listener drops the anonymous class, which holds the activity, so the views
        // no longer keep it reachable; these references are then nulled as well.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        layoutRightView.setOnClickListener(null);
        layoutRightView = null;
        goSfzCameraIvView.setOnClickListener(null);
        goSfzCameraIvView = null;
        sureBtnView.setOnClickListener(null);
        sureBtnView = null;
        issueBtnView.setOnClickListener(null);
        issueBtnView = null;
        recordBtnView.setOnClickListener(null);
        recordBtnView = null;
        searchNameBtnView.setOnClickListener(null);
        searchNameBtnView = null;
    }
}
