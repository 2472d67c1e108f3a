/*
 * Attaches the views of the certificate-choosing layout to the fields of ChooseCertificateActivity
 * and sends clicks on the back and confirm areas to its onViewClicked(View). The constructor finds
 * each view by id under the source root and casts it to the field's type. The two clickable views
 * are also kept here so unbind() can remove their listeners. unbind() may be called only once: it
 * clears the target reference and the activity's view fields, then detaches both listeners.
 */
package com.torremex.hccraftsman.activity.certificate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;

public class ChooseCertificateActivity_ViewBinding implements Unbinder {
    private ChooseCertificateActivity target;

    private View llBackView;
    private View llRightView;

    public ChooseCertificateActivity_ViewBinding(ChooseCertificateActivity target) {
        // The decor view is the lookup root, so both the title bar views and the content views are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseCertificateActivity_ViewBinding(final ChooseCertificateActivity target, View source) {
        this.target = target;

        View view;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // This lookup is required: if ll_back is missing or is not a LinearLayout, binding throws,
        // and the message names the field and the method.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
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
        // The list and loading views have no listener, so only their fields are set and nothing is
        // kept here for unbind().
        target.rlMcPhoto = Utils.findRequiredViewAsType(source, R.id.rl_mc_photo, "field 'rlMcPhoto'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        ChooseCertificateActivity target = this.target;
        // Calling unbind() a second time throws here instead of touching fields that were already
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.llBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.llRight = null;
        target.rlMcPhoto = null;
        target.loadingLayout = null;

        // Detaching each listener drops its hold on the activity, which it captured through the
        // final target parameter.
        llBackView.setOnClickListener(null);
        llBackView = null;
        llRightView.setOnClickListener(null);
        llRightView = null;
    }
}
