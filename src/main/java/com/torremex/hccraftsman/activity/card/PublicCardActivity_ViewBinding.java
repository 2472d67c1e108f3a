/*
 * Looks up the views of the activity's public card layout, stores them in fields of
 * PublicCardActivity, and sends clicks from 20 of them to the activity's single
 * onViewClicked(View) handler. The constructor does all lookups and listener wiring in one pass,
 * and unbind() undoes both. The binding keeps its own references to every clicked view, so it can
 * detach listeners after the activity's fields have been cleared. The constructor must run once
 * the layout exists. unbind() may be called only once per instance.
 */
package com.torremex.hccraftsman.activity.card;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the link between one PublicCardActivity and its views for the life of that binding; it is
 * released through the Unbinder interface.
 */
public class PublicCardActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses a null here to detect a second
     * call.
     */
    private PublicCardActivity target;

    /**
     * Each clickable view is also kept in the binding itself, because three of them (team num,
     * team year, age) have no activity field and the others' activity fields are nulled before
     * listeners are removed.
     */
    private View llBackView;
    private View tvRightView;
    private View llRightView;
    private View tvPcPersonTypeView;
    private View tvPcPersonEducationView;
    private View tvPcPersonAdressView;
    private View llPersonView;
    private View tvPcWorkerTypeView;
    private View tvPcWorkerAgeView;
    private View tvPcClassPersonView;
    private View tvPcWorkerAdressView;
    private View llClassView;
    private View llAddExperienceView;
    private View llAddCertificateView;
    private View tvPublicClassCardView;
    private View tvPcPersonHomeView;
    private View linearSalaryView;
    private View linearTeamNumView;
    private View linearTeamYearView;
    private View linearAgeView;

    /**
     * Uses the window's decor view as the search root, so it must be called after the activity has
     * set its content view; before that, the first required lookup finds nothing and fails.
     */
    public PublicCardActivity_ViewBinding(PublicCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any view whose subtree contains every id below can serve as source; a missing id or a view
     * of the wrong class stops binding with an exception that carries the quoted field
     * description.
     */
    public PublicCardActivity_ViewBinding(final PublicCardActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        View view;
        // Clickable views follow one pattern: find the view, cast it into the activity field, keep
        // it here for unbind(), then attach a debouncing listener.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances, so a second
        // tap on any bound view before the main thread re-enables clicks is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards to the same method, which must tell the views apart by
                // v.getId(); for example, a tap on ll_back passes the view whose id is
                // R.id.ll_back.
                target.onViewClicked(v);
            }
        });
        // Fields without a click handler only need a lookup and a checked cast in one call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
        target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        llRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivPcPhoto = Utils.findRequiredViewAsType(source, R.id.iv_pc_photo, "field 'ivPcPhoto'", ImageView.class);
        target.tvPcName = Utils.findRequiredViewAsType(source, R.id.tv_pc_name, "field 'tvPcName'", TextView.class);
        target.tvPcStatus = Utils.findRequiredViewAsType(source, R.id.tv_pc_status, "field 'tvPcStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pc_person_type, "field 'tvPcPersonType' and method 'onViewClicked'");
        target.tvPcPersonType = Utils.castView(view, R.id.tv_pc_person_type, "field 'tvPcPersonType'", TextView.class);
        tvPcPersonTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as EditText, so the layout must declare an EditText (or subclass) under
        // tv_pc_person_age, or the cast fails here.
        target.tvPcPersonAge = Utils.findRequiredViewAsType(source, R.id.tv_pc_person_age, "field 'tvPcPersonAge'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_pc_person_education, "field 'tvPcPersonEducation' and method 'onViewClicked'");
        target.tvPcPersonEducation = Utils.castView(view, R.id.tv_pc_person_education, "field 'tvPcPersonEducation'", TextView.class);
        tvPcPersonEducationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three fields use the id's own underscore name as the field name; the description
        // string must match the field for error messages to point at the right member.
        target.tv_team_year = Utils.findRequiredViewAsType(source, R.id.tv_team_year, "field 'tv_team_year'", TextView.class);
        target.tv_team_num = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tv_team_num'", TextView.class);
        target.tv_pc_person_workage = Utils.findRequiredViewAsType(source, R.id.tv_pc_person_workage, "field 'tv_pc_person_workage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pc_person_adress, "field 'tvPcPersonAdress' and method 'onViewClicked'");
        target.tvPcPersonAdress = Utils.castView(view, R.id.tv_pc_person_adress, "field 'tvPcPersonAdress'", TextView.class);
        tvPcPersonAdressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Person info is editable text with no click handler, unlike the person address above it.
        target.tvPcPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_pc_person_info, "field 'tvPcPersonInfo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_person, "field 'llPerson' and method 'onViewClicked'");
        target.llPerson = Utils.castView(view, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
        llPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pc_worker_type, "field 'tvPcWorkerType' and method 'onViewClicked'");
        target.tvPcWorkerType = Utils.castView(view, R.id.tv_pc_worker_type, "field 'tvPcWorkerType'", TextView.class);
        tvPcWorkerTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Cast to EditText and given a click listener, so onViewClicked also receives taps on this
        // editable field.
        view = Utils.findRequiredView(source, R.id.tv_pc_worker_age, "field 'tvPcWorkerAge' and method 'onViewClicked'");
        target.tvPcWorkerAge = Utils.castView(view, R.id.tv_pc_worker_age, "field 'tvPcWorkerAge'", EditText.class);
        tvPcWorkerAgeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pc_class_person, "field 'tvPcClassPerson' and method 'onViewClicked'");
        // Like the worker age field, this EditText both takes input and forwards clicks to
        // onViewClicked.
        target.tvPcClassPerson = Utils.castView(view, R.id.tv_pc_class_person, "field 'tvPcClassPerson'", EditText.class);
        tvPcClassPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pc_worker_adress, "field 'tvPcWorkerAdress' and method 'onViewClicked'");
        target.tvPcWorkerAdress = Utils.castView(view, R.id.tv_pc_worker_adress, "field 'tvPcWorkerAdress'", TextView.class);
        tvPcWorkerAdressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPcWorkerInfo = Utils.findRequiredViewAsType(source, R.id.tv_pc_worker_info, "field 'tvPcWorkerInfo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onViewClicked'");
        target.llClass = Utils.castView(view, R.id.ll_class, "field 'llClass'", LinearLayout.class);
        llClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_experience, "field 'llAddExperience' and method 'onViewClicked'");
        target.llAddExperience = Utils.castView(view, R.id.ll_add_experience, "field 'llAddExperience'", LinearLayout.class);
        llAddExperienceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Experience list; the activity field receives the RecyclerView only, and its adapter and
        // layout manager are not set here.
        target.rlPcExperience = Utils.findRequiredViewAsType(source, R.id.rl_pc_experience, "field 'rlPcExperience'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_add_certificate, "field 'llAddCertificate' and method 'onViewClicked'");
        target.llAddCertificate = Utils.castView(view, R.id.ll_add_certificate, "field 'llAddCertificate'", LinearLayout.class);
        llAddCertificateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlPcCertificate = Utils.findRequiredViewAsType(source, R.id.rl_pc_certificate, "field 'rlPcCertificate'", RecyclerView.class);
        // Click on the public class card view goes to the same onViewClicked as every other bound
        // view.
        view = Utils.findRequiredView(source, R.id.tv_public_class_card, "field 'tvPublicClassCard' and method 'onViewClicked'");
        target.tvPublicClassCard = Utils.castView(view, R.id.tv_public_class_card, "field 'tvPublicClassCard'", TextView.class);
        tvPublicClassCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The kept reference is named tvPcPersonHomeView while the activity field is
        // tv_pc_person_home; both refer to the same view.
        view = Utils.findRequiredView(source, R.id.tv_pc_person_home, "field 'tv_pc_person_home' and method 'onViewClicked'");
        target.tv_pc_person_home = Utils.castView(view, R.id.tv_pc_person_home, "field 'tv_pc_person_home'", TextView.class);
        tvPcPersonHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Scroll container bound for the activity's own use, with no listener attached.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.tv_longtip = Utils.findRequiredViewAsType(source, R.id.tv_longtip, "field 'tv_longtip'", TextView.class);
        target.tv_longtipskill = Utils.findRequiredViewAsType(source, R.id.tv_longtipskill, "field 'tv_longtipskill'", TextView.class);
        target.tv_pc_person_salary = Utils.findRequiredViewAsType(source, R.id.tv_pc_person_salary, "field 'tv_pc_person_salary'", TextView.class);
        // Salary row is both stored in linear_salary and given a click listener.
        view = Utils.findRequiredView(source, R.id.linear_salary, "field 'linear_salary' and method 'onViewClicked'");
        target.linear_salary = Utils.castView(view, R.id.linear_salary, "field 'linear_salary'", LinearLayout.class);
        linearSalaryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvEpSettle = Utils.findRequiredViewAsType(source, R.id.tv_ep_settle, "field 'tvEpSettle'", TextView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.tv_pc_project_auth = Utils.findRequiredViewAsType(source, R.id.tv_pc_project_auth, "field 'tv_pc_project_auth'", TextView.class);
        target.linear_project_auth = Utils.findRequiredViewAsType(source, R.id.linear_project_auth, "field 'linear_project_auth'", LinearLayout.class);
        target.iv_auth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'iv_auth'", ImageView.class);
        target.tv_enttip = Utils.findRequiredViewAsType(source, R.id.tv_enttip, "field 'tv_enttip'", TextView.class);
        // The activity field viewall is bound to the view with id rea_view, not to an id named
        // after the field.
        target.viewall = Utils.findRequiredViewAsType(source, R.id.rea_view, "field 'viewall'", LinearLayout.class);
        // Tag flow layout from the com.zhy flowlayout library; tag content and adapter are left to
        // the activity.
        target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
        // These last three rows are bound only for clicks: the description names no field, nothing
        // is assigned on target, and the reference kept here is the only one.
        view = Utils.findRequiredView(source, R.id.linear_team_num, "method 'onViewClicked'");
        linearTeamNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_team_year, "method 'onViewClicked'");
        linearTeamYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Age row, the last of the three click-only views; its listener is cleared at the end of
        // unbind().
        view = Utils.findRequiredView(source, R.id.linear_age, "method 'onViewClicked'");
        linearAgeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases every view reference in two stages: first the activity's fields, then this
     * binding's own references after their listeners are removed.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared at once while the rest of the method still
        // reaches the activity.
        PublicCardActivity target = this.target;
        // A second unbind() on the same instance lands here, because the first call left target
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even if a later step throws, the binding counts as
        // unbound.
        this.target = null;

        // Nulling the 43 activity fields lets the views be collected even if the activity outlives
        // this layout; code that reads these fields after unbind() gets null.
        target.ivBack = null;
        target.llBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.llRight = null;
        target.ivPcPhoto = null;
        target.tvPcName = null;
        target.tvPcStatus = null;
        target.tvPcPersonType = null;
        target.tvPcPersonAge = null;
        target.tvPcPersonEducation = null;
        target.tv_team_year = null;
        target.tv_team_num = null;
        target.tv_pc_person_workage = null;
        target.tvPcPersonAdress = null;
        target.tvPcPersonInfo = null;
        target.llPerson = null;
        target.tvPcWorkerType = null;
        target.tvPcWorkerAge = null;
        target.tvPcClassPerson = null;
        target.tvPcWorkerAdress = null;
        target.tvPcWorkerInfo = null;
        target.llClass = null;
        target.llAddExperience = null;
        target.rlPcExperience = null;
        target.llAddCertificate = null;
        target.rlPcCertificate = null;
        target.tvPublicClassCard = null;
        target.tv_pc_person_home = null;
        target.scrollView = null;
        target.tv_longtip = null;
        target.tv_longtipskill = null;
        target.tv_pc_person_salary = null;
        target.linear_salary = null;
        target.tvEpSettle = null;
        target.tv_tag = null;
        target.tv_pc_project_auth = null;
        target.linear_project_auth = null;
        target.iv_auth = null;
        target.tv_enttip = null;
        target.viewall = null;
        target.tfFlowlayout = null;

        // Each listener captures the activity, so removing it stops taps on a still-attached view
        // from reaching onViewClicked after unbind(), and drops the listener's hold on the
        // activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        llRightView.setOnClickListener(null);
        llRightView = null;
        tvPcPersonTypeView.setOnClickListener(null);
        tvPcPersonTypeView = null;
        tvPcPersonEducationView.setOnClickListener(null);
        tvPcPersonEducationView = null;
        tvPcPersonAdressView.setOnClickListener(null);
        tvPcPersonAdressView = null;
        llPersonView.setOnClickListener(null);
        llPersonView = null;
        tvPcWorkerTypeView.setOnClickListener(null);
        tvPcWorkerTypeView = null;
        tvPcWorkerAgeView.setOnClickListener(null);
        tvPcWorkerAgeView = null;
        tvPcClassPersonView.setOnClickListener(null);
        tvPcClassPersonView = null;
        tvPcWorkerAdressView.setOnClickListener(null);
        tvPcWorkerAdressView = null;
        llClassView.setOnClickListener(null);
        llClassView = null;
        llAddExperienceView.setOnClickListener(null);
        llAddExperienceView = null;
        llAddCertificateView.setOnClickListener(null);
        llAddCertificateView = null;
        tvPublicClassCardView.setOnClickListener(null);
        tvPublicClassCardView = null;
        tvPcPersonHomeView.setOnClickListener(null);
        tvPcPersonHomeView = null;
        linearSalaryView.setOnClickListener(null);
        linearSalaryView = null;
        // The three click-only views are released only here, since no activity field ever held
        // them.
        linearTeamNumView.setOnClickListener(null);
        linearTeamNumView = null;
        linearTeamYearView.setOnClickListener(null);
        linearTeamYearView = null;
        // Last step; afterward this binding holds no views, and a further unbind() call throws.
        linearAgeView.setOnClickListener(null);
        linearAgeView = null;
    }
}
