package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;

/**
 * Binds IndexMineFragment's views and sends every entry's click to its single onViewClicked, which
 * must tell the source apart by view id.
 */
public class IndexMineFragment_ViewBinding implements Unbinder {
  private IndexMineFragment target;

  /**
   * Clickable views are kept so unbind can detach their listeners even where the fragment has no
   * field for them.
   */
  private View layoutUserInfoView;
  private View layoutScanView;
  private View layoutQrcodeView;
  private View layoutRyjkView;
  private View layoutKqjlView;
  private View layoutKqdkView;
  private View layoutFzdkView;
  private View layoutWtfkView;
  private View layoutShareView;
  private View layoutSettingView;
  private View layoutZgglView;
  private View userheadIvView;
  private View layoutHyjlView;
  private View layoutSalaryView;
  private View layoutExamScoreView;
  private View layoutCreditScoreView;

  /**
   * source must contain every id below. Any missing id makes construction throw, naming the field
   * or method it was for.
   */
  public IndexMineFragment_ViewBinding(final IndexMineFragment target, View source) {
    this.target = target;

    View view;
    // Plain fields, found by id and cast to TextView with no click handler.
    target.usernameTv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'usernameTv'", TextView.class);
    target.userphoneTv = Utils.findRequiredViewAsType(source, R.id.userphone_tv, "field 'userphoneTv'", TextView.class);
    target.salaryTv = Utils.findRequiredViewAsType(source, R.id.salary_tv, "field 'salaryTv'", TextView.class);
    target.examScoreTv = Utils.findRequiredViewAsType(source, R.id.exam_score_tv, "field 'examScoreTv'", TextView.class);
    target.creditScoreTv = Utils.findRequiredViewAsType(source, R.id.credit_score_tv, "field 'creditScoreTv'", TextView.class);
    // Each clickable entry follows the same steps: find it, cast it to the field's type, keep the
    // view, and attach a listener. castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_user_info, "field 'layoutUserInfo' and method 'onViewClicked'");
    target.layoutUserInfo = Utils.castView(view, R.id.layout_user_info, "field 'layoutUserInfo'", LinearLayout.class);
    layoutUserInfoView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous tap has been handled.
    // This applies across all entries, so quick taps on two entries call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_scan, "field 'layoutScan' and method 'onViewClicked'");
    target.layoutScan = Utils.castView(view, R.id.layout_scan, "field 'layoutScan'", LinearLayout.class);
    layoutScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_qrcode, "field 'layoutQrcode' and method 'onViewClicked'");
    target.layoutQrcode = Utils.castView(view, R.id.layout_qrcode, "field 'layoutQrcode'", LinearLayout.class);
    layoutQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ryjk, "field 'layoutRyjk' and method 'onViewClicked'");
    target.layoutRyjk = Utils.castView(view, R.id.layout_ryjk, "field 'layoutRyjk'", LinearLayout.class);
    layoutRyjkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_kqjl, "field 'layoutKqjl' and method 'onViewClicked'");
    target.layoutKqjl = Utils.castView(view, R.id.layout_kqjl, "field 'layoutKqjl'", LinearLayout.class);
    layoutKqjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_kqdk, "field 'layoutKqdk' and method 'onViewClicked'");
    target.layoutKqdk = Utils.castView(view, R.id.layout_kqdk, "field 'layoutKqdk'", LinearLayout.class);
    layoutKqdkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fzdk, "field 'layoutFzdk' and method 'onViewClicked'");
    target.layoutFzdk = Utils.castView(view, R.id.layout_fzdk, "field 'layoutFzdk'", LinearLayout.class);
    layoutFzdkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wtfk, "field 'layoutWtfk' and method 'onViewClicked'");
    target.layoutWtfk = Utils.castView(view, R.id.layout_wtfk, "field 'layoutWtfk'", LinearLayout.class);
    layoutWtfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share entry has a click handler but no fragment field, so there is no cast. It is
    // reachable only through layoutShareView.
    view = Utils.findRequiredView(source, R.id.layout_share, "method 'onViewClicked'");
    layoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting, "field 'layoutSetting' and method 'onViewClicked'");
    target.layoutSetting = Utils.castView(view, R.id.layout_setting, "field 'layoutSetting'", LinearLayout.class);
    layoutSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_zggl, "field 'layoutZggl' and method 'onViewClicked'");
    target.layoutZggl = Utils.castView(view, R.id.layout_zggl, "field 'layoutZggl'", LinearLayout.class);
    layoutZgglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The avatar is cast to ImageView, unlike the other entries, which are LinearLayouts.
    view = Utils.findRequiredView(source, R.id.userhead_iv, "field 'userheadIv' and method 'onViewClicked'");
    target.userheadIv = Utils.castView(view, R.id.userhead_iv, "field 'userheadIv'", ImageView.class);
    userheadIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_hyjl, "field 'layoutHyjl' and method 'onViewClicked'");
    target.layoutHyjl = Utils.castView(view, R.id.layout_hyjl, "field 'layoutHyjl'", LinearLayout.class);
    layoutHyjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_salary, "field 'layoutSalary' and method 'onViewClicked'");
    target.layoutSalary = Utils.castView(view, R.id.layout_salary, "field 'layoutSalary'", LinearLayout.class);
    layoutSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_exam_score, "field 'layoutExamScore' and method 'onViewClicked'");
    target.layoutExamScore = Utils.castView(view, R.id.layout_exam_score, "field 'layoutExamScore'", LinearLayout.class);
    layoutExamScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_credit_score, "field 'layoutCreditScore' and method 'onViewClicked'");
    target.layoutCreditScore = Utils.castView(view, R.id.layout_credit_score, "field 'layoutCreditScore'", LinearLayout.class);
    layoutCreditScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndexMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind fail at the check above.
    this.target = null;

    // After unbind the fragment holds no bound views. Code that reads these fields afterwards gets
    // null.
    target.userheadIv = null;
    target.usernameTv = null;
    target.userphoneTv = null;
    target.layoutUserInfo = null;
    target.layoutScan = null;
    target.layoutQrcode = null;
    target.layoutRyjk = null;
    target.layoutKqdk = null;
    target.layoutKqjl = null;
    target.layoutFzdk = null;
    target.layoutHyjl = null;
    target.layoutWtfk = null;
    target.layoutSetting = null;
    target.layoutZggl = null;
    target.salaryTv = null;
    target.layoutSalary = null;
    target.examScoreTv = null;
    target.layoutExamScore = null;
    target.creditScoreTv = null;
    target.layoutCreditScore = null;

    // Each listener captures target. Removing them stops a view that outlives the binding from
    // calling onViewClicked or keeping the fragment reachable.
    layoutUserInfoView.setOnClickListener(null);
    layoutUserInfoView = null;

    layoutScanView.setOnClickListener(null);
    layoutScanView = null;

    layoutQrcodeView.setOnClickListener(null);
    layoutQrcodeView = null;

    layoutRyjkView.setOnClickListener(null);
    layoutRyjkView = null;

    layoutKqjlView.setOnClickListener(null);
    layoutKqjlView = null;

    layoutKqdkView.setOnClickListener(null);
    layoutKqdkView = null;

    layoutFzdkView.setOnClickListener(null);
    layoutFzdkView = null;

    layoutWtfkView.setOnClickListener(null);
    layoutWtfkView = null;

    layoutShareView.setOnClickListener(null);
    layoutShareView = null;

    layoutSettingView.setOnClickListener(null);
    layoutSettingView = null;

    layoutZgglView.setOnClickListener(null);
    layoutZgglView = null;

    userheadIvView.setOnClickListener(null);
    userheadIvView = null;

    layoutHyjlView.setOnClickListener(null);
    layoutHyjlView = null;

    layoutSalaryView.setOnClickListener(null);
    layoutSalaryView = null;

    layoutExamScoreView.setOnClickListener(null);
    layoutExamScoreView = null;

    layoutCreditScoreView.setOnClickListener(null);
    layoutCreditScoreView = null;
  }
}
