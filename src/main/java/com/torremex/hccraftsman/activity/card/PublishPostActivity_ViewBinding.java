/*
 * Connects PublishPostActivity's fields to the views of its layout, sends clicks on eight of those
 * views to the activity's one onViewClicked method, and undoes both on unbind. The constructor
 * looks up each view by resource id under a root view and stores it in the matching activity
 * field. For each clickable view it also keeps a private reference, so unbind can later remove
 * that view's listener. The fields are usable only after construction, and unbind may run only
 * once, because a second call throws.
 */
package com.torremex.hccraftsman.activity.card;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the target activity only between construction and unbind. After unbind, target is null,
 * and that null is how a repeated unbind is detected.
 */
public class PublishPostActivity_ViewBinding implements Unbinder {
    private PublishPostActivity target;

    /**
     * Each ...Click field keeps the view that was given a listener. unbind needs it to remove that
     * listener, because by then the activity's own field for the view has already been nulled.
     */
    private View llBackClick;
    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     * Otherwise every required lookup fails and throws.
     */
    public PublishPostActivity_ViewBinding(PublishPostActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. A missing id, or a view of the wrong class, throws
     * IllegalStateException with the description string in its message. A layout change that drops
     * or retypes any of these ids therefore breaks construction.
     */
    public PublishPostActivity_ViewBinding(final PublishPostActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        View view;
        // findRequiredView returns a plain View so the same object can be cast into the field and
        // also given a click listener. The description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackClick = view;
        // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a fast
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same onViewClicked. The view passed in is the only
                // thing that tells the handler which one was tapped.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        View view2;
        view2 = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
        target.llRight = Utils.castView(view2, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        llRightClick = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEpGz = Utils.findRequiredViewAsType(source, R.id.tv_ep_gz, "field 'tvEpGz'", TextView.class);
        View view6;
        view6 = Utils.findRequiredView(source, R.id.ll_ep_gz, "field 'llEpGz' and method 'onViewClicked'");
        target.llEpGz = Utils.castView(view6, R.id.ll_ep_gz, "field 'llEpGz'", LinearLayout.class);
        llEpGzClick = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_ep_salary_low = Utils.findRequiredViewAsType(source, R.id.et_ep_salary_low, "field 'et_ep_salary_low'", EditText.class);
        target.et_ep_salary_high = Utils.findRequiredViewAsType(source, R.id.et_ep_salary_high, "field 'et_ep_salary_high'", EditText.class);
        target.tvEpSettle = Utils.findRequiredViewAsType(source, R.id.tv_ep_settle, "field 'tvEpSettle'", TextView.class);
        target.etEpDesc = Utils.findRequiredViewAsType(source, R.id.et_ep_desc, "field 'etEpDesc'", EditText.class);
        target.etEpAdress = Utils.findRequiredViewAsType(source,R.id.et_ep_adress, "field 'etEpAdress'", TextView.class);
        View view1;
        view1 = Utils.findRequiredView(source, R.id.iv_ep_location, "field 'ivEpLocation' and method 'onViewClicked'");
        target.ivEpLocation = Utils.castView(view1, R.id.iv_ep_location, "field 'ivEpLocation'", ImageView.class);
        ivEpLocationClick = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etEpName = Utils.findRequiredViewAsType(source,R.id.et_ep_name, "field 'etEpName'", EditText.class);
        target.etEpPhone = Utils.findRequiredViewAsType(source,R.id.et_ep_phone, "field 'etEpPhone'", EditText.class);
        target.tv_ep_js = Utils.findRequiredViewAsType(source,R.id.tv_ep_js, "field 'tv_ep_js'", TextView.class);
        View view3;
        view3 = Utils.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'onViewClicked'");
        target.sure_btn = Utils.castView(view3, R.id.sure_btn, "field 'sure_btn'", TextView.class);
        sureBtnClick = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Field name and id differ here (viewall versus rea_view). The description string uses the
        // field name, so a failed lookup reports viewall.
        target.viewall= Utils.findRequiredViewAsType(source, R.id.rea_view, "field 'viewall'", RelativeLayout.class);
        View view4;
        view4 = Utils.findRequiredView(source, R.id.linear_salary, "field 'linear_salary' and method 'onViewClicked'");
        target.linear_salary = Utils.castView(view4, R.id.linear_salary, "field 'linear_salary'", LinearLayout.class);
        linearSalaryClick = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_project = Utils.findRequiredViewAsType(source, R.id.et_project, "field 'et_project'", EditText.class);

        View view5;
        view5 = Utils.findRequiredView(source, R.id.ll_jj_zp, "field 'll_jj_zp' and method 'onViewClicked'");
        target.ll_jj_zp = Utils.castView(view5, R.id.ll_jj_zp, "field 'll_jj_zp'", LinearLayout.class);
        llJjZpClick = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_jj_zp = Utils.findRequiredViewAsType(source, R.id.tv_jj_zp, "field 'tv_jj_zp'", TextView.class);
        target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
        target.linear_classfyid=Utils.findRequiredViewAsType(source,R.id.linear_classfyid,"field 'linear_classfyid'", RelativeLayout.class);
        View view7;
        // This view gets only a click listener and no activity field. That is why the description
        // names just the method and unbind has no field to clear for it.
        view7 = Utils.findRequiredView(source, R.id.ll_ep_js, "method 'onViewClicked'");
        llEpJsClick = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target into a local and then nulling the field means a second unbind finds null
        // and throws instead of clearing twice.
        PublishPostActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's references to the views; any later code in the activity that
        // reads these fields will see null.
        target.ivBack = null;
        target.llBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.llRight = null;
        target.tvEpGz = null;
        target.llEpGz = null;
        target.et_ep_salary_low = null;
        target.et_ep_salary_high = null;
        target.tvEpSettle = null;
        target.etEpDesc = null;
        target.etEpAdress = null;
        target.ivEpLocation = null;
        target.etEpName = null;
        target.etEpPhone = null;
        target.tv_ep_js = null;
        target.sure_btn = null;
        target.viewall=null;
        target.linear_salary=null;
        target.et_project=null;
        target.ll_jj_zp=null;
        target.tv_jj_zp=null;
        target.tfFlowlayout = null;
        target.linear_classfyid=null;

        // The anonymous listeners capture the final target parameter, so removing them frees the
        // activity from the views. These fields are used without null checks because the
        // constructor sets all eight before unbind can ever be reached.
        llBackClick.setOnClickListener(null);
        llBackClick = null;
        llRightClick.setOnClickListener(null);
        llRightClick = null;
        llEpGzClick.setOnClickListener(null);
        llEpGzClick = null;
        ivEpLocationClick.setOnClickListener(null);
        ivEpLocationClick = null;
        sureBtnClick.setOnClickListener(null);
        sureBtnClick = null;
        linearSalaryClick.setOnClickListener(null);
        linearSalaryClick = null;
        llJjZpClick.setOnClickListener(null);
        llJjZpClick = null;
        llEpJsClick.setOnClickListener(null);
        llEpJsClick = null;
    }

    /**
     * These fields are declared after unbind, but like llBackClick each is set only in the
     * constructor and cleared only in unbind.
     */
    private View linearSalaryClick;
    private View llRightClick;
    private View llEpGzClick;
    private View ivEpLocationClick;
    private View sureBtnClick;
    private View llEpJsClick;
    private View llJjZpClick;
}
