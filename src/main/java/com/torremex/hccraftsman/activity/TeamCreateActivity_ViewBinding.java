/*
 * Wires the team-creation screen's views and click handling onto a TeamCreateActivity, and undoes
 * that wiring later. The constructor looks up each view by id in a source view and stores it in
 * the activity's fields. Clicks on eleven of these views all go to the activity's single
 * onViewClicked, which has to branch on the clicked view's id. The click-bearing views are also
 * kept in this object so that unbind can detach their listeners. unbind clears the activity fields
 * first, then those listeners, and may run only once per binding.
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

public class TeamCreateActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how unbind detects a second
     * call.
     */
    private TeamCreateActivity target;

    /**
     * Each of these fields holds the exact view that received a click listener. They are kept here
     * rather than read back from the activity because unbind nulls the activity fields before it
     * removes the listeners.
     */
    private View viewLayoutBack;
    private View viewSureBtn;
    private View viewTvType;
    private View viewIvType;
    private View viewTvSize;
    private View viewIvSize;
    private View viewIvYyzz;
    private View viewIvLogo;
    private View viewTvGztype;
    private View viewIvLogoDelete;
    private View viewIvGztype;

    /**
     * Binds against the activity's window decor view, so setContentView must already have run or
     * every required lookup fails.
     */
    public TeamCreateActivity_ViewBinding(TeamCreateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException naming the quoted field or method if the
     * id is missing from source. Each cast fails the same way when the view has a different type,
     * so a layout change shows up at bind time instead of as a later null.
     */
    public TeamCreateActivity_ViewBinding(final TeamCreateActivity target, View source) {
        this.target = target;

        View view;
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        viewLayoutBack = view;
        // DebouncingOnClickListener shares one enabled flag across all such listeners and turns it
        // back on with the next main-thread message. A second tap on any bound view before then is
        // ignored, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
        target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
        viewSureBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etRegistaddress = Utils.findRequiredViewAsType(source, R.id.et_registaddress, "field 'etRegistaddress'", EditText.class);
        // et_phone is cast with TextView.class, so the lookup also accepts an EditText in the
        // layout, since EditText extends TextView.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        viewTvType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_type, "field 'ivType' and method 'onViewClicked'");
        target.ivType = Utils.castView(view, R.id.iv_type, "field 'ivType'", ImageView.class);
        viewIvType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_size, "field 'tvSize' and method 'onViewClicked'");
        target.tvSize = Utils.castView(view, R.id.tv_size, "field 'tvSize'", TextView.class);
        viewTvSize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_size, "field 'ivSize' and method 'onViewClicked'");
        target.ivSize = Utils.castView(view, R.id.iv_size, "field 'ivSize'", ImageView.class);
        viewIvSize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_yyzz, "field 'ivYyzz' and method 'onViewClicked'");
        target.ivYyzz = Utils.castView(view, R.id.iv_yyzz, "field 'ivYyzz'", ImageView.class);
        viewIvYyzz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
        target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        viewIvLogo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gztype, "field 'tv_gztype' and method 'onViewClicked'");
        target.tv_gztype = Utils.castView(view, R.id.tv_gztype, "field 'tv_gztype'", TextView.class);
        viewTvGztype = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_logo_delete, "field 'iv_logo_delete' and method 'onViewClicked'");
        target.iv_logo_delete = Utils.castView(view, R.id.iv_logo_delete, "field 'iv_logo_delete'", ImageView.class);
        viewIvLogoDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // iv_gztype has no activity field and is bound only for its click, so after binding the
        // view is reachable only through viewIvGztype.
        view = Utils.findRequiredView(source, R.id.iv_gztype, "method 'onViewClicked'");
        viewIvGztype = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Nulls the activity's view fields so the activity no longer holds the view tree, then removes
     * every click listener, because each anonymous listener captures target.
     */
    @Override
    public void unbind() {
        TeamCreateActivity target = this.target;
        // A second unbind on the same binding fails here, instead of reaching the listener fields
        // below that the first call already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.sureBtn = null;
        target.etName = null;
        target.etRegistaddress = null;
        target.etPhone = null;
        target.tvType = null;
        target.ivType = null;
        target.tvSize = null;
        target.ivSize = null;
        target.etIntroduce = null;
        target.ivYyzz = null;
        target.ivLogo = null;
        target.tv_gztype = null;
        target.iv_logo_delete = null;

        // Each listener is removed before its reference is dropped; swapping these two steps would
        // leave the listener, and the activity it captures, attached to the view.
        viewLayoutBack.setOnClickListener(null);
        viewLayoutBack = null;
        viewSureBtn.setOnClickListener(null);
        viewSureBtn = null;
        viewTvType.setOnClickListener(null);
        viewTvType = null;
        viewIvType.setOnClickListener(null);
        viewIvType = null;
        viewTvSize.setOnClickListener(null);
        viewTvSize = null;
        viewIvSize.setOnClickListener(null);
        viewIvSize = null;
        viewIvYyzz.setOnClickListener(null);
        viewIvYyzz = null;
        viewIvLogo.setOnClickListener(null);
        viewIvLogo = null;
        viewTvGztype.setOnClickListener(null);
        viewTvGztype = null;
        viewIvLogoDelete.setOnClickListener(null);
        viewIvLogoDelete = null;
        viewIvGztype.setOnClickListener(null);
        viewIvGztype = null;
    }
}
