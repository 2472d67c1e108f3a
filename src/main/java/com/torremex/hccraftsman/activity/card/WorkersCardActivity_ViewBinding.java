/*
 * Binds the views of a WorkersCardActivity screen to its fields and wires five click targets to
 * one handler, then undoes all of it on unbind. The constructor looks up each view by resource id
 * under a source view, casts it to the field's type and stores it on the target. Five views also
 * get a debouncing click listener that forwards to target.onViewClicked. Those five are kept in
 * private fields so unbind can detach their listeners. unbind clears every field on the target and
 * may run only once; a second call throws.
 */
package com.torremex.hccraftsman.activity.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the target between binding and unbind; a null target marks the binding as cleared, which
 * unbind checks first.
 */
public class WorkersCardActivity_ViewBinding implements Unbinder {
  private WorkersCardActivity target;

  /**
   * Raw references to the clickable views, kept only so unbind can remove their listeners after
   * the target's own fields are nulled.
   */
  private View llBackView;
  private View layoutCollectView;
  private View layoutShareView;
  private View tvWcCallView;
  private View tvWcEmployView;

  /**
   * Uses the activity's window decor view as the lookup root, so the activity's content view must
   * already be set, or the required lookups below throw.
   */
  public WorkersCardActivity_ViewBinding(WorkersCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkersCardActivity_ViewBinding(final WorkersCardActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call finds the id under source and casts it to the given class,
    // throwing with the quoted field description if the view is missing or of another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // For clickable views the lookup and the cast are split so the uncast View can be saved in
    // llBackView for unbind; the description names both the field and the method, so a failure
    // points at either.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling doClick, so a
    // quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five click targets share onViewClicked, which gets the clicked view and has to tell
        // them apart by it, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.ivSewlPhoto = Utils.findRequiredViewAsType(source, R.id.iv_sewl_photo, "field 'ivSewlPhoto'", ImageView.class);
    target.tvSewlName = Utils.findRequiredViewAsType(source, R.id.tv_sewl_name, "field 'tvSewlName'", TextView.class);
    target.tvSewlStatus = Utils.findRequiredViewAsType(source, R.id.tv_sewl_status, "field 'tvSewlStatus'", TextView.class);
    target.tvSewlScore = Utils.findRequiredViewAsType(source, R.id.tv_sewl_score, "field 'tvSewlScore'", TextView.class);
    target.tvSewlSex = Utils.findRequiredViewAsType(source, R.id.tv_sewl_sex, "field 'tvSewlSex'", TextView.class);
    target.tvSewlAge = Utils.findRequiredViewAsType(source, R.id.tv_sewl_age, "field 'tvSewlAge'", TextView.class);
    target.tvSewlWorkerAge = Utils.findRequiredViewAsType(source, R.id.tv_sewl_worker_age, "field 'tvSewlWorkerAge'", TextView.class);
    target.tvSewlAdress = Utils.findRequiredViewAsType(source, R.id.tv_sewl_adress, "field 'tvSewlAdress'", TextView.class);
    target.tvWcWorkerType = Utils.findRequiredViewAsType(source, R.id.tv_wc_worker_type, "field 'tvWcWorkerType'", TextView.class);
    target.tvWcAdress = Utils.findRequiredViewAsType(source, R.id.tv_wc_adress, "field 'tvWcAdress'", TextView.class);
    target.tvWcInfo = Utils.findRequiredViewAsType(source, R.id.tv_wc_info, "field 'tvWcInfo'", TextView.class);
    target.rlWcWorkerExperience = Utils.findRequiredViewAsType(source, R.id.rl_wc_worker_experience, "field 'rlWcWorkerExperience'", RecyclerView.class);
    target.rlWcCertificate = Utils.findRequiredViewAsType(source, R.id.rl_wc_certificate, "field 'rlWcCertificate'", RecyclerView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_collect, "field 'layoutCollect' and method 'onViewClicked'");
    target.layoutCollect = Utils.castView(view, R.id.layout_collect, "field 'layoutCollect'", LinearLayout.class);
    layoutCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'layoutShare' and method 'onViewClicked'");
    target.layoutShare = Utils.castView(view, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
    layoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound the same way as the layouts above: the field is a TextView, and the listener is set on
    // that same view object.
    view = Utils.findRequiredView(source, R.id.tv_wc_call, "field 'tvWcCall' and method 'onViewClicked'");
    target.tvWcCall = Utils.castView(view, R.id.tv_wc_call, "field 'tvWcCall'", TextView.class);
    tvWcCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wc_employ, "field 'tvWcEmploy' and method 'onViewClicked'");
    target.tvWcEmploy = Utils.castView(view, R.id.tv_wc_employ, "field 'tvWcEmploy'", TextView.class);
    tvWcEmployView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound without listeners; each lookup is independent, so their order
    // does not matter.
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.score_iv = Utils.findRequiredViewAsType(source, R.id.score_iv, "field 'score_iv'", ImageView.class);
    target.tv_skill = Utils.findRequiredViewAsType(source, R.id.tv_skill, "field 'tv_skill'", TextView.class);
    target.tv_experience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tv_experience'", TextView.class);
    target.tv_viewcount = Utils.findRequiredViewAsType(source, R.id.tv_viewcount, "field 'tv_viewcount'", TextView.class);
    target.tv_noexperience = Utils.findRequiredViewAsType(source, R.id.tv_noexperience, "field 'tv_noexperience'", TextView.class);

    target.tv_noskill = Utils.findRequiredViewAsType(source, R.id.tv_noskill, "field 'tv_noskill'", TextView.class);
    target.tv_edu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tv_edu'", TextView.class);
    target.tv_wc_worker_salary = Utils.findRequiredViewAsType(source, R.id.tv_wc_worker_salary, "field 'tv_wc_worker_salary'", TextView.class);

    target.tv_updatetime = Utils.findRequiredViewAsType(source, R.id.tv_updatetime, "field 'tv_updatetime'", TextView.class);
    // TagFlowLayout comes from the flowlayout library; the cast fails if the layout declares a
    // different view class at this id.
    target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);

    // The class passed here is RelativeLayout and must match the view declared in the layout, or
    // the cast throws.
    target.linear_classfyid = Utils.findRequiredViewAsType(source, R.id.linear_classfyid, "field 'linear_classfyid'", RelativeLayout.class);
    //疫苗
    target.tv_vaccine=Utils.findRequiredViewAsType(source, R.id.tv_vaccine, "field 'tv_vaccine'", TextView.class);

  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before anything else, so a second unbind sees
    // null and throws instead of clearing twice.
    WorkersCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the activity drop its view references after unbind; any field
    // added to the constructor needs a matching line here.
    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.ivSewlPhoto = null;
    target.tvSewlName = null;
    target.tvSewlStatus = null;
    target.tvSewlScore = null;
    target.tvSewlSex = null;
    target.tvSewlAge = null;
    target.tvSewlWorkerAge = null;
    target.tvSewlAdress = null;
    target.tvWcWorkerType = null;
    target.tvWcAdress = null;
    target.tvWcInfo = null;
    target.rlWcWorkerExperience = null;
    target.rlWcCertificate = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.layoutCollect = null;
    target.layoutShare = null;
    target.tvWcCall = null;
    target.tvWcEmploy = null;
    target.layoutBottom = null;
    target.score_iv = null;
    target.tv_skill = null;
    target.tv_experience = null;
    target.tv_viewcount = null;
    target.tv_noexperience = null;
    target.tv_noskill = null;
    target.tv_edu = null;
    target.tv_wc_worker_salary = null;
    target.tv_updatetime = null;
    target.tfFlowlayout = null;
    target.linear_classfyid = null;
   //疫苗
   target.tv_vaccine=null;

    // Listeners are removed through the saved views because the target's fields are already null;
    // each saved view is then cleared as well. These five are non-null after a constructor that
    // returned normally.
    llBackView.setOnClickListener(null);
    llBackView = null;
    layoutCollectView.setOnClickListener(null);
    layoutCollectView = null;
    layoutShareView.setOnClickListener(null);
    layoutShareView = null;
    tvWcCallView.setOnClickListener(null);
    tvWcCallView = null;
    tvWcEmployView.setOnClickListener(null);
    tvWcEmployView = null;
  }
}
