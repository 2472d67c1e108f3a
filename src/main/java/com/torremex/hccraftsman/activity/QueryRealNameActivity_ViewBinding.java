/*
 * Binds the ten views of QueryRealNameActivity's layout to its fields and sends clicks on five of
 * them (layout_back, tv_name, tv_phone, tv_idcard and tv_add) to its onViewClicked(View). The
 * constructor performs every lookup and listener hookup and keeps each clicked view in a private
 * field. unbind later clears the activity's fields, detaches those listeners and marks this
 * binding as spent. The activity's switch on view ids depends on exactly these five views being
 * wired here.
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

public class QueryRealNameActivity_ViewBinding implements Unbinder {
    /**
     * target is non-null between construction and the first unbind; null marks the bindings as
     * already cleared.
     */
    private QueryRealNameActivity target;
    private View layoutBackView;
    private View tvIdcardView;
    private View tvPhoneView;
    private View tvAddView;
    private View tvNameView;

    public QueryRealNameActivity_ViewBinding(QueryRealNameActivity queryRealNameActivity) {
        // The decor view is the lookup root, so this form works only once the activity's content
        // view is set.
        this(queryRealNameActivity, queryRealNameActivity.getWindow().getDecorView());
    }

    public QueryRealNameActivity_ViewBinding(final QueryRealNameActivity queryRealNameActivity, View source) {
        this.target = queryRealNameActivity;
        // Any id missing from the layout, or bound to the wrong view class, makes ButterKnife
        // throw an IllegalStateException that quotes the field description given here.
        queryRealNameActivity.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        View findRequiredView = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        queryRealNameActivity.layoutBack = Utils.castView(findRequiredView, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        this.layoutBackView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                queryRealNameActivity.onViewClicked(clicked);
            }
        });
        queryRealNameActivity.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        queryRealNameActivity.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        // layoutRight is bound but gets no listener, so a tap on it never reaches onViewClicked.
        queryRealNameActivity.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        queryRealNameActivity.keyword_et = Utils.findRequiredViewAsType(source, R.id.keyword_et, "field 'keyword_et'", EditText.class);
        // Taps on the type labels go to onViewClicked, which sets the search tag and the
        // highlight; repeat taps within one debounce window are dropped.
        View findRequiredView2 = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onViewClicked'");
        queryRealNameActivity.tv_name = Utils.castView(findRequiredView2, R.id.tv_name, "field 'tv_name'", TextView.class);
        this.tvNameView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                queryRealNameActivity.onViewClicked(clicked);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'onViewClicked'");
        queryRealNameActivity.tv_phone = Utils.castView(findRequiredView3, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        this.tvPhoneView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                queryRealNameActivity.onViewClicked(clicked);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(source, R.id.tv_idcard, "field 'tv_idcard' and method 'onViewClicked'");
        queryRealNameActivity.tv_idcard = Utils.castView(findRequiredView4, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
        this.tvIdcardView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                queryRealNameActivity.onViewClicked(clicked);
            }
        });
        // tv_add acts as the on-screen search trigger; its clicks make the activity run the
        // keyword checks that the keyboard search action also runs.
        View findRequiredView5 = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
        queryRealNameActivity.tv_add = Utils.castView(findRequiredView5, R.id.tv_add, "field 'tv_add'", TextView.class);
        this.tvAddView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                queryRealNameActivity.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        QueryRealNameActivity queryRealNameActivity = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (queryRealNameActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        queryRealNameActivity.backIv = null;
        queryRealNameActivity.layoutBack = null;
        queryRealNameActivity.titleTv = null;
        queryRealNameActivity.rightTv = null;
        queryRealNameActivity.layoutRight = null;
        queryRealNameActivity.keyword_et = null;
        queryRealNameActivity.tv_name = null;
        queryRealNameActivity.tv_phone = null;
        queryRealNameActivity.tv_idcard = null;
        queryRealNameActivity.tv_add = null;
        // Removing each listener drops the anonymous class's captured reference to the activity
        // before the saved view field is nulled.
        this.layoutBackView.setOnClickListener(null);
        this.layoutBackView = null;
        this.tvNameView.setOnClickListener(null);
        this.tvNameView = null;
        this.tvPhoneView.setOnClickListener(null);
        this.tvPhoneView = null;
        this.tvIdcardView.setOnClickListener(null);
        this.tvIdcardView = null;
        this.tvAddView.setOnClickListener(null);
        this.tvAddView = null;
    }
}
