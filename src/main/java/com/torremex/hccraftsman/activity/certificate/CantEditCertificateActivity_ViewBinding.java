/*
 * Binds the views of a certificate screen's layout to the fields of CantEditCertificateActivity
 * and sends clicks on six of them to its single onViewClicked(View) handler. The constructor finds
 * each view by id, casts it to the field's type and assigns it. For each clickable view it also
 * keeps the raw View in a private field, so unbind() can detach that listener later. unbind() may
 * be called only once after construction: it clears the target reference and the activity's view
 * fields, then removes every listener.
 */
package com.torremex.hccraftsman.activity.certificate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

public class CantEditCertificateActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the bound views; unbind() sets it to null, and that null also
     * marks the bindings as already cleared.
     */
    private CantEditCertificateActivity target;

    /**
     * The clickable views are held here so unbind() can still reach them to remove listeners after
     * the activity's fields are nulled.
     */
    private View ivUploadBackView;
    private View ivUploadFrontView;
    private View llBackView;
    private View llRightView;
    private View tvCertificateEndView;
    private View tvCertificateStartView;

    public CantEditCertificateActivity_ViewBinding(CantEditCertificateActivity target) {
        // The window's decor view is the search root, so ids are looked up across the whole
        // activity, including the title bar views.
        this(target, target.getWindow().getDecorView());
    }

    public CantEditCertificateActivity_ViewBinding(final CantEditCertificateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted description only feeds that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // Every clickable view shares one handler, and the activity tells them apart by view id;
        // the debouncing listener ignores rapid repeat taps, so a double tap does not fire twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
        target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        llRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The view is cast to TextView, which any subclass such as EditText also satisfies.
        target.etCertificateName = Utils.findRequiredViewAsType(source, R.id.et_certificate_name, "field 'etCertificateName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_certificate_start, "field 'tvCertificateStart' and method 'onViewClicked'");
        target.tvCertificateStart = Utils.castView(view, R.id.tv_certificate_start, "field 'tvCertificateStart'", TextView.class);
        tvCertificateStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_certificate_end, "field 'tvCertificateEnd' and method 'onViewClicked'");
        target.tvCertificateEnd = Utils.castView(view, R.id.tv_certificate_end, "field 'tvCertificateEnd'", TextView.class);
        tvCertificateEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_upload_front, "field 'ivUploadFront' and method 'onViewClicked'");
        target.ivUploadFront = Utils.castView(view, R.id.iv_upload_front, "field 'ivUploadFront'", ImageView.class);
        ivUploadFrontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_upload_back, "field 'ivUploadBack' and method 'onViewClicked'");
        target.ivUploadBack = Utils.castView(view, R.id.iv_upload_back, "field 'ivUploadBack'", ImageView.class);
        ivUploadBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CantEditCertificateActivity target = this.target;
        // A second unbind() call fails here instead of dereferencing listener fields that were
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so this binder stops referencing the activity before the
        // remaining steps run.
        this.target = null;

        target.ivBack = null;
        target.llBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.llRight = null;
        target.etCertificateName = null;
        target.tvCertificateStart = null;
        target.tvCertificateEnd = null;
        target.ivUploadFront = null;
        target.ivUploadBack = null;

        // Removing each listener drops the anonymous class's captured reference to the activity,
        // so a view that outlives the activity does not keep it reachable.
        llBackView.setOnClickListener(null);
        llBackView = null;
        llRightView.setOnClickListener(null);
        llRightView = null;
        tvCertificateStartView.setOnClickListener(null);
        tvCertificateStartView = null;
        tvCertificateEndView.setOnClickListener(null);
        tvCertificateEndView = null;
        ivUploadFrontView.setOnClickListener(null);
        ivUploadFrontView = null;
        ivUploadBackView.setOnClickListener(null);
        ivUploadBackView = null;
    }
}
