package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.fragment.ApplyInfoMyFragment;
import com.torremex.hccraftsman.fragment.MyApplyInfoFragment;

import java.util.ArrayList;

/**
 * 申请信息: jobs that invited me, and the workers I invited.
 */
public class ApplyInfoActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sliding_layout_tab)
    SlidingTabLayout slidingLayoutTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_info);
        ButterKnife.bind(this);
        tvTitle.setText("申请信息");
        // Tab 0 is MyApplyInfoFragment built with 0, and tab 1 is ApplyInfoMyFragment built with
        // 1. Both get setTabPos(0).
        final MyApplyInfoFragment invitedMe = new MyApplyInfoFragment(0);
        invitedMe.setTabPos(0);
        final ApplyInfoMyFragment invitedByMe = new ApplyInfoMyFragment(1);
        invitedByMe.setTabPos(0);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(invitedMe);
        fragments.add(invitedByMe);
        // Titles and fragments pair up by index, so both arrays must keep the same order.
        slidingLayoutTab.setViewPager(viewPager, new String[]{"邀请我的", "我邀请的"}, this, fragments);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the second tab is told when it is selected. Selecting the first tab calls
                // nothing.
                if (position == 1) {
                    invitedByMe.sendMessage();
                }
            }
        });
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        finish();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ApplyInfoActivity.class));
    }
}
