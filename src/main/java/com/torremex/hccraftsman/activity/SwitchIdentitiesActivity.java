/*
 * Lets the signed-in user choose which of up to three index screens to enter. initView shows or
 * hides the three choice images according to the role string in Global.netUserData.netUser.
 * onViewClicked stores the chosen page number under HCGJ_LAST_CHOOSED_PAGE through SpUtils, opens
 * the matching index activity and then finishes this one. ButterKnife binds the views in onCreate
 * before initView runs, so every view field is set by the time its visibility is changed.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.index.GovermentIndexActivity;
import com.torremex.hccraftsman.activity.index.ProjectIndexActivity;
import com.torremex.hccraftsman.activity.index.WorkerIndexActivity;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.SpUtils;

/**
 * 切换身份
 *
 */

public class SwitchIdentitiesActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.iv_goverment)
    ImageView ivGoverment;
    @BindView(R.id.iv_project)
    ImageView ivProject;
    @BindView(R.id.iv_service)
    ImageView ivService;

    private String role;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_identities);
        // Binding must come before initView, which reads titleTv and the three image fields.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        titleTv.setText("切换身份");
            // Role "1" shows all three choices, "2" hides the government choice, and "3" leaves
            // only the service choice. Any other value, null included, matches no branch and keeps
            // the visibility set in the layout. Calling equals on the literal means a null role
            // does not throw.
            if ("1".equals(Global.netUserData.netUser.role)) {
                ivGoverment.setVisibility(View.VISIBLE);
                ivProject.setVisibility(View.VISIBLE);
                ivService.setVisibility(View.VISIBLE);
            } else if ("2".equals(Global.netUserData.netUser.role)) {
                ivGoverment.setVisibility(View.GONE);
                ivProject.setVisibility(View.VISIBLE);
                ivService.setVisibility(View.VISIBLE);
            } else if ("3".equals(Global.netUserData.netUser.role)) {
                ivGoverment.setVisibility(View.GONE);
                ivProject.setVisibility(View.GONE);
                ivService.setVisibility(View.VISIBLE);
            }
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    /**
     * Opens this screen with no extras and no result is sent back to the caller.
     */
    public static void  startActivity(Context context){
        Intent intent = new Intent(context,SwitchIdentitiesActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_goverment, R.id.iv_project, R.id.iv_service, R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each choice saves its page number (1 government, 2 project, 3 service) before
            // starting its index screen. It then finishes, so pressing back from the index screen
            // does not return here.
            case R.id.iv_goverment:
                SpUtils.put(this, "HCGJ_LAST_CHOOSED_PAGE", 1);
                GovermentIndexActivity.startActivity(this);
                finish();
                break;
            case R.id.iv_project:
                SpUtils.put(this, "HCGJ_LAST_CHOOSED_PAGE", 2);
                ProjectIndexActivity.startActivity(this);
                finish();
                break;
            case R.id.iv_service:
                SpUtils.put(this, "HCGJ_LAST_CHOOSED_PAGE", 3);
                WorkerIndexActivity.startActivity(this);
                finish();
                break;
            // Back closes the screen without saving a page number.
            case R.id.layout_back:
                finish();
                break;
        }
    }
}
